/*
 * A customer_grade_setting row tied to a station and an oil name; the same object serves as the
 * filter passed to selectCustomerGradeSettingList.
 */
package com.ixmerex.customer.domain;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 客户等级设置对象 customer_grade_setting
 */
public class CustomerGradeSetting implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 油站id */
    private Long stationId;

    /** 油品名称 */
    private String oilName;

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
     * oilName is kept exactly as given; no trimming or case change happens here.
     */
    public void setOilName(String oilName)
    {
        this.oilName = oilName;
    }

    public String getOilName()
    {
        return oilName;
    }

    /**
     * Prints all three fields in multi-line style for logging.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stationId", getStationId())
            .append("oilName", getOilName())
            .toString();
    }
}
