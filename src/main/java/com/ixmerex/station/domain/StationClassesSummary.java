/*
 * Holds one shift's summary totals as a mutable bean with plain getters and setters: counts,
 * litres, overall amounts and three per-channel amounts, plus the station and the person who
 * closed the shift. Nothing computes or cross-checks these values; the caller sets each one. The
 * two like-prefixed fields, refundAmt and stationIdList carry no @Excel title and are left out of
 * toString. setStationIdList overrides a method inherited from BaseEntity.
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
 * 班次汇总对象 station_classes_summary
 *
 */
public class StationClassesSummary extends BaseEntity
{
    /**
     * Read by Java serialization, so changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 班次号 */
    @Excel(name = "班次号")
    private String classesNo;

    /** 班次开始时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "班次开始时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date startDate;

    /** 班次结束时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "班次结束时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date endDate;

    /** 油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 油站名称 */
    @Excel(name = "油站名称")
    private String stationName;

    /** 订单数 */
    @Excel(name = "订单数")
    private Long orderNum;

    /** 小票数量 */
    @Excel(name = "小票数量")
    private Long printNum;

    /** 销量L */
    @Excel(name = "销量L")
    private BigDecimal saleLiters;

    /** 应收金额 */
    @Excel(name = "应收金额")
    private BigDecimal saleAmt;

    /** 实际支付金额 */
    @Excel(name = "实际支付金额")
    private BigDecimal amt;

    /** 优惠金额 */
    @Excel(name = "优惠金额")
    private BigDecimal discountAmt;

    /** 微信实际支付金额 */
    @Excel(name = "微信实际支付金额")
    private BigDecimal wxAmt;

    /** 支付宝实际支付金额 */
    @Excel(name = "支付宝实际支付金额")
    private BigDecimal zfbAmt;

    /** 电子卡实际支付金额 */
    @Excel(name = "电子卡实际支付金额")
    private BigDecimal dzkAmt;

    /** 班结人 */
    @Excel(name = "班结人")
    private String classesMan;

    /**
     * Kept apart from classesNo so that an exact number and a partial-match value can be set
     * together.
     */
    private String likeClassesNo;

    /**
     * Paired with classesMan in the same way that likeClassesNo is paired with classesNo.
     */
    private String likeClassesMan;

    /** 退款金额 */
    private BigDecimal refundAmt;

    /**
     * Holds station ids as Strings while stationId is a Long, so callers convert between the two
     * forms.
     */
    private List<String> stationIdList;

    public BigDecimal getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public String getLikeClassesNo() {
        return likeClassesNo;
    }

    public void setLikeClassesNo(String likeClassesNo) {
        this.likeClassesNo = likeClassesNo;
    }

    public String getLikeClassesMan() {
        return likeClassesMan;
    }

    public void setLikeClassesMan(String likeClassesMan) {
        this.likeClassesMan = likeClassesMan;
    }

    /**
     * Returns the stored list reference, so changes made by the caller show up in this object.
     */
    public List<String> getStationIdList() { return stationIdList; }

    @Override
    public void setStationIdList(List<String> stationIdList) {
        this.stationIdList = stationIdList;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
    public void setClassesNo(String classesNo)
    {
        this.classesNo = classesNo;
    }

    public String getClassesNo()
    {
        return classesNo;
    }
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public Date getStartDate()
    {
        return startDate;
    }
    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    public Date getEndDate()
    {
        return endDate;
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
    public void setOrderNum(Long orderNum)
    {
        this.orderNum = orderNum;
    }

    public Long getOrderNum()
    {
        return orderNum;
    }
    public void setPrintNum(Long printNum)
    {
        this.printNum = printNum;
    }

    public Long getPrintNum()
    {
        return printNum;
    }
    public void setSaleLiters(BigDecimal saleLiters)
    {
        this.saleLiters = saleLiters;
    }

    public BigDecimal getSaleLiters()
    {
        return saleLiters;
    }
    /**
     * saleAmt and amt are set separately; for example, 100.00 receivable with 5.00 in discountAmt
     * does not fill amt with 95.00 here.
     */
    public void setSaleAmt(BigDecimal saleAmt)
    {
        this.saleAmt = saleAmt;
    }

    public BigDecimal getSaleAmt()
    {
        return saleAmt;
    }
    public void setAmt(BigDecimal amt)
    {
        this.amt = amt;
    }

    public BigDecimal getAmt()
    {
        return amt;
    }
    public void setDiscountAmt(BigDecimal discountAmt)
    {
        this.discountAmt = discountAmt;
    }

    public BigDecimal getDiscountAmt()
    {
        return discountAmt;
    }
    /**
     * Only three payment channels are kept in this summary, and they are not added up into amt.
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
    public void setDzkAmt(BigDecimal dzkAmt)
    {
        this.dzkAmt = dzkAmt;
    }

    public BigDecimal getDzkAmt()
    {
        return dzkAmt;
    }
    public void setClassesMan(String classesMan)
    {
        this.classesMan = classesMan;
    }

    public String getClassesMan()
    {
        return classesMan;
    }

    /**
     * Prints the fields from id to classesMan in declaration order; likeClassesNo, likeClassesMan,
     * refundAmt and stationIdList are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("classesNo", getClassesNo())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .append("orderNum", getOrderNum())
            .append("printNum", getPrintNum())
            .append("saleLiters", getSaleLiters())
            .append("saleAmt", getSaleAmt())
            .append("amt", getAmt())
            .append("discountAmt", getDiscountAmt())
            .append("wxAmt", getWxAmt())
            .append("zfbAmt", getZfbAmt())
            .append("dzkAmt", getDzkAmt())
            .append("classesMan", getClassesMan())
            .toString();
    }
}
