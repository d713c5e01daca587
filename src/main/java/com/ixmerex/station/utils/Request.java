/*
 * Builds a signed gateway request from common parameters plus a generic business object, and
 * checks the signature of replies. toMap drops null or empty values and serializes bizContent to
 * JSON, and sign hashes that map with an appKey and stores the result. verify rebuilds the same
 * kind of sorted map from a JSON reply, leaving out its sign field, and throws SecurityException
 * when the hashes differ. Fields must all be set before sign, because a later setter leaves the
 * stored signature stale.
 */
package com.ixmerex.station.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.util.DigestUtils;

/**
 * 通联网关请求报文：公共参数 + 业务参数(bizContent)，MD5签名
 */
public class Request<T>
{
    /** 应用id */
    private String appId;

    /** 编码 */
    private String charset;

    /** 签名方式 */
    private String signType;

    /** 版本号 */
    private String version;

    /** 时间戳 yyyyMMddHHmmss */
    private String timestamp;

    /** 服务名 */
    private String service;

    /** 业务参数 */
    private T bizContent;

    /** 签名 */
    private String sign;

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public void setCharset(String charset)
    {
        this.charset = charset;
    }

    public void setSignType(String signType)
    {
        this.signType = signType;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void setTimestamp(String timestamp)
    {
        this.timestamp = timestamp;
    }

    public void setService(String service)
    {
        this.service = service;
    }

    public void setBizContent(T bizContent)
    {
        this.bizContent = bizContent;
    }

    /**
     * 用appKey对报文签名
     */
    public void sign(String appKey)
    {
        // Clearing sign first keeps any earlier signature out of the map that is being signed.
        this.sign = null;
        this.sign = signature(toMap(), appKey);
    }

    /**
     * 转为表单参数（不含空值）
     */
    public Map<String, String> toMap()
    {
        // A TreeMap keeps the keys in sorted order, matching the order signature uses.
        Map<String, String> map = new TreeMap<>();
        put(map, "appId", appId);
        put(map, "charset", charset);
        put(map, "signType", signType);
        put(map, "version", version);
        put(map, "timestamp", timestamp);
        put(map, "service", service);
        // bizContent becomes a single JSON string value, so the signature covers the serialized
        // JSON text.
        put(map, "bizContent", bizContent == null ? null : JSON.toJSONString(bizContent));
        put(map, "sign", sign);
        return map;
    }

    /**
     * 校验返回报文的签名，签名不符时抛出异常
     *
     * @param response 返回报文(JSON)
     * @param appKey 应用密钥
     */
    public void verify(String response, String appKey)
    {
        JSONObject reply = JSON.parseObject(response);
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : reply.entrySet())
        {
            // The reply's own sign is left out and null values are skipped, mirroring how toMap is
            // built before signing.
            if (!"sign".equals(entry.getKey()) && entry.getValue() != null)
            {
                Object value = entry.getValue();
                // Non-string values are turned back into JSON text, e.g. the number 100 becomes
                // "100" and a nested object its JSON string.
                put(map, entry.getKey(), value instanceof String ? (String) value : JSON.toJSONString(value));
            }
        }
        // The comparison ignores case because signature returns upper-case hex; a reply with no
        // sign gives null here and so fails.
        if (!signature(map, appKey).equalsIgnoreCase(reply.getString("sign")))
        {
            throw new SecurityException("通联返回报文验签失败");
        }
    }

    /**
     * MD5(按参数名排序的 key=value&... + &key=appKey)，大写十六进制
     */
    private static String signature(Map<String, String> params, String appKey)
    {
        StringBuilder content = new StringBuilder();
        // Copying into a TreeMap sorts the keys even when the caller's map is unordered, e.g.
        // {version=1, appId=a} with key k hashes "appId=a&version=1&key=k".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet())
        {
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        content.append("key=").append(appKey);
        return DigestUtils.md5DigestAsHex(content.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    private static void put(Map<String, String> map, String key, String value)
    {
        // Null and empty values are skipped, so blank fields take no part in the request or the
        // signature.
        if (value != null && !value.isEmpty())
        {
            map.put(key, value);
        }
    }
}
