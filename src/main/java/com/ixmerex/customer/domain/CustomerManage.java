/*
 * One customer_manage row: a customer known by WeChat UnionID, with running litre and amount
 * totals for a station and oil name. The same object is the filter for selectCustomerManageList
 * and the payload for updateCustomerManage.
 */
package com.ixmerex.customer.domain;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 客户消费信息对象 customer_manage
 */
public class CustomerManage implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 微信UnionID */
    private String unionId;

    /** 油站id */
    private Long stationId;

    /** 油品名称 */
    private String oilName;

    /** 累计加油升数 */
    private BigDecimal liters;

    /** 累计消费金额 */
    private BigDecimal amt;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setUnionId(String unionId)
    {
        this.unionId = unionId;
    }

    public String getUnionId()
    {
        return unionId;
    }

    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public Long getStationId()
    {
        return stationId;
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
     * BigDecimal keeps totals exact: 0.1 plus 0.2 is 0.3, where double gives 0.30000000000000004;
     * use add rather than converting to double.
     */
    public void setLiters(BigDecimal liters)
    {
        this.liters = liters;
    }

    public BigDecimal getLiters()
    {
        return liters;
    }

    /**
     * amt is null until set, so code that adds to it must first check for null or start from
     * BigDecimal.ZERO.
     */
    public void setAmt(BigDecimal amt)
    {
        this.amt = amt;
    }

    public BigDecimal getAmt()
    {
        return amt;
    }

    /**
     * toString includes unionId, so logging this object writes the customer identifier.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("unionId", getUnionId())
            .append("stationId", getStationId())
            .append("oilName", getOilName())
            .append("liters", getLiters())
            .append("amt", getAmt())
            .toString();
    }
}
