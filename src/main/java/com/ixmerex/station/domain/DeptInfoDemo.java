/*
 * Bean pairing a department ID with a department name, with plain accessors only. There is no
 * toString override, so printing shows the default class-and-hash form.
 */
package com.ixmerex.station.domain;

import java.io.Serializable;

/**
 * 油站名称（选择框）
 */
public class DeptInfoDemo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 部门ID */
    private Long deptId;

    /** 部门名称 */
    private String deptName;

    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public Long getDeptId()
    {
        return deptId;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public String getDeptName()
    {
        return deptName;
    }
}
