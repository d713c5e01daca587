/*
 * Holds the business fields of a refund request: the system id, the original and new order
 * numbers, the amount in fen, the shift time and number, and a breakdown by consumption type. It
 * is a plain bean whose setters store values unchecked, and every field has a getter.
 */
package com.ixmerex.station.utils;

import java.util.List;

/**
 * 通联退款业务参数
 */
public class Tlparam
{
    /** 系统号 */
    private String sysId;

    /** 原业务订单号 */
    private String oldBizOrderNo;

    /** 业务订单号 */
    private String bizOrderNo;

    /** 退款金额（分） */
    private Long amount;

    /** 消费类型 */
    private List<ConsumeType> consumeTypes;

    /** 班次时间 */
    private String shiftsTime;

    /** 班次号 */
    private String shiftsMask;

    public void setSysId(String sysId)
    {
        this.sysId = sysId;
    }

    public String getSysId()
    {
        return sysId;
    }

    public void setOldBizOrderNo(String oldBizOrderNo)
    {
        this.oldBizOrderNo = oldBizOrderNo;
    }

    public String getOldBizOrderNo()
    {
        return oldBizOrderNo;
    }

    public void setBizOrderNo(String bizOrderNo)
    {
        this.bizOrderNo = bizOrderNo;
    }

    public String getBizOrderNo()
    {
        return bizOrderNo;
    }

    /**
     * The amount is in fen, so 1 yuan is 100; it is not checked against the sum of consumeTypes.
     */
    public void setAmount(Long amount)
    {
        this.amount = amount;
    }

    public Long getAmount()
    {
        return amount;
    }

    /**
     * The list is stored by reference and may be null or empty.
     */
    public void setConsumeTypes(List<ConsumeType> consumeTypes)
    {
        this.consumeTypes = consumeTypes;
    }

    public List<ConsumeType> getConsumeTypes()
    {
        return consumeTypes;
    }

    public void setShiftsTime(String shiftsTime)
    {
        this.shiftsTime = shiftsTime;
    }

    public String getShiftsTime()
    {
        return shiftsTime;
    }

    public void setShiftsMask(String shiftsMask)
    {
        this.shiftsMask = shiftsMask;
    }

    public String getShiftsMask()
    {
        return shiftsMask;
    }
}
