/*
 * Records one change to a station's balance: the station, the amount, a type sign and the balance
 * before the change. It extends BaseEntity and adds only accessors and a toString that prints
 * these five fields. Nothing here computes the balance after the change or checks that type is +
 * or -.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 油站余额变化记录对象 station_balance_change
 */
public class StationBalanceChange extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 变化金额 */
    @Excel(name = "变化金额")
    private BigDecimal amt;

    /** 变化类型：+增加，-减少 */
    @Excel(name = "变化类型")
    private String type;

    /** 变化前余额 */
    @Excel(name = "变化前余额")
    private BigDecimal nowAmt;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public Long getStationId()
    {
        return stationId;
    }

    /**
     * amt is a BigDecimal, so compare values with compareTo. For example, 5.0 and 5.00 are unequal
     * under equals, but compareTo returns 0.
     */
    public void setAmt(BigDecimal amt)
    {
        this.amt = amt;
    }

    public BigDecimal getAmt()
    {
        return amt;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    /**
     * nowAmt is whatever the caller stored; the class does not tie it to amt or type.
     */
    public void setNowAmt(BigDecimal nowAmt)
    {
        this.nowAmt = nowAmt;
    }

    public BigDecimal getNowAmt()
    {
        return nowAmt;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stationId", getStationId())
            .append("amt", getAmt())
            .append("type", getType())
            .append("nowAmt", getNowAmt())
            .toString();
    }
}
