/*
 * Holds a shift's ID and its audit stamps: the creation and modification times, each with the ID
 * of the user who made the change. The class only stores and prints these values. It sets no times
 * itself, so any stamps come from callers.
 */
package com.ixmerex.station.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 班次对象 shift_class
 */
public class ShiftClass implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 班次ID */
    private Long shiftClassId;

    /** 创建时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /** 创建人 */
    private Long createUser;

    /** 修改时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    /** 修改人 */
    private Long updateUser;

    public void setShiftClassId(Long shiftClassId)
    {
        this.shiftClassId = shiftClassId;
    }

    public Long getShiftClassId()
    {
        return shiftClassId;
    }

    /**
     * The Date is stored by reference, so later changes to the caller's object show up here. JSON
     * output uses second precision and drops milliseconds.
     */
    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    public Date getCreateTime()
    {
        return createTime;
    }

    /**
     * createUser and updateUser are Long IDs, not names, and null means the value was never set.
     */
    public void setCreateUser(Long createUser)
    {
        this.createUser = createUser;
    }

    public Long getCreateUser()
    {
        return createUser;
    }

    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateUser(Long updateUser)
    {
        this.updateUser = updateUser;
    }

    public Long getUpdateUser()
    {
        return updateUser;
    }

    @Override
    public String toString() {
        // Prints each of the five fields on its own line through its getter.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("shiftClassId", getShiftClassId())
            .append("createTime", getCreateTime())
            .append("createUser", getCreateUser())
            .append("updateTime", getUpdateTime())
            .append("updateUser", getUpdateUser())
            .toString();
    }
}
