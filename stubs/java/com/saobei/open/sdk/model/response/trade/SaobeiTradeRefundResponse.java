/*
 * Stand-in for the saobei open SDK's refund response model (the SDK is served by no registry).
 * fastjson writes it with the keys return_code and return_msg, which PayOrderServiceImpl reads.
 */
package com.saobei.open.sdk.model.response.trade;

/**
 * 扫呗退款返回（替身）
 */
public class SaobeiTradeRefundResponse
{
    /** 01成功，02失败 */
    private String return_code;
    private String return_msg;

    public SaobeiTradeRefundResponse(String return_code, String return_msg)
    {
        this.return_code = return_code;
        this.return_msg = return_msg;
    }

    public String getReturn_code() { return return_code; }
    public String getReturn_msg() { return return_msg; }
}
