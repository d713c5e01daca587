/*
 * Stores, for one station, how settlement is done together with a settlement price and a driver
 * price and its type. Both prices are held as strings rather than numbers, so any parsing or
 * arithmetic falls to the caller. deptId sits beside stationId but has no @Excel column.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 结算价格，司机价格对象 station_settlement_price
 */
public class StationSettlementPrice extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 部门（油站）id */
    private Long deptId;

    /** 油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 结算类型 1直降，2折扣 */
    @Excel(name = "结算类型 1直降，2折扣")
    private String settlementType;

    /** 结算价格 */
    @Excel(name = "结算价格")
    private String settlementPrice;

    /** 司机价格 */
    @Excel(name = "司机价格")
    private String driverPrice;

    /** 司机类型 */
    @Excel(name = "司机类型")
    private String driverPriceType;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public Long getDeptId()
    {
        return deptId;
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
     * The type is a string code rather than a number; the setter accepts any value, including
     * codes other than 1 and 2.
     */
    public void setSettlementType(String settlementType)
    {
        this.settlementType = settlementType;
    }

    public String getSettlementType()
    {
        return settlementType;
    }

    /**
     * Stored as text, so a value such as "0.30" keeps its trailing zero and no rounding happens
     * here.
     */
    public void setSettlementPrice(String settlementPrice)
    {
        this.settlementPrice = settlementPrice;
    }

    public String getSettlementPrice()
    {
        return settlementPrice;
    }

    /**
     * Kept as text like settlementPrice and never checked against it.
     */
    public void setDriverPrice(String driverPrice)
    {
        this.driverPrice = driverPrice;
    }

    public String getDriverPrice()
    {
        return driverPrice;
    }

    public void setDriverPriceType(String driverPriceType)
    {
        this.driverPriceType = driverPriceType;
    }

    public String getDriverPriceType()
    {
        return driverPriceType;
    }

    @Override
    public String toString() {
        // Appends all seven own fields, deptId included, in declaration order.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("deptId", getDeptId())
            .append("stationId", getStationId())
            .append("settlementType", getSettlementType())
            .append("settlementPrice", getSettlementPrice())
            .append("driverPrice", getDriverPrice())
            .append("driverPriceType", getDriverPriceType())
            .toString();
    }
}
