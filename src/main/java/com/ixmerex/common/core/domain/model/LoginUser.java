/*
 * Adapts a SysUser to Spring Security's UserDetails and carries the permission strings
 * PermissionService checks. Username and password are read from the wrapped user on each call, so
 * a null user makes them throw NullPointerException.
 */
package com.ixmerex.common.core.domain.model;

import com.ixmerex.common.core.domain.entity.SysUser;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 登录用户身份权限
 */
public class LoginUser implements UserDetails
{
    private static final long serialVersionUID = 1L;

    /** 用户信息 */
    private SysUser user;

    /** 权限列表 */
    private Set<String> permissions;

    public LoginUser(SysUser user, Set<String> permissions)
    {
        this.user = user;
        this.permissions = permissions;
    }

    public SysUser getUser()
    {
        return user;
    }

    public Set<String> getPermissions()
    {
        return permissions;
    }

    @Override
    public String getPassword()
    {
        return user.getPassword();
    }

    @Override
    public String getUsername()
    {
        return user.getUserName();
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities()
    {
        // No GrantedAuthority is exposed, so hasRole or hasAuthority checks fail; access rests
        // only on the permission strings.
        return Collections.emptyList();
    }

    /**
     * All four status checks return true, so no account counts as expired, locked or disabled.
     */
    @Override
    public boolean isAccountNonExpired()
    {
        return true;
    }

    @Override
    public boolean isAccountNonLocked()
    {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired()
    {
        return true;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }
}
