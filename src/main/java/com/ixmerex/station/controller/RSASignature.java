/*
 * Builds a sorted key=value string for signing, signs it with SHA1withRSA using a base64 PKCS8
 * private key, and base64-encodes the raw signature. It also checks a base64 signature against a
 * base64 X509 public key. Outgoing data goes through getOrderContent, then sign, then
 * encryptBASE64; incoming data goes through doCheck over the same kind of string.
 */
package com.ixmerex.station.controller;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import com.alibaba.fastjson.JSON;

/**
 * RSA签名、验签（随行付）
 */
public class RSASignature
{
    /** 签名算法 */
    public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * 按参数名排序拼接待签名串 key=value&key=value（空值不参与）
     */
    public static String getOrderContent(Map<String, Object> map)
    {
        StringBuilder content = new StringBuilder();
        // TreeMap sorts keys by natural String order, so the output does not depend on the order
        // of the input map. A null key makes the TreeMap constructor throw NullPointerException.
        for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet())
        {
            Object value = entry.getValue();
            // Only null and the empty String are dropped; a zero or an empty collection is kept.
            // Example: {b=2, a="1", c=""} gives a=1&b=2, where the 2 is rendered through
            // JSON.toJSONString.
            if (value == null || "".equals(value))
            {
                continue;
            }
            if (content.length() > 0)
            {
                content.append('&');
            }
            content.append(entry.getKey()).append('=').append(value instanceof String ? value : JSON.toJSONString(value));
        }
        return content.toString();
    }

    /**
     * RSA签名
     *
     * @param content 待签名数据
     * @param privateKey 商户私钥（PKCS8，base64）
     * @return 签名值
     */
    public static byte[] sign(String content, String privateKey) throws Exception
    {
        // The basic base64 decoder rejects line breaks and PEM header lines, so the key must be
        // one unwrapped base64 string. Decoding and key errors propagate to the caller.
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
        signature.initSign(key);
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return signature.sign();
    }

    /**
     * BASE64编码
     */
    public static String encryptBASE64(byte[] data) throws Exception
    {
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * RSA验签
     *
     * @param content 待验签数据
     * @param sign 签名值（base64）
     * @param publicKey 平台公钥（X509，base64）
     * @return 布尔值
     */
    public static boolean doCheck(String content, String sign, String publicKey)
    {
        try
        {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // Any exception, including a malformed key or signature, is caught and returns false,
            // exactly like a signature mismatch.
            return signature.verify(Base64.getDecoder().decode(sign));
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
