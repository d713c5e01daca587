/*
 * Pairs a consumption type string with an amount in fen; Tlparam holds a list of these.
 */
package com.ixmerex.station.utils;

/**
 * 通联退款消费类型
 */
public class ConsumeType
{
    /** 消费类型 */
    private String type;

    /** 金额（分） */
    private Long amount;

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setAmount(Long amount)
    {
        this.amount = amount;
    }

    public Long getAmount()
    {
        return amount;
    }
}
