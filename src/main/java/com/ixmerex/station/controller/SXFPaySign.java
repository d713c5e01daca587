/*
 * Wraps business parameters in a request envelope with the org id, a fresh request id, a
 * timestamp, a version and a sign type, and returns it as JSON text. No signature value is added
 * here.
 */
package com.ixmerex.station.controller;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 随行付请求报文
 */
public class SXFPaySign
{
    /** 机构编号 */
    public static final String ORG_ID = "YOUR_SXF_ORG_ID"; // todo:修改成自己的机构编号

    /**
     * 组装随行付请求报文（公共参数 + 业务参数 reqData）
     *
     * @param reqData 业务参数
     * @return 请求报文(JSON)
     */
    public static String getSXFPay(JSONObject reqData)
    {
        // The true flag keeps insertion order, so the keys serialize in the order they are put
        // below.
        JSONObject req = new JSONObject(true);
        req.put("orgId", ORG_ID);
        req.put("reqId", UUID.randomUUID().toString().replace("-", ""));
        req.put("reqData", reqData);
        req.put("timestamp", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        req.put("version", "1.0");
        req.put("signType", "RSA");
        return req.toJSONString();
    }
}
