/*
 * Holds the fields of a payment request and turns them into a JSON string. Callers fill the fields
 * through the setters, building wx_data from two ids, and then call toJsonWx. That method writes
 * the fields in a fixed order under snake_case keys. alipay_data is kept on the object, but
 * toJsonWx does not write it.
 */
package com.ixmerex.station.utils;

import com.ixmerex.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class HFparam extends BaseEntity {
    /**
     * 交易发生时间
     */
    private String req_date;
    /**
     * 请求流水号
     */
    private String req_seq_id;
    /**
     * 商户号
     */
    private String huifu_id;
    /**
     * 交易类型
     */
    private String trade_type;
    /**
     * 交易金额
     */
    private String trans_amt;
    /**
     * 商品描述
     */
    private String goods_desc;
    /**
     * 支付结果异步结果通知 URL
     */
    private String notify_url;
    /**
     * 微信支付数据域
     */
    private String wx_data;
    /**
     * 支付宝支付数据域
     */
    private String alipay_data;

    public String getReq_date() {
        return req_date;
    }

    public void setReq_date(String req_date) {
        this.req_date = req_date;
    }

    public String getReq_seq_id() {
        return req_seq_id;
    }

    public void setReq_seq_id(String req_seq_id) {
        this.req_seq_id = req_seq_id;
    }

    public String getHuifu_id() {
        return huifu_id;
    }

    public void setHuifu_id(String huifu_id) {
        this.huifu_id = huifu_id;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getTrans_amt() {
        return trans_amt;
    }

    public void setTrans_amt(String trans_amt) {
        this.trans_amt = trans_amt;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    /**
     * Returns null until setWx_data has been called.
     */
    public String getWx_data() {
        return wx_data;
    }

    /**
     * Takes two arguments instead of the field value, so it is not a JavaBeans setter for wx_data.
     * It builds the JSON text by concatenation: for example, ("a1","o2") gives
     * {"sub_appid":"a1","sub_openid":"o2"}.
     */
    public void setWx_data(String sub_appid,String sub_openid) {
        this.wx_data = "{" +
                "\"sub_appid\":\""+sub_appid+"\"," +
                "\"sub_openid\":\""+sub_openid+"\"" +
                "}";
    }

    public String getAlipay_data() {
        return alipay_data;
    }

    public void setAlipay_data(String alipay_data) {
        this.alipay_data = alipay_data;
    }

    /**
     * Uses ToStringBuilder in JSON_STYLE with explicit key names, so the keys do not depend on the
     * field names. Eight keys are written, from req_date through wx_data.
     */
    public String toJsonWx(){

        return new ToStringBuilder(this, ToStringStyle.JSON_STYLE)
                .append("req_date", getReq_date())
                .append("req_seq_id",getReq_seq_id())
                .append("huifu_id",getHuifu_id())
                .append("trade_type",getTrade_type())
                .append("trans_amt",getTrans_amt())
                .append("goods_desc",getGoods_desc())
                .append("notify_url",getNotify_url())
                .append("wx_data",getWx_data())
                .toString();
    }
}
