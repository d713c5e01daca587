/*
 * Checks the order-content and signing helpers on a freshly generated key pair. It builds the
 * content string from a map, signs it and Base64-encodes the signature. It then confirms that the
 * public key accepts that signature for the same content and rejects it for altered content.
 */
package com.ixmerex.station.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 随行付RSA签名（SHA1WithRSA，PKCS#8私钥、X.509公钥）
 */
class RSASignatureTest
{
    @Test
    void signsTheSortedContentAndChecksItWithThePublicKey() throws Exception
    {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // For an RSA key pair, getEncoded gives PKCS#8 bytes for the private key and X.509 bytes
        // for the public key; both are passed on as Base64 text.
        String privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ordNo", "N1");
        map.put("amt", 12.34);
        map.put("empty", "");
        String content = RSASignature.getOrderContent(map);
        // Keys were put as ordNo then amt, so the expected amt-first string shows the helper sorts
        // keys. The empty value is left out.
        assertEquals("amt=12.34&ordNo=N1", content);

        String sign = RSASignature.encryptBASE64(RSASignature.sign(content, privateKey));
        assertTrue(RSASignature.doCheck(content, sign, publicKey));
        // Any change to the content, here an added pair, must make the same signature fail.
        assertFalse(RSASignature.doCheck(content + "&x=1", sign, publicKey));
    }
}
