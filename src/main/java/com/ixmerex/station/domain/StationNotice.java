/*
 * Holds one notice recipient: a person's name, phone, WeChat nickname, bind state and bind day,
 * and the station they belong to, as a plain bean with unchecked setters. Every field but noticeId
 * carries an @Excel column name, and toString prints all eight fields one per line.
 */
package com.ixmerex.station.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 消息推送人员列对象 station_notice
 *
 */
public class StationNotice extends BaseEntity
{
    private static final long serialVersionUID = 1L;
    /** ID */
    private Long noticeId;

    /** 姓名 */
    @Excel(name = "姓名")
    private String fullName;

    /** 手机号 */
    @Excel(name = "手机号")
    private String phone;

    /** 绑定时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "绑定时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date bindDate;

    /** 绑定状态：1，已绑定 */
    @Excel(name = "绑定状态：1.已绑定，")
    private String bindStatus;

    /** 微信名称 */
    @Excel(name = "微信昵称")
    private String wxFullName;

    /** 加油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 加油站名称 */
    @Excel(name = "油站名称")
    private String stationName;

    public void setNoticeId(Long noticeId)
    {
        this.noticeId = noticeId;
    }

    public Long getNoticeId() 
    {
        return noticeId;
    }
    public void setFullName(String fullName) 
    {
        this.fullName = fullName;
    }

    public String getFullName() 
    {
        return fullName;
    }
    public void setPhone(String phone) 
    {
        this.phone = phone;
    }

    public String getPhone() 
    {
        return phone;
    }
    /**
     * bindDate is a java.util.Date that can hold a full time, but Jackson writes and reads it with
     * the day-only pattern, so a bind at any hour serializes as just that day, and a value read
     * back from JSON starts at the beginning of that day.
     */
    public void setBindDate(Date bindDate) 
    {
        this.bindDate = bindDate;
    }

    public Date getBindDate() 
    {
        return bindDate;
    }
    /**
     * Stored as a String, so a check for the bound state must compare against the text value, not
     * a number; no other value is checked or rejected.
     */
    public void setBindStatus(String bindStatus) 
    {
        this.bindStatus = bindStatus;
    }

    public String getBindStatus() 
    {
        return bindStatus;
    }
    public void setWxFullName(String wxFullName) 
    {
        this.wxFullName = wxFullName;
    }

    public String getWxFullName() 
    {
        return wxFullName;
    }
    /**
     * Nothing here checks that stationName matches stationId; each setter writes only its own
     * field.
     */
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
     * Prints every field, phone included, in multi-line style, so a logged instance shows the
     * phone number in full.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("noticeId", getNoticeId())
            .append("fullName", getFullName())
            .append("phone", getPhone())
            .append("bindDate", getBindDate())
            .append("bindStatus", getBindStatus())
            .append("wxFullName", getWxFullName())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .toString();
    }
}
