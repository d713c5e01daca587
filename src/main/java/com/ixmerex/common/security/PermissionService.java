/*
 * Backs @ss.hasPermi by checking the current LoginUser's permission set.
 */
package com.ixmerex.common.security;

import com.ixmerex.common.utils.SecurityUtils;

import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * 权限判断，供 @PreAuthorize("@ss.hasPermi('...')") 使用
 */
@Service("ss")
public class PermissionService
{
    /** 所有权限标识 */
    private static final String ALL_PERMISSION = "*:*:*";

    /**
     * 验证用户是否具备某权限
     *
     * @param permission 权限字符串
     * @return 用户是否具备某权限
     */
    public boolean hasPermi(String permission)
    {
        Set<String> permissions = SecurityUtils.getLoginUser().getPermissions();
        // Exact matches only: "*:*:*" grants everything, but a partial pattern such as
        // "customer:*:*" matches only itself.
        return permissions.contains(ALL_PERMISSION) || permissions.contains(permission);
    }
}
