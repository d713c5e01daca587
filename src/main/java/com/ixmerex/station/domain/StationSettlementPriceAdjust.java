/*
 * Holds one settlement price setting for a station: a price, its type, a driver discount and
 * driver type, and a parentId link to another record. settlementPrice and driverPrice are Strings,
 * so any arithmetic needs the caller to parse them, and a blank or non-numeric value is stored
 * without complaint.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 结算价格设置对象 station_settlement_price_adjust
 * 
 * 
 */
public class StationSettlementPriceAdjust extends BaseEntity
{
    private static final long serialVersionUID = 1L;
    /** id */
    private Long id;

    /** 结算价格 */
    @Excel(name = "结算价格")
    private String settlementPrice;

    /** 结算类型 1直降，2折扣 */
    @Excel(name = "结算类型 1直降，2折扣")
    private String settlementType;

    /** 司机折扣 */
    @Excel(name = "司机折扣")
    private String driverPrice;

    /** 站点id */
    @Excel(name = "站点id")
    private Long stationId;

    /** 站点名称 */
    private String stationName;

    /** 父id */
    private Long parentId;

    /**
     * driverPriceType has an Excel column name but no doc comment; it is a free String code with
     * no checks.
     */
    @Excel(name = "司机类型")
    private String driverPriceType;

    public String getDriverPriceType() {
        return driverPriceType;
    }

    public void setDriverPriceType(String driverPriceType) {
        this.driverPriceType = driverPriceType;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getId()
    {
        return id;
    }
    public void setId(Long id)
    {
        this.id = id;
    }
    public Long getStationId()
    {
        return stationId;
    }
    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public void setSettlementType(String settlementType)
    {
        this.settlementType = settlementType;
    }

    public String getSettlementType()
    {
        return settlementType;
    }
    /**
     * How this text is read depends on settlementType, yet the two are stored separately and never
     * checked against each other.
     */
    public String getSettlementPrice()
    {
        return settlementPrice;
    }

    public void setSettlementPrice(String settlementPrice)
    {
        this.settlementPrice = settlementPrice;
    }

    public String getDriverPrice()
    {
        return driverPrice;
    }

    public void setDriverPrice(String driverPrice)
    {
        this.driverPrice = driverPrice;
    }

    /**
     * createBy and createTime come from inherited BaseEntity getters; stationName, parentId and
     * driverPriceType are left out of the printout.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("settlementPrice", getSettlementPrice())
            .append("settlementType", getSettlementType())
            .append("driverPrice", getDriverPrice())
            .append("stationId", getStationId())
            .toString();
    }
}
