/*
 * Links one named employee to a station by station id, as a mutable bean on top of BaseEntity.
 * Only stationId and personnelName carry @Excel column names, and the setters store values without
 * checks.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 油站员工对象 station_personnel
 */
public class StationPersonnel extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 员工ID */
    private Long personnelId;

    /** 油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 员工姓名 */
    @Excel(name = "员工姓名")
    private String personnelName;

    public void setPersonnelId(Long personnelId)
    {
        this.personnelId = personnelId;
    }

    public Long getPersonnelId()
    {
        return personnelId;
    }

    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public Long getStationId()
    {
        return stationId;
    }

    public void setPersonnelName(String personnelName)
    {
        this.personnelName = personnelName;
    }

    public String getPersonnelName()
    {
        return personnelName;
    }

    /**
     * Multi-line dump of the three own fields; BaseEntity fields are not appended.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("personnelId", getPersonnelId())
            .append("stationId", getStationId())
            .append("personnelName", getPersonnelName())
            .toString();
    }
}
