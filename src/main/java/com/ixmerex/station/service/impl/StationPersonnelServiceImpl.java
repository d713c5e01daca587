/*
 * Handles personnel records, StationPersonnel, by forwarding lookup, listing, insert, update and
 * delete to StationPersonnelMapper and returning its results unchanged. No validation, defaults or
 * state beyond the injected mapper exist here, so calls need no particular order.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationPersonnel;
import com.ixmerex.station.mapper.StationPersonnelMapper;
import com.ixmerex.station.service.IStationPersonnelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 岗位信息Service业务层处理
 * 
 *
 */
@Service
public class StationPersonnelServiceImpl implements IStationPersonnelService 
{
    /**
     * Injected by Spring and shared by every method, so all filtering and counts come from its
     * statements.
     */
    @Autowired
    private StationPersonnelMapper stationPersonnelMapper;

    /**
     * 查询岗位信息
     * 
     * @param personnelId 岗位信息主键
     * @return 岗位信息
     */
    @Override
    public StationPersonnel selectStationPersonnelById(Long personnelId)
    {
        return stationPersonnelMapper.selectStationPersonnelById(personnelId);
    }

    /**
     * 查询岗位信息列表
     * 
     * @param stationPersonnel 岗位信息
     * @return 岗位信息
     */
    @Override
    public List<StationPersonnel> selectStationPersonnelList(StationPersonnel stationPersonnel)
    {
        // The argument serves as a filter, and the mapper decides which of its set fields narrow
        // the list.
        return stationPersonnelMapper.selectStationPersonnelList(stationPersonnel);
    }

    /**
     * 新增岗位信息
     * 
     * @param stationPersonnel 岗位信息
     * @return 结果
     */
    @Override
    public int insertStationPersonnel(StationPersonnel stationPersonnel)
    {
        // Written as received; no creation time or default is filled in here, unlike the
        // balance-change insert.
        return stationPersonnelMapper.insertStationPersonnel(stationPersonnel);
    }

    /**
     * 修改岗位信息
     * 
     * @param stationPersonnel 岗位信息
     * @return 结果
     */
    @Override
    public int updateStationPersonnel(StationPersonnel stationPersonnel)
    {
        return stationPersonnelMapper.updateStationPersonnel(stationPersonnel);
    }

    /**
     * 批量删除岗位信息
     * 
     * @param personnelIds 需要删除的岗位信息主键
     * @return 结果
     */
    @Override
    public int deleteStationPersonnelByIds(Long[] personnelIds)
    {
        // Deletes all listed ids in one mapper call.
        return stationPersonnelMapper.deleteStationPersonnelByIds(personnelIds);
    }

    /**
     * 删除岗位信息信息
     * 
     * @param personnelId 岗位信息主键
     * @return 结果
     */
    @Override
    public int deleteStationPersonnelById(Long personnelId)
    {
        return stationPersonnelMapper.deleteStationPersonnelById(personnelId);
    }
}
