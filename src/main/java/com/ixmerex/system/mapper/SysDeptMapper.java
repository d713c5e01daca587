package com.ixmerex.system.mapper;

import com.ixmerex.common.core.domain.entity.SysDept;

import java.util.List;

/**
 * 部门管理 数据层
 */
public interface SysDeptMapper
{
    /**
     * 根据部门ID查询信息
     *
     * @param deptId 部门ID
     * @return 部门信息
     */
    public SysDept selectDeptById(Long deptId);

    /**
     * 根据部门ID查询信息并锁定该行（select ... for update）
     *
     * @param deptId 部门ID
     * @return 部门信息
     */
    public SysDept selectDeptByIdForUpdate(Long deptId);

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
     * @param deptId 部门ID
     * @return 部门ID集合
     */
    public List<String> selectDeptId(Long deptId);

    /**
     * 查询所有油站的ID
     *
     * @return 油站ID集合
     */
    public List<String> selectdeptInfoList();

    /**
     * 查询层级部门及其下级中的油站ID
     *
     * @param levelId 层级部门ID
     * @return 油站ID集合
     */
    public List<String> levelDeptList(String levelId);

    /**
     * 查询层级部门及其下级中有LNG订单的油站ID
     *
     * @param levelId 层级部门ID
     * @return 油站ID集合
     */
    public List<String> levelLngDeptList(String levelId);

    /**
     * 修改部门信息（只修改设置了值的字段）
     *
     * @param dept 部门信息
     * @return 结果
     */
    public int updateDept(SysDept dept);
}
