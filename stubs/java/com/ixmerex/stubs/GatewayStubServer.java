/*
 * Stand-in for two outside servers that cannot be reached from here, started inside the program
 * under the Spring profile "stubs" on port ${stubs.port}:
 * - POST /allinpay/gateway: the allinpay (通联) gateway's refund service oil.pay.refund. It checks
 *   the request's MD5 signature with the appId/appKey it is configured with and answers a JSON
 *   reply signed with that key: bizCode "0000" when the request is well formed, an error bizCode
 *   and bizMsg otherwise.
 * - POST /feie/Api/Open/: the FeiE cloud printer API Open_printMsg. It checks user and
 *   sig = SHA1(user + ukey + stime), appends each printed receipt as one JSON line
 *   {"time","sn","content"} to ${ixmerex.profile}/stubs/feie-receipts.txt and answers ret 0.
 */
package com.ixmerex.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

/**
 * 通联退款网关与飞鹅云打印的替身服务器（profile stubs）
 */
@Configuration
@Profile("stubs")
public class GatewayStubServer
{
    private static final Logger log = LoggerFactory.getLogger(GatewayStubServer.class);

    /** 本JVM中已启动的替身服务器（测试中多个上下文共用一个） */
    private static HttpServer running;

    @Value("${stubs.port}")
    private int port;

    @Value("${stubs.allinpay.app-id}")
    private String appId;

    @Value("${stubs.allinpay.app-key}")
    private String appKey;

    @Value("${stubs.feie.user}")
    private String feieUser;

    @Value("${stubs.feie.ukey}")
    private String feieUkey;

    @Value("${ixmerex.profile}")
    private String profile;

    private HttpServer server;

    @PostConstruct
    public void start() throws IOException
    {
        synchronized (GatewayStubServer.class)
        {
            if (running != null)
            {
                return;
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/allinpay/gateway", exchange -> answer(exchange, allinpay(form(exchange))));
            server.createContext("/feie/Api/Open/", exchange -> answer(exchange, feie(form(exchange))));
            server.setExecutor(Executors.newFixedThreadPool(2));
            server.start();
            running = server;
            log.info("替身服务器已启动：http://127.0.0.1:{}/allinpay/gateway , /feie/Api/Open/", port);
        }
    }

    @PreDestroy
    public void stop()
    {
        synchronized (GatewayStubServer.class)
        {
            if (server != null && running == server)
            {
                server.stop(0);
                running = null;
            }
        }
    }

    /**
     * 通联 oil.pay.refund
     */
    private String allinpay(Map<String, String> params)
    {
        JSONObject biz;
        try
        {
            biz = JSON.parseObject(params.getOrDefault("bizContent", "{}"));
        }
        catch (RuntimeException e)
        {
            biz = new JSONObject();
        }
        String error = refundError(params, biz);
        JSONObject reply = new JSONObject();
        reply.put("bizCode", error == null ? "0000" : "9999");
        reply.put("bizMsg", error == null ? "退款成功" : error);
        if (biz.getString("bizOrderNo") != null)
        {
            reply.put("bizOrderNo", biz.getString("bizOrderNo"));
        }
        reply.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        reply.put("sign", md5Sign(reply.getInnerMap(), appKey));
        log.info("通联替身：{} -> {}", params.get("bizContent"), reply.getString("bizMsg"));
        return reply.toJSONString();
    }

    /**
     * 退款请求的错误，格式正确时为null
     */
    private String refundError(Map<String, String> params, JSONObject biz)
    {
        if (!appId.equals(params.get("appId")))
        {
            return "appId不存在：" + params.get("appId");
        }
        if (!md5Sign(params, appKey).equals(params.get("sign")))
        {
            return "签名验证失败";
        }
        if (!"oil.pay.refund".equals(params.get("service")))
        {
            return "不支持的服务：" + params.get("service");
        }
        for (String name : new String[] {"charset", "signType", "version", "timestamp", "bizContent"})
        {
            if (!params.containsKey(name))
            {
                return "缺少参数" + name;
            }
        }
        for (String name : new String[] {"sysId", "oldBizOrderNo", "bizOrderNo"})
        {
            if (biz.getString(name) == null || biz.getString(name).isEmpty())
            {
                return "缺少参数" + name;
            }
        }
        Long amount = biz.getLong("amount");
        if (amount == null || amount <= 0)
        {
            return "退款金额须大于0";
        }
        long sum = 0;
        JSONArray types = biz.getJSONArray("consumeTypes");
        for (int i = 0; types != null && i < types.size(); i++)
        {
            sum += types.getJSONObject(i).getLongValue("amount");
        }
        // No earlier payment is looked up: any oldBizOrderNo is refunded once the consume-type
        // amounts add up to amount, whereas the real allinpay gateway refunds only an order it
        // took, and no more than was paid.
        return sum == amount ? null : "消费类型金额与退款金额不符";
    }

    /**
     * 飞鹅 Open_printMsg
     */
    private String feie(Map<String, String> params) throws IOException
    {
        JSONObject reply = new JSONObject(true);
        String sn = params.get("sn");
        String content = params.get("content");
        String error = null;
        if (!feieUser.equals(params.get("user")) || params.get("stime") == null
                || !hex("SHA-1", feieUser + feieUkey + params.get("stime")).equals(params.get("sig")))
        {
            error = "参数错误 : 该帐号未注册或签名验证失败";
        }
        else if (!"Open_printMsg".equals(params.get("apiname")))
        {
            error = "参数错误 : apiname不支持";
        }
        else if (sn == null || sn.isEmpty() || content == null || content.isEmpty())
        {
            error = "参数错误 : sn和content不能为空";
        }
        if (error != null)
        {
            reply.put("msg", error);
            reply.put("ret", -2);
            reply.put("data", null);
            return reply.toJSONString();
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject receipt = new JSONObject(true);
        receipt.put("time", time);
        receipt.put("sn", sn);
        receipt.put("content", content);
        // Nothing reaches a printer: any sn is accepted and the receipt is only appended to this
        // file, whereas the FeiE service sends the content to the printer registered under that
        // sn.
        Path file = Paths.get(profile, "stubs", "feie-receipts.txt");
        synchronized (GatewayStubServer.class)
        {
            Files.createDirectories(file.getParent());
            Files.write(file, (receipt.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        log.info("飞鹅替身：打印机 {} 打印小票，记录于 {}", sn, file.toAbsolutePath());
        reply.put("msg", "ok");
        reply.put("ret", 0);
        reply.put("data", sn + "_" + System.currentTimeMillis());
        reply.put("serverExecutedTime", 1);
        return reply.toJSONString();
    }

    /**
     * 通联签名：MD5(按参数名排序的非空 key=value& + key=appKey)，大写十六进制
     */
    private static String md5Sign(Map<String, ?> params, String key)
    {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet())
        {
            String value = entry.getValue() == null ? null : entry.getValue().toString();
            if (!"sign".equals(entry.getKey()) && value != null && !value.isEmpty())
            {
                content.append(entry.getKey()).append('=').append(value).append('&');
            }
        }
        return hex("MD5", content.append("key=").append(key).toString()).toUpperCase();
    }

    private static String hex(String algorithm, String text)
    {
        try
        {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)))
            {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException
    {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody())
        {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; )
            {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> params = new TreeMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&"))
        {
            int eq = pair.indexOf('=');
            if (eq > 0)
            {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException
    {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
}
