/*
 * A Spring service answers the two app-user lookups by handing each call straight to the MyBatis
 * mapper, with no logic of its own.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.SysAppUserInfo;
import com.ixmerex.station.mapper.SysAppUserInfoMapper;
import com.ixmerex.station.service.ISysAppUserInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysAppUserInfoImpl implements ISysAppUserInfoService
{
    /**
     * Spring injects the mapper when creating this bean; if no mapper bean exists, startup fails.
     */
    @Autowired
    private SysAppUserInfoMapper sysAppUserInfoMapper;

    /**
     * 查询查询app用户信息
     * 
     * @param userId 查询app用户信息ID
     * @return 查询查询app用户信息
     */
    @Override
    public SysAppUserInfo selectSysAppUserInfoById(Long userId)
    {
        return sysAppUserInfoMapper.selectSysAppUserInfoById(userId);
    }

    /**
     * 查询查询app用户信息列表
     * 
     * @param sysAppUserInfo 查询app用户信息
     * @return 查询app用户信息
     */
    @Override
    public List<SysAppUserInfo> selectSysAppUserInfoList(SysAppUserInfo sysAppUserInfo)
    {
        // The example object passes through unchanged as the mapper's query criteria.
        return sysAppUserInfoMapper.selectSysAppUserInfoList(sysAppUserInfo);
    }
}
