/*
 * Service layer for settlement price adjustment records. Each method passes its argument to the
 * injected mapper and returns the mapper's result. Only insert adds a step of its own: it sets
 * createTime before the write. The class keeps no state besides the mapper reference.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.station.domain.StationSettlementPriceAdjust;
import com.ixmerex.station.mapper.StationSettlementPriceAdjustMapper;
import com.ixmerex.station.service.IStationSettlementPriceAdjustService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算价调整Service业务层处理
 */
@Service
public class StationSettlementPriceAdjustServiceImpl implements IStationSettlementPriceAdjustService 
{
    /**
     * Spring injects this mapper, and every method delegates to it, so it must be wired before any
     * call.
     */
    @Autowired
    private StationSettlementPriceAdjustMapper stationSettlementPriceAdjustMapper;

    /**
     * 查询结算价调整
     * 
     * @param id 结算价调整ID
     * @return 结算价调整
     */
    @Override
    public StationSettlementPriceAdjust selectStationSettlementPriceAdjustById(Integer id)
    {
        // Looks up by an Integer id and returns the mapper's result unchanged, with no check added
        // here.
        return stationSettlementPriceAdjustMapper.selectStationSettlementPriceAdjustById(id);
    }

    /**
     * 查询结算价调整列表
     * 
     * @param stationSettlementPriceAdjust 结算价调整
     * @return 结算价调整
     */
    @Override
    public List<StationSettlementPriceAdjust> selectStationSettlementPriceAdjustList(StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {
        // The argument is handed to the mapper as the query filter, and the list comes back with
        // no further filtering or sorting here.
        return stationSettlementPriceAdjustMapper.selectStationSettlementPriceAdjustList(stationSettlementPriceAdjust);
    }

    /**
     * 新增结算价调整
     * 
     * @param stationSettlementPriceAdjust 结算价调整
     * @return 结果
     */
    @Override
    public int insertStationSettlementPriceAdjust(StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {
        // createTime is set on the caller's own object from DateUtils.getNowDate() just before the
        // insert, which overwrites any value the caller supplied. Update has no matching step, so
        // its time fields stay as passed in.
        stationSettlementPriceAdjust.setCreateTime(DateUtils.getNowDate());
        return stationSettlementPriceAdjustMapper.insertStationSettlementPriceAdjust(stationSettlementPriceAdjust);
    }

    /**
     * 修改结算价调整
     * 
     * @param stationSettlementPriceAdjust 结算价调整
     * @return 结果
     */
    @Override
    public int updateStationSettlementPriceAdjust(StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {
        return stationSettlementPriceAdjustMapper.updateStationSettlementPriceAdjust(stationSettlementPriceAdjust);
    }

    /**
     * 批量删除结算价调整
     * 
     * @param ids 需要删除的结算价调整ID
     * @return 结果
     */
    @Override
    public int deleteStationSettlementPriceAdjustByIds(Integer[] ids)
    {
        // The whole id array goes to the mapper as one batch; this method does not check for an
        // empty or null array.
        return stationSettlementPriceAdjustMapper.deleteStationSettlementPriceAdjustByIds(ids);
    }

    /**
     * 删除结算价调整信息
     * 
     * @param id 结算价调整ID
     * @return 结果
     */
    @Override
    public int deleteStationSettlementPriceAdjustById(Integer id)
    {
        return stationSettlementPriceAdjustMapper.deleteStationSettlementPriceAdjustById(id);
    }
}
