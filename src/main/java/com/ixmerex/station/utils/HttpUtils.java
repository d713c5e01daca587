/*
 * Sends POST requests over HttpURLConnection and returns the response body as a UTF-8 string. post
 * turns a map into a URL-encoded form body, and connectPostUrl passes a JSON string unchanged;
 * both delegate to send. Error statuses do not throw: their body is returned like a success body,
 * and the status code itself is not passed to the caller.
 */
package com.ixmerex.station.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 通用http发送方法
 */
public class HttpUtils
{
    /**
     * 以表单方式发送POST请求
     *
     * @param url 请求地址
     * @param params 表单参数
     * @return 响应内容
     */
    public static String post(String url, Map<String, String> params) throws IOException
    {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            // The separator goes before every pair except the first, e.g. {a=1, b=2} gives
            // "a=1&b=2".
            if (body.length() > 0)
            {
                body.append('&');
            }
            // Keys and values are both URL-encoded, so a space becomes "+" and "&" becomes "%26";
            // a null key or value makes URLEncoder throw.
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return send(url, "application/x-www-form-urlencoded;charset=UTF-8", body.toString());
    }

    /**
     * 以JSON方式发送POST请求
     *
     * @param url 请求地址
     * @param json 请求报文
     * @return 响应内容
     */
    public static String connectPostUrl(String url, String json) throws IOException
    {
        return send(url, "application/json;charset=UTF-8", json);
    }

    private static String send(String url, String contentType, String body) throws IOException
    {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        // Connecting may take up to 10 s and each read may wait up to 30 s before a timeout
        // exception is thrown.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = conn.getOutputStream())
        {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For status 400 and above the error stream is read, so the server's error body is
        // returned as text instead of an exception being raised.
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        // getErrorStream can return null when there is no error body; in that case an empty string
        // is returned.
        if (in != null)
        {
            try (InputStream stream = in)
            {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; )
                {
                    result.write(buffer, 0, n);
                }
            }
        }
        // Decodes as UTF-8 whatever charset the server declares.
        return new String(result.toByteArray(), StandardCharsets.UTF_8);
    }
}
