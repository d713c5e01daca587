/*
 * Holds one payment order row. Per its comments, the same class also carries summary totals, in
 * which case some fields, such as orderNo, take on a count. The fields fall into groups: order and
 * station identity, status and payment codes kept as Strings, oil and price details, BigDecimal
 * money amounts, per-payment-type totals and counts, query-only inputs, refund review data and
 * shift data. Apart from accessors and toString it has no logic. A subset of fields carries @Excel
 * names.
 */
package com.ixmerex.station.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 支付订单对象 pay_order（汇总查询的行也用本对象承载合计值）
 */
public class PayOrder extends BaseEntity
{
    /**
     * Fixed at 1, so changing fields never changes the serialization ID.
     */
    private static final long serialVersionUID = 1L;

    /** 订单ID */
    private Long orderId;

    /** 订单号（汇总行中为订单笔数） */
    @Excel(name = "订单号")
    private String orderNo;

    /** 油站id */
    private Long stationId;

    /** 油站名称 */
    @Excel(name = "油站名称")
    private String stationName;

    /** 支付状态：1支付成功，2线下退款，3线上退款 */
    @Excel(name = "支付状态")
    private String status;

    /** 订单类型：1油品，2非油 */
    private String orderType;

    /** 支付方式：wx微信，zfb支付宝，xj现金，dzk电子卡 */
    @Excel(name = "支付方式")
    private String payType;

    /** 第三方支付渠道：01随行付，02扫呗，03汇付，其他通联 */
    private String thirdPayment;

    /** 消费者（app用户）id */
    private Long consumerId;

    /** 客户电话 */
    @Excel(name = "客户电话")
    private String customerPhone;

    /** 手机号 */
    private String mobilePhone;

    /** 退款操作人 */
    private String userName;

    /** 油枪号 */
    @Excel(name = "油枪号")
    private String oilGun;

    /** 油品名称 */
    @Excel(name = "油品名称")
    private String oilName;

    /** 油品类型：3为LNG */
    private String oilType;

    /** 加油员 */
    @Excel(name = "加油员")
    private String oilPersonnel;

    /** 油品价格 */
    @Excel(name = "油品价格")
    private BigDecimal oilPirce;

    /** 结算价 */
    private BigDecimal sellOilPrice;

    /** 司机价 */
    private BigDecimal driverOilPrice;

    /** 加油升数 */
    @Excel(name = "加油升数")
    private BigDecimal orderLiters;

    /** 实付金额 */
    @Excel(name = "实付金额")
    private BigDecimal amt;

    /** 应收金额 */
    @Excel(name = "应收金额")
    private BigDecimal receivableAmt;

    /** 到账金额 */
    private BigDecimal receivedAmt;

    /** 优惠金额 */
    @Excel(name = "优惠金额")
    private BigDecimal discountAmt;

    /** 优惠劵金额 */
    private BigDecimal discountCouponAmt;

    /** 结算金额 */
    private BigDecimal sellAmt;

    /** 结算优惠金额 */
    private BigDecimal sellDiscountAmt;

    /** 微信金额（汇总） */
    private BigDecimal wxAmt;

    /** 支付宝金额（汇总） */
    private BigDecimal zfbAmt;

    /** 现金金额（汇总） */
    private BigDecimal xjAmt;

    /** 电子卡金额（汇总） */
    private BigDecimal dzkAmt;

    /** 微信笔数（汇总） */
    private Integer wxNum;

    /** 支付宝笔数（汇总） */
    private Integer zfbNum;

    /** 现金笔数（汇总） */
    private Integer xjNum;

    /** 订单数（汇总） */
    private Integer num;

    /** 小票打印数 */
    private Long printNum;

    /** 退款金额（汇总） */
    private BigDecimal refundAmt;

    /** 下单时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createdDate;

    /** 支付时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "支付时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date payDate;

    /** 查询开始时间 */
    private String startDate;

    /** 查询结束时间 */
    private String endDate;

    /** 按退款人查询退款标志：1是 */
    private String refundSelectFalg;

    /** 退款审核状态：0撤回，1申请中，2审核通过，3驳回，4退款失败 */
    private String examinStatus;

    /** 审核人 */
    private Long examinUser;

    /** 审核时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date examinDate;

    /** 退款人 */
    private Long refundUser;

    /** 退款时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date refundDate;

    /** 退款成功时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date refundSuccessDate;

    /** 通联班次时间 */
    private String tlShiftsTime;

    /** 通联班次号 */
    private String tlShiftsMask;

    public void setOrderId(Long orderId)
    {
        this.orderId = orderId;
    }

    public Long getOrderId()
    {
        return orderId;
    }

    /**
     * orderNo is a String, so in a summary row the count is stored as text, e.g. "12". A caller
     * reading it as a number must parse it.
     */
    public void setOrderNo(String orderNo)
    {
        this.orderNo = orderNo;
    }

    public String getOrderNo()
    {
        return orderNo;
    }

    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public Long getStationId()
    {
        return stationId;
    }

    public void setStationName(String stationName)
    {
        this.stationName = stationName;
    }

    public String getStationName()
    {
        return stationName;
    }

    /**
     * status is a String code, so compare it with equals against "1", "2" or "3". Using == or
     * numeric comparison does not work.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }

    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }

    public String getOrderType()
    {
        return orderType;
    }

    /**
     * The four payType codes line up with the summary amount fields wxAmt, zfbAmt, xjAmt and
     * dzkAmt. Count fields exist only for wx, zfb and xj.
     */
    public void setPayType(String payType)
    {
        this.payType = payType;
    }

    public String getPayType()
    {
        return payType;
    }

    public void setThirdPayment(String thirdPayment)
    {
        this.thirdPayment = thirdPayment;
    }

    public String getThirdPayment()
    {
        return thirdPayment;
    }

    public void setConsumerId(Long consumerId)
    {
        this.consumerId = consumerId;
    }

    public Long getConsumerId()
    {
        return consumerId;
    }

    public void setCustomerPhone(String customerPhone)
    {
        this.customerPhone = customerPhone;
    }

    public String getCustomerPhone()
    {
        return customerPhone;
    }

    public void setMobilePhone(String mobilePhone)
    {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone()
    {
        return mobilePhone;
    }

    /**
     * userName holds a name as a String, while refundUser and examinUser hold Long IDs. A refund
     * row can therefore carry both forms.
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setOilGun(String oilGun)
    {
        this.oilGun = oilGun;
    }

    public String getOilGun()
    {
        return oilGun;
    }

    public void setOilName(String oilName)
    {
        this.oilName = oilName;
    }

    public String getOilName()
    {
        return oilName;
    }

    /**
     * oilType is text, so the LNG case is matched as the string "3".
     */
    public void setOilType(String oilType)
    {
        this.oilType = oilType;
    }

    public String getOilType()
    {
        return oilType;
    }

    public void setOilPersonnel(String oilPersonnel)
    {
        this.oilPersonnel = oilPersonnel;
    }

    public String getOilPersonnel()
    {
        return oilPersonnel;
    }

    /**
     * The accessor names follow the field spelling oilPirce, so Jackson and bean mapping see a
     * property named oilPirce. Renaming the field or accessors changes that property name.
     */
    public void setOilPirce(BigDecimal oilPirce)
    {
        this.oilPirce = oilPirce;
    }

    public BigDecimal getOilPirce()
    {
        return oilPirce;
    }

    /**
     * sellOilPrice and driverOilPrice sit beside oilPirce as independent unit prices. Nothing in
     * this class derives any one of them from another.
     */
    public void setSellOilPrice(BigDecimal sellOilPrice)
    {
        this.sellOilPrice = sellOilPrice;
    }

    public BigDecimal getSellOilPrice()
    {
        return sellOilPrice;
    }

    public void setDriverOilPrice(BigDecimal driverOilPrice)
    {
        this.driverOilPrice = driverOilPrice;
    }

    public BigDecimal getDriverOilPrice()
    {
        return driverOilPrice;
    }

    /**
     * BigDecimal keeps litres exact in decimal. equals is scale-sensitive (2.0 differs from 2.00),
     * so compare quantities with compareTo.
     */
    public void setOrderLiters(BigDecimal orderLiters)
    {
        this.orderLiters = orderLiters;
    }

    public BigDecimal getOrderLiters()
    {
        return orderLiters;
    }

    /**
     * amt, receivableAmt, receivedAmt and discountAmt are stored independently. The class never
     * checks, for example, that receivable minus discount equals amt.
     */
    public void setAmt(BigDecimal amt)
    {
        this.amt = amt;
    }

    public BigDecimal getAmt()
    {
        return amt;
    }

    public void setReceivableAmt(BigDecimal receivableAmt)
    {
        this.receivableAmt = receivableAmt;
    }

    public BigDecimal getReceivableAmt()
    {
        return receivableAmt;
    }

    public void setReceivedAmt(BigDecimal receivedAmt)
    {
        this.receivedAmt = receivedAmt;
    }

    public BigDecimal getReceivedAmt()
    {
        return receivedAmt;
    }

    public void setDiscountAmt(BigDecimal discountAmt)
    {
        this.discountAmt = discountAmt;
    }

    public BigDecimal getDiscountAmt()
    {
        return discountAmt;
    }

    public void setDiscountCouponAmt(BigDecimal discountCouponAmt)
    {
        this.discountCouponAmt = discountCouponAmt;
    }

    public BigDecimal getDiscountCouponAmt()
    {
        return discountCouponAmt;
    }

    public void setSellAmt(BigDecimal sellAmt)
    {
        this.sellAmt = sellAmt;
    }

    public BigDecimal getSellAmt()
    {
        return sellAmt;
    }

    public void setSellDiscountAmt(BigDecimal sellDiscountAmt)
    {
        this.sellDiscountAmt = sellDiscountAmt;
    }

    public BigDecimal getSellDiscountAmt()
    {
        return sellDiscountAmt;
    }

    /**
     * Nothing in this class fills or adds up the summary amounts. They stay null until a setter is
     * called.
     */
    public void setWxAmt(BigDecimal wxAmt)
    {
        this.wxAmt = wxAmt;
    }

    public BigDecimal getWxAmt()
    {
        return wxAmt;
    }

    public void setZfbAmt(BigDecimal zfbAmt)
    {
        this.zfbAmt = zfbAmt;
    }

    public BigDecimal getZfbAmt()
    {
        return zfbAmt;
    }

    public void setXjAmt(BigDecimal xjAmt)
    {
        this.xjAmt = xjAmt;
    }

    public BigDecimal getXjAmt()
    {
        return xjAmt;
    }

    public void setDzkAmt(BigDecimal dzkAmt)
    {
        this.dzkAmt = dzkAmt;
    }

    public BigDecimal getDzkAmt()
    {
        return dzkAmt;
    }

    /**
     * The counts are Integer wrappers that default to null, not 0, so unboxing an unset count to
     * int throws NullPointerException.
     */
    public void setWxNum(Integer wxNum)
    {
        this.wxNum = wxNum;
    }

    public Integer getWxNum()
    {
        return wxNum;
    }

    public void setZfbNum(Integer zfbNum)
    {
        this.zfbNum = zfbNum;
    }

    public Integer getZfbNum()
    {
        return zfbNum;
    }

    public void setXjNum(Integer xjNum)
    {
        this.xjNum = xjNum;
    }

    public Integer getXjNum()
    {
        return xjNum;
    }

    /**
     * num holds an order count as an Integer, while a summary row's orderNo holds one as text.
     * Readers must pick the field that the query filled.
     */
    public void setNum(Integer num)
    {
        this.num = num;
    }

    public Integer getNum()
    {
        return num;
    }

    /**
     * printNum is a Long, unlike the Integer summary counts.
     */
    public void setPrintNum(Long printNum)
    {
        this.printNum = printNum;
    }

    public Long getPrintNum()
    {
        return printNum;
    }

    public void setRefundAmt(BigDecimal refundAmt)
    {
        this.refundAmt = refundAmt;
    }

    public BigDecimal getRefundAmt()
    {
        return refundAmt;
    }

    /**
     * The Date is stored by reference, so later changes to the caller's object show up here. The
     * JSON pattern drops milliseconds.
     */
    public void setCreatedDate(Date createdDate)
    {
        this.createdDate = createdDate;
    }

    public Date getCreatedDate()
    {
        return createdDate;
    }

    public void setPayDate(Date payDate)
    {
        this.payDate = payDate;
    }

    public Date getPayDate()
    {
        return payDate;
    }

    /**
     * startDate and endDate are plain Strings with no parsing or checks here. Their format is
     * whatever the caller and the consuming query agree on.
     */
    public void setStartDate(String startDate)
    {
        this.startDate = startDate;
    }

    public String getStartDate()
    {
        return startDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public String getEndDate()
    {
        return endDate;
    }

    /**
     * refundSelectFalg is kept as raw text. The class does not interpret it, and an unset flag is
     * null.
     */
    public void setRefundSelectFalg(String refundSelectFalg)
    {
        this.refundSelectFalg = refundSelectFalg;
    }

    public String getRefundSelectFalg()
    {
        return refundSelectFalg;
    }

    /**
     * examinStatus "0" is a real value, distinct from null, which means not set.
     */
    public void setExaminStatus(String examinStatus)
    {
        this.examinStatus = examinStatus;
    }

    public String getExaminStatus()
    {
        return examinStatus;
    }

    public void setExaminUser(Long examinUser)
    {
        this.examinUser = examinUser;
    }

    public Long getExaminUser()
    {
        return examinUser;
    }

    public void setExaminDate(Date examinDate)
    {
        this.examinDate = examinDate;
    }

    public Date getExaminDate()
    {
        return examinDate;
    }

    public void setRefundUser(Long refundUser)
    {
        this.refundUser = refundUser;
    }

    public Long getRefundUser()
    {
        return refundUser;
    }

    /**
     * refundDate and refundSuccessDate are separate timestamps, and the class does not enforce any
     * order between them.
     */
    public void setRefundDate(Date refundDate)
    {
        this.refundDate = refundDate;
    }

    public Date getRefundDate()
    {
        return refundDate;
    }

    public void setRefundSuccessDate(Date refundSuccessDate)
    {
        this.refundSuccessDate = refundSuccessDate;
    }

    public Date getRefundSuccessDate()
    {
        return refundSuccessDate;
    }

    /**
     * tlShiftsTime and tlShiftsMask are Strings, so no date formatting applies to them.
     */
    public void setTlShiftsTime(String tlShiftsTime)
    {
        this.tlShiftsTime = tlShiftsTime;
    }

    public String getTlShiftsTime()
    {
        return tlShiftsTime;
    }

    public void setTlShiftsMask(String tlShiftsMask)
    {
        this.tlShiftsMask = tlShiftsMask;
    }

    public String getTlShiftsMask()
    {
        return tlShiftsMask;
    }

    @Override
    public String toString() {
        // Appends every field declared in this class, in declaration order, each on its own line
        // through its getter. Anything inherited from BaseEntity is not printed, and a new field
        // needs its own append here.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("orderId", getOrderId())
            .append("orderNo", getOrderNo())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .append("status", getStatus())
            .append("orderType", getOrderType())
            .append("payType", getPayType())
            .append("thirdPayment", getThirdPayment())
            .append("consumerId", getConsumerId())
            .append("customerPhone", getCustomerPhone())
            .append("mobilePhone", getMobilePhone())
            .append("userName", getUserName())
            .append("oilGun", getOilGun())
            .append("oilName", getOilName())
            .append("oilType", getOilType())
            .append("oilPersonnel", getOilPersonnel())
            .append("oilPirce", getOilPirce())
            .append("sellOilPrice", getSellOilPrice())
            .append("driverOilPrice", getDriverOilPrice())
            .append("orderLiters", getOrderLiters())
            .append("amt", getAmt())
            .append("receivableAmt", getReceivableAmt())
            .append("receivedAmt", getReceivedAmt())
            .append("discountAmt", getDiscountAmt())
            .append("discountCouponAmt", getDiscountCouponAmt())
            .append("sellAmt", getSellAmt())
            .append("sellDiscountAmt", getSellDiscountAmt())
            .append("wxAmt", getWxAmt())
            .append("zfbAmt", getZfbAmt())
            .append("xjAmt", getXjAmt())
            .append("dzkAmt", getDzkAmt())
            .append("wxNum", getWxNum())
            .append("zfbNum", getZfbNum())
            .append("xjNum", getXjNum())
            .append("num", getNum())
            .append("printNum", getPrintNum())
            .append("refundAmt", getRefundAmt())
            .append("createdDate", getCreatedDate())
            .append("payDate", getPayDate())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
            .append("refundSelectFalg", getRefundSelectFalg())
            .append("examinStatus", getExaminStatus())
            .append("examinUser", getExaminUser())
            .append("examinDate", getExaminDate())
            .append("refundUser", getRefundUser())
            .append("refundDate", getRefundDate())
            .append("refundSuccessDate", getRefundSuccessDate())
            .append("tlShiftsTime", getTlShiftsTime())
            .append("tlShiftsMask", getTlShiftsMask())
            .toString();
    }
}
