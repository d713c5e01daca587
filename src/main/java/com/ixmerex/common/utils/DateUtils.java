/*
 * getTime builds a new SimpleDateFormat per call because that class is not thread-safe, and
 * formats in the JVM default zone.
 */
package com.ixmerex.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils
{
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前Date型日期
     */
    public static Date getNowDate()
    {
        return new Date();
    }

    /**
     * 获取当前时间, 格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getTime()
    {
        return new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS).format(new Date());
    }
}
