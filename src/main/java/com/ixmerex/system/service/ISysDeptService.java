package com.ixmerex.system.service;

import com.ixmerex.common.core.domain.entity.SysDept;

import java.util.List;

/**
 * 部门管理 服务层
 */
public interface ISysDeptService
{
    /**
     * 根据部门ID查询信息
     *
     * @param deptId 部门ID
     * @return 部门信息
     */
    public SysDept selectDeptById(Long deptId);

    /**
     * 根据部门ID查询信息并锁定该行至事务结束（余额读后改写时使用）
     *
     * @param deptId 部门ID
     * @return 部门信息
     */
    public SysDept selectDeptByIdForUpdate(Long deptId);

    /**
     * 校验当前用户能否操作该油站的数据（管理员可操作所有油站，其他用户只能操作本部门及下级部门），否则抛出异常
     *
     * @param deptId 油站ID
     */
    public void checkDeptDataScope(Long deptId);

    /**
     * 查询部门管理数据
     *
     * @param dept 部门信息
     * @return 部门信息集合
     */
    public List<SysDept> selectDeptList(SysDept dept);

    /**
     * 查询该部门及其下级部门的ID
     *
     * @param dept 部门信息
     * @return 部门ID集合
     */
    public List<String> selectDeptId(SysDept dept);

    /**
     * 查询所有油站的ID
     *
     * @param dept 部门信息
     * @return 油站ID集合
     */
    public List<String> selectdeptInfoList(SysDept dept);

    /**
     * 查询层级部门下的油站ID
     *
     * @param levelId 层级部门ID
     * @return 油站ID集合，未指定层级时为空
     */
    public List<String> levelDeptList(String levelId);

    /**
     * 查询层级部门下的LNG油站ID
     *
     * @param levelId 层级部门ID
     * @return 油站ID集合，未指定层级时为空
     */
    public List<String> levelLngDeptList(String levelId);

    /**
     * 修改部门信息
     *
     * @param dept 部门信息
     * @return 结果
     */
    public int updateDept(SysDept dept);

    /**
     * 修改油站信息（余额、支付及打印设置）
     *
     * @param dept 部门信息
     * @return 结果
     */
    public int updateDeptInfo(SysDept dept);
}
