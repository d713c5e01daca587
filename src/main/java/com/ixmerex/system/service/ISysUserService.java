package com.ixmerex.system.service;

import com.ixmerex.common.core.domain.model.LoginUser;

/**
 * 用户 业务层
 */
public interface ISysUserService
{
    /**
     * 是否为管理员角色（管理员可查看所有油站）
     *
     * @param loginUser 登录用户
     * @return 结果
     */
    public boolean getUserRole(LoginUser loginUser);
}
