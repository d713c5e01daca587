package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.SysAppUserInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis generates the implementation of this interface at runtime from the mapped statements
 * that carry these method names.
 */
@Mapper
public interface SysAppUserInfoMapper 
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
