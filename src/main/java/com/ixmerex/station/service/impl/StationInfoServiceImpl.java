/*
 * Provides lookup, listing, insert, update and delete for station records, StationInfo, by passing
 * each call and its result straight through StationInfoMapper. A StationInfo passed to listing
 * acts as the filter, and no validation, defaults or state are added here.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationInfo;
import com.ixmerex.station.mapper.StationInfoMapper;
import com.ixmerex.station.service.IStationInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 加油站信息Service业务层处理
 * 
 *
 */
@Service
public class StationInfoServiceImpl implements IStationInfoService 
{
    /**
     * Injected by Spring and shared by all methods.
     */
    @Autowired
    private StationInfoMapper stationInfoMapper;

    /**
     * 查询加油站信息
     * 
     * @param stationId 加油站信息主键
     * @return 加油站信息
     */
    @Override
    public StationInfo selectStationInfoById(Long stationId)
    {
        return stationInfoMapper.selectStationInfoById(stationId);
    }

    /**
     * 查询加油站信息列表
     * 
     * @param stationInfo 加油站信息
     * @return 加油站信息
     */
    @Override
    public List<StationInfo> selectStationInfoList(StationInfo stationInfo)
    {
        // The same type serves as both filter and result row, and the mapper decides which of the
        // filter's fields narrow the search.
        return stationInfoMapper.selectStationInfoList(stationInfo);
    }

    /**
     * 新增加油站信息
     * 
     * @param stationInfo 加油站信息
     * @return 结果
     */
    @Override
    public int insertStationInfo(StationInfo stationInfo)
    {
        return stationInfoMapper.insertStationInfo(stationInfo);
    }

    /**
     * 修改加油站信息
     * 
     * @param stationInfo 加油站信息
     * @return 结果
     */
    @Override
    public int updateStationInfo(StationInfo stationInfo)
    {
        return stationInfoMapper.updateStationInfo(stationInfo);
    }

    /**
     * 批量删除加油站信息
     * 
     * @param stationIds 需要删除的加油站信息主键
     * @return 结果
     */
    @Override
    public int deleteStationInfoByIds(Long[] stationIds)
    {
        // All ids go to the mapper in one call, and the returned int is the mapper's, unchanged.
        return stationInfoMapper.deleteStationInfoByIds(stationIds);
    }

    /**
     * 删除加油站信息信息
     * 
     * @param stationId 加油站信息主键
     * @return 结果
     */
    @Override
    public int deleteStationInfoById(Long stationId)
    {
        return stationInfoMapper.deleteStationInfoById(stationId);
    }
}
