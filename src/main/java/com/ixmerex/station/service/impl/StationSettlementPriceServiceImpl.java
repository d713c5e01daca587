/*
 * Service layer for settlement price records that forwards each call to the injected mapper and
 * returns its result. Insert and update each set a time field from DateUtils.getNowDate() on the
 * passed object before the write. The adjustment service, by contrast, sets a time only on insert.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.station.domain.StationSettlementPrice;
import com.ixmerex.station.mapper.StationSettlementPriceMapper;
import com.ixmerex.station.service.IStationSettlementPriceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算价Service业务层处理
 */
@Service
public class StationSettlementPriceServiceImpl implements IStationSettlementPriceService 
{
    /**
     * This mapper is the sole dependency, and all six methods go through it.
     */
    @Autowired
    private StationSettlementPriceMapper stationSettlementPriceMapper;

    /**
     * 查询结算价
     * 
     * @param id 结算价ID
     * @return 结算价
     */
    @Override
    public StationSettlementPrice selectStationSettlementPriceById(Integer id)
    {
        return stationSettlementPriceMapper.selectStationSettlementPriceById(id);
    }

    /**
     * 查询结算价列表
     * 
     * @param stationSettlementPrice 结算价
     * @return 结算价
     */
    @Override
    public List<StationSettlementPrice> selectStationSettlementPriceList(StationSettlementPrice stationSettlementPrice)
    {
        return stationSettlementPriceMapper.selectStationSettlementPriceList(stationSettlementPrice);
    }

    /**
     * 新增结算价
     * 
     * @param stationSettlementPrice 结算价
     * @return 结果
     */
    @Override
    public int insertStationSettlementPrice(StationSettlementPrice stationSettlementPrice)
    {
        // The caller's object is changed in place, so after the call it carries the createTime
        // that was written.
        stationSettlementPrice.setCreateTime(DateUtils.getNowDate());
        return stationSettlementPriceMapper.insertStationSettlementPrice(stationSettlementPrice);
    }

    /**
     * 修改结算价
     * 
     * @param stationSettlementPrice 结算价
     * @return 结果
     */
    @Override
    public int updateStationSettlementPrice(StationSettlementPrice stationSettlementPrice)
    {
        // updateTime is set on every update, replacing whatever the caller supplied; createTime is
        // not touched.
        stationSettlementPrice.setUpdateTime(DateUtils.getNowDate());
        return stationSettlementPriceMapper.updateStationSettlementPrice(stationSettlementPrice);
    }

    /**
     * 批量删除结算价
     * 
     * @param ids 需要删除的结算价ID
     * @return 结果
     */
    @Override
    public int deleteStationSettlementPriceByIds(Integer[] ids)
    {
        // Batch delete passes the whole id array to the mapper in a single call.
        return stationSettlementPriceMapper.deleteStationSettlementPriceByIds(ids);
    }

    /**
     * 删除结算价信息
     * 
     * @param id 结算价ID
     * @return 结果
     */
    @Override
    public int deleteStationSettlementPriceById(Integer id)
    {
        return stationSettlementPriceMapper.deleteStationSettlementPriceById(id);
    }
}
