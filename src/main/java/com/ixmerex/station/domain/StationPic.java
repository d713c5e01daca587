/*
 * Describes one station picture by station id, name and url. It implements Serializable directly
 * instead of extending BaseEntity, so it has no inherited fields. All setters store their values
 * unchecked.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.annotation.Excel;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 加油站图片对象 station_pic
 */
public class StationPic implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 图片ID */
    private Long id;

    /** 油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 图片名称 */
    @Excel(name = "图片名称")
    private String name;

    /** 图片地址 */
    @Excel(name = "图片地址")
    private String url;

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

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * The url is kept as a plain string, with no format or reachability check.
     */
    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * The output has one line per field, covering all four fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stationId", getStationId())
            .append("name", getName())
            .append("url", getUrl())
            .toString();
    }
}
