/*
 * Stand-in for the saobei open SDK client (the SDK is served by no registry, and its refund
 * service is a payment gateway that cannot be reached from here). It answers a refund locally:
 * return_code "01" / return_msg "退款成功" when the access token and every field the caller sets
 * are present and refund_fee is a positive whole number of fen; otherwise return_code "02" and
 * the reason.
 */
package com.saobei.open.sdk;

import com.saobei.open.sdk.model.requst.trade.SaobeiTradeRefundRequest;
import com.saobei.open.sdk.model.response.trade.SaobeiTradeRefundResponse;

/**
 * 扫呗接口客户端（替身）
 */
public class DefaultSaobeiApiClient<Q, R>
{
    private final String accessToken;

    public DefaultSaobeiApiClient(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @SuppressWarnings("unchecked")
    public R execute(Q request) throws Exception
    {
        SaobeiTradeRefundRequest refund = (SaobeiTradeRefundRequest) request;
        String[][] fields = {
            {"access_token", accessToken}, {"pay_ver", refund.getPay_ver()}, {"pay_type", refund.getPay_type()},
            {"service_id", refund.getService_id()}, {"merchant_no", refund.getMerchant_no()},
            {"terminal_id", refund.getTerminal_id()}, {"terminal_trace", refund.getTerminal_trace()},
            {"terminal_time", refund.getTerminal_time()}, {"out_trade_no", refund.getOut_trade_no()},
            {"refund_fee", refund.getRefund_fee()}};
        for (String[] field : fields)
        {
            if (field[1] == null || field[1].trim().isEmpty())
            {
                return (R) new SaobeiTradeRefundResponse("02", "缺少参数" + field[0]);
            }
        }
        if (!refund.getRefund_fee().matches("[0-9]+") || Long.parseLong(refund.getRefund_fee()) <= 0)
        {
            return (R) new SaobeiTradeRefundResponse("02", "退款金额须为正整数（分）：" + refund.getRefund_fee());
        }
        return (R) new SaobeiTradeRefundResponse("01", "退款成功");
    }
}
