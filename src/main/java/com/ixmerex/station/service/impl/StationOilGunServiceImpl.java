/*
 * Handles fuel-gun records, StationOilGun, by passing lookups, listings, inserts, updates and
 * deletes straight to StationOilGunMapper and returning its results as they are. No validation or
 * extra state lives here.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationOilGun;
import com.ixmerex.station.mapper.StationOilGunMapper;
import com.ixmerex.station.service.IStationOilGunService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 加油枪Service业务层处理
 * 
 *
 */
@Service
public class StationOilGunServiceImpl implements IStationOilGunService 
{
    /**
     * Injected by Spring and shared by all methods.
     */
    @Autowired
    private StationOilGunMapper stationOilGunMapper;

    /**
     * 查询加油枪
     * 
     * @param oilGunId 加油枪主键
     * @return 加油枪
     */
    @Override
    public StationOilGun selectStationOilGunById(Long oilGunId)
    {
        return stationOilGunMapper.selectStationOilGunById(oilGunId);
    }

    /**
     * 查询加油枪列表
     * 
     * @param stationOilGun 加油枪
     * @return 加油枪
     */
    @Override
    public List<StationOilGun> selectStationOilGunList(StationOilGun stationOilGun)
    {
        // The StationOilGun argument works as a filter, and the mapper decides which of its fields
        // narrow the result.
        return stationOilGunMapper.selectStationOilGunList(stationOilGun);
    }

    /**
     * 新增加油枪
     * 
     * @param stationOilGun 加油枪
     * @return 结果
     */
    @Override
    public int insertStationOilGun(StationOilGun stationOilGun)
    {
        return stationOilGunMapper.insertStationOilGun(stationOilGun);
    }

    /**
     * 修改加油枪
     * 
     * @param stationOilGun 加油枪
     * @return 结果
     */
    @Override
    public int updateStationOilGun(StationOilGun stationOilGun)
    {
        // Updates go through as given; no field is stamped or defaulted before the mapper call.
        return stationOilGunMapper.updateStationOilGun(stationOilGun);
    }

    /**
     * 批量删除加油枪
     * 
     * @param oilGunIds 需要删除的加油枪主键
     * @return 结果
     */
    @Override
    public int deleteStationOilGunByIds(Long[] oilGunIds)
    {
        // Sends the whole id array in one mapper call, and this class does not check for a null or
        // empty array.
        return stationOilGunMapper.deleteStationOilGunByIds(oilGunIds);
    }

    /**
     * 删除加油枪信息
     * 
     * @param oilGunId 加油枪主键
     * @return 结果
     */
    @Override
    public int deleteStationOilGunById(Long oilGunId)
    {
        return stationOilGunMapper.deleteStationOilGunById(oilGunId);
    }
}
