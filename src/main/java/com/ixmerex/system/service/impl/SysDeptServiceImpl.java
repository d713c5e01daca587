/*
 * Department and station queries that pass straight through to SysDeptMapper, plus a permission
 * check for station data. checkDeptDataScope reads the current login user, lets admin-role users
 * through, and otherwise requires the target id to be among the ids of the user's own department
 * and its descendants. selectDeptByIdForUpdate relies on the caller's transaction to hold the row
 * lock, because this class declares no transaction itself.
 */
package com.ixmerex.system.service.impl;

import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.exception.CustomException;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.system.mapper.SysDeptMapper;
import com.ixmerex.system.service.ISysDeptService;
import com.ixmerex.system.service.ISysUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 部门管理 服务实现
 */
@Service
public class SysDeptServiceImpl implements ISysDeptService
{
    @Autowired
    private SysDeptMapper deptMapper;

    @Autowired
    private ISysUserService userService;

    @Override
    public SysDept selectDeptById(Long deptId)
    {
        return deptMapper.selectDeptById(deptId);
    }

    /**
     * The row lock from select ... for update lasts only as long as the caller's transaction; this
     * method opens none of its own.
     */
    @Override
    public SysDept selectDeptByIdForUpdate(Long deptId)
    {
        return deptMapper.selectDeptByIdForUpdate(deptId);
    }

    @Override
    public void checkDeptDataScope(Long deptId)
    {
        LoginUser loginUser = SecurityUtils.getLoginUser();
        // Ids come back as strings, so deptId is compared through String.valueOf; e.g. with
        // ["100","101"], 101 passes and 205 throws, and a null deptId becomes "null" and fails for
        // non-admins.
        if (!userService.getUserRole(loginUser) && !deptMapper.selectDeptId(loginUser.getUser().getDeptId()).contains(String.valueOf(deptId)))
        {
            throw new CustomException("没有权限访问该油站数据");
        }
    }

    @Override
    public List<SysDept> selectDeptList(SysDept dept)
    {
        return deptMapper.selectDeptList(dept);
    }

    @Override
    public List<String> selectDeptId(SysDept dept)
    {
        return deptMapper.selectDeptId(dept.getDeptId());
    }

    @Override
    public List<String> selectdeptInfoList(SysDept dept)
    {
        // The dept argument is ignored, and all station ids are returned.
        return deptMapper.selectdeptInfoList();
    }

    @Override
    public List<String> levelDeptList(String levelId)
    {
        return deptMapper.levelDeptList(levelId);
    }

    @Override
    public List<String> levelLngDeptList(String levelId)
    {
        return deptMapper.levelLngDeptList(levelId);
    }

    @Override
    public int updateDept(SysDept dept)
    {
        return deptMapper.updateDept(dept);
    }

    @Override
    public int updateDeptInfo(SysDept dept)
    {
        // Runs the same mapper update as updateDept, so it changes only the fields that are set.
        return deptMapper.updateDept(dept);
    }
}
