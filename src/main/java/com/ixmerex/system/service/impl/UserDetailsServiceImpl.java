/*
 * Builds the Spring Security principal for a username. It reads the user row, loads and attaches
 * the user's department, and merges the user's stored permission strings into one set. The user
 * and that set then go into a LoginUser.
 */
package com.ixmerex.system.service.impl;

import com.ixmerex.common.core.domain.entity.SysUser;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.system.mapper.SysUserMapper;
import com.ixmerex.system.service.ISysDeptService;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

/**
 * 用户验证处理：按用户名读取用户、所在部门及角色权限
 */
@Service
public class UserDetailsServiceImpl implements UserDetailsService
{
    @Autowired
    private SysUserMapper userMapper;

    @Autowired
    private ISysDeptService deptService;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException
    {
        SysUser user = userMapper.selectUserByUserName(username);
        // An unknown name must end in UsernameNotFoundException, which is how Spring Security
        // reports a failed lookup.
        if (user == null)
        {
            throw new UsernameNotFoundException("登录用户：" + username + " 不存在");
        }
        user.setDept(deptService.selectDeptById(user.getDeptId()));
        Set<String> permissions = new HashSet<>();
        // A stored entry may hold several comma-separated permissions. For example, entries "a, b"
        // and "b" yield the set {a, b}, because each token is trimmed and the set drops the
        // duplicate.
        for (String perms : userMapper.selectPermsByUserId(user.getUserId()))
        {
            for (String perm : StringUtils.split(perms, ','))
            {
                permissions.add(perm.trim());
            }
        }
        return new LoginUser(user, permissions);
    }
}
