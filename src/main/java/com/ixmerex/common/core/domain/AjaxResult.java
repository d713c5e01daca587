/*
 * JSON body built as a map of code, msg and optional data. A String argument binds to
 * success(String) at compile time, so it lands in msg, not data; ExcelUtil returns its file name
 * that way.
 */
package com.ixmerex.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息提醒
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    /** 状态码 */
    public static final String CODE_TAG = "code";

    /** 返回内容 */
    public static final String MSG_TAG = "msg";

    /** 数据对象 */
    public static final String DATA_TAG = "data";

    public AjaxResult(int code, String msg, Object data)
    {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
        // Null data leaves the key out instead of writing data: null.
        if (data != null)
        {
            super.put(DATA_TAG, data);
        }
    }

    /**
     * 返回成功数据
     */
    public static AjaxResult success(Object data)
    {
        return new AjaxResult(200, "操作成功", data);
    }

    /**
     * 返回成功消息
     */
    public static AjaxResult success(String msg)
    {
        return new AjaxResult(200, msg, null);
    }

    /**
     * 返回错误消息
     */
    public static AjaxResult error()
    {
        return error("操作失败");
    }

    /**
     * 返回错误消息
     */
    public static AjaxResult error(String msg)
    {
        return new AjaxResult(500, msg, null);
    }
}
