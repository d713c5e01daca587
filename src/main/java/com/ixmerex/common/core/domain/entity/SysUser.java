/*
 * Carries a user's id, department id, login name, password and optionally the loaded SysDept.
 * @JsonIgnore keeps password out of JSON and toString skips it, so neither responses nor dumps
 * show it, while LoginUser still reads it through getPassword.
 */
package com.ixmerex.common.core.domain.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户对象 sys_user
 */
public class SysUser implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 用户ID */
    private Long userId;

    /** 部门ID */
    private Long deptId;

    /** 用户账号 */
    private String userName;

    /** 密码 */
    @JsonIgnore
    private String password;

    /** 部门对象 */
    private SysDept dept;

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public Long getUserId()
    {
        return userId;
    }

    /**
     * deptId and dept are set separately; nothing keeps dept.getDeptId() equal to deptId.
     */
    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public Long getDeptId()
    {
        return deptId;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getPassword()
    {
        return password;
    }

    public void setDept(SysDept dept)
    {
        this.dept = dept;
    }

    public SysDept getDept()
    {
        return dept;
    }

    /**
     * The nested dept prints through its own multi-line toString, so the output spans both
     * objects.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("userId", getUserId())
            .append("deptId", getDeptId())
            .append("userName", getUserName())
            .append("dept", getDept())
            .toString();
    }
}
