/*
 * Reads and writes balance-change records, StationBalanceChange, through
 * StationBalanceChangeMapper. Every method is a direct pass-through except insertion, which stamps
 * the creation time before the row is written. Updates leave that time as the caller sent it. No
 * state is kept besides the injected mapper, and the calls need no particular order.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.station.domain.StationBalanceChange;
import com.ixmerex.station.mapper.StationBalanceChangeMapper;
import com.ixmerex.station.service.IStationBalanceChangeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 余额设置异动Service业务层处理
 * 
 *
 */
@Service
public class StationBalanceChangeServiceImpl implements IStationBalanceChangeService 
{
    /**
     * Injected by Spring and the only collaborator, so all filtering and row counts come from its
     * mapped statements.
     */
    @Autowired
    private StationBalanceChangeMapper stationBalanceChangeMapper;

    /**
     * 查询余额设置异动
     * 
     * @param id 余额设置异动主键
     * @return 余额设置异动
     */
    @Override
    public StationBalanceChange selectStationBalanceChangeById(Long id)
    {
        return stationBalanceChangeMapper.selectStationBalanceChangeById(id);
    }

    /**
     * 查询余额设置异动列表
     * 
     * @param stationBalanceChange 余额设置异动
     * @return 余额设置异动
     */
    @Override
    public List<StationBalanceChange> selectStationBalanceChangeList(StationBalanceChange stationBalanceChange)
    {
        return stationBalanceChangeMapper.selectStationBalanceChangeList(stationBalanceChange);
    }

    /**
     * 新增余额设置异动
     * 
     * @param stationBalanceChange 余额设置异动
     * @return 结果
     */
    @Override
    public int insertStationBalanceChange(StationBalanceChange stationBalanceChange)
    {
        // Overwrites any createTime the caller set with the current time from DateUtils, so the
        // stored value reflects when this service inserted the record. It must run before the
        // mapper call for the time to be persisted.
        stationBalanceChange.setCreateTime(DateUtils.getNowDate());
        return stationBalanceChangeMapper.insertStationBalanceChange(stationBalanceChange);
    }

    /**
     * 修改余额设置异动
     * 
     * @param stationBalanceChange 余额设置异动
     * @return 结果
     */
    @Override
    public int updateStationBalanceChange(StationBalanceChange stationBalanceChange)
    {
        return stationBalanceChangeMapper.updateStationBalanceChange(stationBalanceChange);
    }

    /**
     * 批量删除余额设置异动
     * 
     * @param ids 需要删除的余额设置异动主键
     * @return 结果
     */
    @Override
    public int deleteStationBalanceChangeByIds(Long[] ids)
    {
        return stationBalanceChangeMapper.deleteStationBalanceChangeByIds(ids);
    }

    /**
     * 删除余额设置异动信息
     * 
     * @param id 余额设置异动主键
     * @return 结果
     */
    @Override
    public int deleteStationBalanceChangeById(Long id)
    {
        return stationBalanceChangeMapper.deleteStationBalanceChangeById(id);
    }
}
