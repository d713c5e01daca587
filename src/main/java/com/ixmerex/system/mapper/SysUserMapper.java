package com.ixmerex.system.mapper;

import com.ixmerex.common.core.domain.entity.SysUser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户表 数据层
 */
public interface SysUserMapper
{
    /**
     * 通过用户名查询用户
     *
     * @param userName 用户名
     * @return 用户对象信息
     */
    public SysUser selectUserByUserName(String userName);

    /**
     * 查询用户所有角色的权限标识（每个角色一行，逗号分隔）
     *
     * @param userId 用户ID
     * @return 权限标识
     */
    public List<String> selectPermsByUserId(Long userId);

    /**
     * 查询用户拥有某角色的数量
     *
     * @param userId 用户ID
     * @param roleKey 角色权限字符
     * @return 数量
     */
    public int countUserRole(@Param("userId") Long userId, @Param("roleKey") String roleKey);
}
