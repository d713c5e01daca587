/*
 * Carries one oil price change for a station: the new price for a named oil, when the change takes
 * effect, when it was made, who made it and whether it has been applied, plus a link to the main
 * price record through oilPriceId. The class only stores values; setters accept anything, null
 * included, and no field is checked against another. stationIdList sits outside toString, which
 * prints the other eleven fields one per line.
 */
package com.ixmerex.station.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 加油站油价调整表 station_oil_price_adjust
 * 
 * 
 */
public class StationOilPriceAdjust extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long adjustPriceId;

    /** 油品名称 */
    @Excel(name = "油品名称")
    private String oilName;

    /** 油品调整价格 */
    @Excel(name = "油品调整价格")
    private BigDecimal oilAdjustPrice;

    /** 生效状态 */
    @Excel(name = "生效状态", readConverterExp = "1=立即生效,2=指定时间生效")
    private String takeEffectStatus;


    /** 生效时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "生效时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date takeEffectDate;

    /** 调价时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "调价时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date adjustDate;

    /** 加油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 加油站名称 */
    @Excel(name = "油站名称")
    private String stationName;

    /** 操作员 */
    @Excel(name = "操作员")
    private String operator;

    /** 状态： 1
    表示表中数据未调价，2表示表中数据已调价 */
    @Excel(name = "状态：", readConverterExp = "1=未调价,2=已调价")
    private String status;

    /** 调价表主表id */
    @Excel(name = "油价id")
    private Long oilPriceId;

    /** 站点id集合 */
    private List<String> stationIdList;

    /**
     * Returns the stored list itself, so a caller adding to it changes this object's list.
     */
    public List<String> getStationIdList() {
        return stationIdList;
    }

    /**
     * Overrides the BaseEntity setter so the ids are held on this subclass; the argument is stored
     * as is, with null allowed.
     */
    @Override
    public void setStationIdList(List<String> stationIdList) {
        this.stationIdList = stationIdList;
    }

    public void setAdjustPriceId(Long adjustPriceId)
    {
        this.adjustPriceId = adjustPriceId;
    }

    public Long getAdjustPriceId() 
    {
        return adjustPriceId;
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
     * A BigDecimal keeps a price such as 7.35 exact instead of turning it into a binary fraction;
     * its scale is whatever the caller set, so compare prices with compareTo, since equals treats
     * 7.35 and 7.350 as different.
     */
    public BigDecimal getOilAdjustPrice() {
        return oilAdjustPrice;
    }

    public void setOilAdjustPrice(BigDecimal oilAdjustPrice) {
        this.oilAdjustPrice = oilAdjustPrice;
    }

    /**
     * A String code; nothing in this class requires takeEffectDate to be set, or left empty, for
     * any particular code.
     */
    public void setTakeEffectStatus(String takeEffectStatus)
    {
        this.takeEffectStatus = takeEffectStatus;
    }

    public String getTakeEffectStatus() 
    {
        return takeEffectStatus;
    }
    /**
     * Both dates go through Jackson with a pattern that ends at seconds, so milliseconds are
     * dropped in JSON: a time 500 ms past a second is written as that whole second.
     */
    public void setTakeEffectDate(Date takeEffectDate) 
    {
        this.takeEffectDate = takeEffectDate;
    }

    public Date getTakeEffectDate() 
    {
        return takeEffectDate;
    }
    public void setAdjustDate(Date adjustDate) 
    {
        this.adjustDate = adjustDate;
    }

    public Date getAdjustDate() 
    {
        return adjustDate;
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
    public void setOperator(String operator) 
    {
        this.operator = operator;
    }

    public String getOperator() 
    {
        return operator;
    }
    /**
     * status is a String code kept apart from takeEffectStatus; neither setter changes the other,
     * so any combination can be stored.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus() 
    {
        return status;
    }
    public void setOilPriceId(Long oilPriceId) 
    {
        this.oilPriceId = oilPriceId;
    }

    public Long getOilPriceId() 
    {
        return oilPriceId;
    }

    /**
     * Prints all eleven stored fields in declaration order and leaves out stationIdList, so the id
     * list never appears in logged output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("adjustPriceId", getAdjustPriceId())
            .append("oilName", getOilName())
            .append("oilAdjustPrice", getOilAdjustPrice())
            .append("takeEffectStatus", getTakeEffectStatus())
            .append("takeEffectDate", getTakeEffectDate())
            .append("adjustDate", getAdjustDate())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .append("operator", getOperator())
            .append("status", getStatus())
            .append("oilPriceId", getOilPriceId())
            .toString();
    }
}
