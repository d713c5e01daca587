/*
 * Stand-in for the saobei open SDK's refund request model (the SDK is served by no registry).
 * It holds only the fields PayOrderServiceImpl sets; DefaultSaobeiApiClient checks them.
 */
package com.saobei.open.sdk.model.requst.trade;

/**
 * 扫呗退款请求（替身）
 */
public class SaobeiTradeRefundRequest
{
    /**
     * Holds the refund request fields as strings through plain getters and setters;
     * DefaultSaobeiApiClient reads each one and answers return_code "02" when any is null or
     * blank.
     */
    private String pay_ver;
    private String pay_type;
    private String service_id;
    private String merchant_no;
    private String terminal_id;
    private String terminal_trace;
    private String terminal_time;
    private String out_trade_no;
    private String refund_fee;

    public String getPay_ver() { return pay_ver; }
    public void setPay_ver(String pay_ver) { this.pay_ver = pay_ver; }
    public String getPay_type() { return pay_type; }
    public void setPay_type(String pay_type) { this.pay_type = pay_type; }
    public String getService_id() { return service_id; }
    public void setService_id(String service_id) { this.service_id = service_id; }
    public String getMerchant_no() { return merchant_no; }
    public void setMerchant_no(String merchant_no) { this.merchant_no = merchant_no; }
    public String getTerminal_id() { return terminal_id; }
    public void setTerminal_id(String terminal_id) { this.terminal_id = terminal_id; }
    public String getTerminal_trace() { return terminal_trace; }
    public void setTerminal_trace(String terminal_trace) { this.terminal_trace = terminal_trace; }
    public String getTerminal_time() { return terminal_time; }
    public void setTerminal_time(String terminal_time) { this.terminal_time = terminal_time; }
    public String getOut_trade_no() { return out_trade_no; }
    public void setOut_trade_no(String out_trade_no) { this.out_trade_no = out_trade_no; }
    public String getRefund_fee() { return refund_fee; }
    public void setRefund_fee(String refund_fee) { this.refund_fee = refund_fee; }
}
