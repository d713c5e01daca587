/*
 * Checks the allinpay request signature: sign takes the fields sorted by name, skips empty ones
 * such as charset here, appends key=KEY and stores the uppercase MD5. verify accepts a reply
 * signed with the same key and throws SecurityException when the key or any signed field differs.
 */
package com.ixmerex.station.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.util.DigestUtils;

/**
 * 通联报文的MD5签名与返回报文验签
 */
class RequestTest
{
    @Test
    void signsTheSortedNonEmptyFieldsWithTheKeyAndRejectsAReplyWithAWrongSignature()
    {
        Request<String> request = new Request<>();
        request.setService("oil.pay.refund");
        request.setAppId("APP");
        request.setCharset("");
        request.sign("KEY");
        String expected = DigestUtils.md5DigestAsHex("appId=APP&service=oil.pay.refund&key=KEY".getBytes(StandardCharsets.UTF_8)).toUpperCase();
        assertEquals(expected, request.toMap().get("sign"));

        // The request's own map, sign included, serves as the reply.
        Map<String, String> reply = request.toMap();
        request.verify(JSON.toJSONString(reply), "KEY");
        assertThrows(SecurityException.class, () -> request.verify(JSON.toJSONString(reply), "OTHER"));
        reply.put("service", "changed");
        assertThrows(SecurityException.class, () -> request.verify(JSON.toJSONString(reply), "KEY"));
    }
}
