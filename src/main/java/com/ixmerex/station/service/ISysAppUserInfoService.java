package com.ixmerex.station.service;

import com.ixmerex.station.domain.SysAppUserInfo;

import java.util.List;

/**
 * Service contract for reading app users. It exposes only queries; this type declares no write
 * operations.
 */
public interface ISysAppUserInfoService
{
    /**
     * 查询查询app用户信息
     * 
     * @param userId 查询app用户信息ID
     * @return 查询app用户信息
     */
    public SysAppUserInfo selectSysAppUserInfoById(Long userId);

    /**
     * 查询查询app用户信息列表
     * 
     * @param sysAppUserInfo 查询app用户信息
     * @return 查询app用户信息集合
     */
    public List<SysAppUserInfo> selectSysAppUserInfoList(SysAppUserInfo sysAppUserInfo);
}
