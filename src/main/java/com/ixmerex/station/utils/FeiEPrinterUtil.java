/*
 * Sends receipt text to the cloud printer API as a signed form POST. Spring injects the endpoint,
 * account and key through instance setters that write static fields, so the static printReceipt
 * only has usable values once the component has been created. printReceipt builds the parameters,
 * signs them with signature, and posts them through HttpUtils.post. It returns the raw reply text,
 * or null when the request fails with an IOException.
 */
package com.ixmerex.station.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 飞鹅云打印机
 */
@Component
public class FeiEPrinterUtil
{
    private static final Logger log = LoggerFactory.getLogger(FeiEPrinterUtil.class);

    /** 接口地址 */
    private static String url;

    /** 飞鹅云后台注册账号 */
    private static String user;

    /** 飞鹅云后台生成的UKEY */
    private static String ukey;

    @Value("${station.feie.url}")
    public void setUrl(String url)
    {
        FeiEPrinterUtil.url = url;
    }

    @Value("${station.feie.user}")
    public void setUser(String user)
    {
        FeiEPrinterUtil.user = user;
    }

    @Value("${station.feie.ukey}")
    public void setUkey(String ukey)
    {
        FeiEPrinterUtil.ukey = ukey;
    }

    /**
     * 打印小票
     *
     * @param sn 打印机编号
     * @param content 小票内容（飞鹅排版标签）
     * @return 接口返回内容
     */
    public static String printReceipt(String sn, String content)
    {
        // Unix time in whole seconds, e.g. 1700000000123 ms gives "1700000000"; the same string
        // feeds both the stime parameter and the signature.
        String stime = String.valueOf(System.currentTimeMillis() / 1000);
        // LinkedHashMap keeps insertion order, so the form body lists the parameters in exactly
        // this order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", user);
        params.put("stime", stime);
        params.put("sig", signature(user, ukey, stime));
        params.put("apiname", "Open_printMsg");
        params.put("sn", sn);
        params.put("content", content);
        params.put("times", "1");
        try
        {
            // Any HTTP status comes back as text here; only I/O failures reach the catch below.
            String result = HttpUtils.post(url, params);
            log.info("飞鹅打印返回：{}", result);
            return result;
        }
        catch (IOException e)
        {
            log.error("飞鹅打印失败：{}", e.getMessage());
            // Callers must handle null, which is the only sign of a network or I/O failure.
            return null;
        }
    }

    /**
     * 签名：SHA1(user + ukey + stime) 小写十六进制
     */
    private static String signature(String user, String ukey, String stime)
    {
        try
        {
            // Concatenates the three strings with no separator before hashing, so the order user,
            // ukey, stime matters.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((user + ukey + stime).getBytes(StandardCharsets.UTF_8));
            StringBuilder sig = new StringBuilder();
            for (byte b : digest)
            {
                // %02x on a byte prints it unsigned with two digits, so -1 becomes "ff" and 10
                // becomes "0a", giving 40 hex characters in total.
                sig.append(String.format("%02x", b));
            }
            return sig.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            // Every Java platform must provide SHA-1, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
