/*
 * Records fuel price adjustments, StationOilPriceAdjust, by forwarding lookups, listings, inserts,
 * updates and deletes to StationOilPriceAdjustMapper. Its results are returned unchanged.
 * Inserting an adjustment here writes only that record, since this class touches no other mapper.
 * No state is kept besides the mapper.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationOilPriceAdjust;
import com.ixmerex.station.mapper.StationOilPriceAdjustMapper;
import com.ixmerex.station.service.IStationOilPriceAdjustService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 油品改价Service业务层处理
 * 
 *
 */
@Service
public class StationOilPriceAdjustServiceImpl implements IStationOilPriceAdjustService 
{
    /**
     * Injected by Spring and the only data access this class uses.
     */
    @Autowired
    private StationOilPriceAdjustMapper stationOilPriceAdjustMapper;

    /**
     * 查询油品改价
     * 
     * @param adjustPriceId 油品改价主键
     * @return 油品改价
     */
    @Override
    public StationOilPriceAdjust selectStationOilPriceAdjustById(Long adjustPriceId)
    {
        return stationOilPriceAdjustMapper.selectStationOilPriceAdjustById(adjustPriceId);
    }

    /**
     * 查询油品改价列表
     * 
     * @param stationOilPriceAdjust 油品改价
     * @return 油品改价
     */
    @Override
    public List<StationOilPriceAdjust> selectStationOilPriceAdjustList(StationOilPriceAdjust stationOilPriceAdjust)
    {
        // The adjustment argument serves as a filter, whose set fields the mapper uses to narrow
        // the list.
        return stationOilPriceAdjustMapper.selectStationOilPriceAdjustList(stationOilPriceAdjust);
    }

    /**
     * 新增油品改价
     * 
     * @param stationOilPriceAdjust 油品改价
     * @return 结果
     */
    @Override
    public int insertStationOilPriceAdjust(StationOilPriceAdjust stationOilPriceAdjust)
    {
        // The record is written as received, with no time or default filled in here.
        return stationOilPriceAdjustMapper.insertStationOilPriceAdjust(stationOilPriceAdjust);
    }

    /**
     * 修改油品改价
     * 
     * @param stationOilPriceAdjust 油品改价
     * @return 结果
     */
    @Override
    public int updateStationOilPriceAdjust(StationOilPriceAdjust stationOilPriceAdjust)
    {
        return stationOilPriceAdjustMapper.updateStationOilPriceAdjust(stationOilPriceAdjust);
    }

    /**
     * 批量删除油品改价
     * 
     * @param adjustPriceIds 需要删除的油品改价主键
     * @return 结果
     */
    @Override
    public int deleteStationOilPriceAdjustByIds(Long[] adjustPriceIds)
    {
        // All ids go to the mapper in a single call rather than being deleted one at a time.
        return stationOilPriceAdjustMapper.deleteStationOilPriceAdjustByIds(adjustPriceIds);
    }

    /**
     * 删除油品改价信息
     * 
     * @param adjustPriceId 油品改价主键
     * @return 结果
     */
    @Override
    public int deleteStationOilPriceAdjustById(Long adjustPriceId)
    {
        return stationOilPriceAdjustMapper.deleteStationOilPriceAdjustById(adjustPriceId);
    }
}
