/*
 * Binds ixmerex.profile into a static field so static callers such as ExcelUtil can build paths
 * without injection.
 */
package com.ixmerex.common.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 读取项目相关配置
 */
@Component
@ConfigurationProperties(prefix = "ixmerex")
public class IxmeRexConfig
{
    /** 上传、下载文件的根路径 */
    private static String profile;

    public static String getProfile()
    {
        return profile;
    }

    public void setProfile(String profile)
    {
        IxmeRexConfig.profile = profile;
    }

    /**
     * 获取下载路径
     */
    public static String getDownloadPath()
    {
        // If profile was never bound this gives "null/download/".
        return getProfile() + "/download/";
    }
}
