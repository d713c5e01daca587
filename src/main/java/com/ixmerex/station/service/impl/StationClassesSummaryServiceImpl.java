/*
 * Handles shift summary records, StationClassesSummary, by delegating every call to
 * StationClassesSummaryMapper. There are two lookups: one by primary key, and one that takes a
 * StationClassesSummary as filter and yields a single record. Listing, insert, update and delete
 * pass their arguments and results through unchanged. The class keeps no state beyond the mapper.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationClassesSummary;
import com.ixmerex.station.mapper.StationClassesSummaryMapper;
import com.ixmerex.station.service.IStationClassesSummaryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 班型汇总信息Service业务层处理
 * 
 *
 */
@Service
public class StationClassesSummaryServiceImpl implements IStationClassesSummaryService 
{
    /**
     * Injected by Spring and shared by every method, so all filtering and counts come from its
     * statements.
     */
    @Autowired
    private StationClassesSummaryMapper stationClassesSummaryMapper;

    /**
     * 查询班型汇总信息
     * 
     * @param id 班型汇总信息主键
     * @return 班型汇总信息
     */
    @Override
    public StationClassesSummary selectStationClassesSummaryById(Long id)
    {
        return stationClassesSummaryMapper.selectStationClassesSummaryById(id);
    }

    
	/**
	 * Single-record counterpart of selectStationClassesSummaryList, taking the same kind of filter
	 * object. Which record comes back when several match, or what comes back when none does, is
	 * decided by the mapper.
	 */
	@Override
	public StationClassesSummary selectStationClassesSummary(StationClassesSummary stationClassesSummary) {
		return stationClassesSummaryMapper.selectStationClassesSummary(stationClassesSummary);
	}
    /**
     * 查询班型汇总信息列表
     * 
     * @param stationClassesSummary 班型汇总信息
     * @return 班型汇总信息
     */
    @Override
    public List<StationClassesSummary> selectStationClassesSummaryList(StationClassesSummary stationClassesSummary)
    {
        return stationClassesSummaryMapper.selectStationClassesSummaryList(stationClassesSummary);
    }

    /**
     * 新增班型汇总信息
     * 
     * @param stationClassesSummary 班型汇总信息
     * @return 结果
     */
    @Override
    public int insertStationClassesSummary(StationClassesSummary stationClassesSummary)
    {
        return stationClassesSummaryMapper.insertStationClassesSummary(stationClassesSummary);
    }

    /**
     * 修改班型汇总信息
     * 
     * @param stationClassesSummary 班型汇总信息
     * @return 结果
     */
    @Override
    public int updateStationClassesSummary(StationClassesSummary stationClassesSummary)
    {
        return stationClassesSummaryMapper.updateStationClassesSummary(stationClassesSummary);
    }

    /**
     * 批量删除班型汇总信息
     * 
     * @param ids 需要删除的班型汇总信息主键
     * @return 结果
     */
    @Override
    public int deleteStationClassesSummaryByIds(Long[] ids)
    {
        // All ids are handed to the mapper together in one call rather than deleted one by one
        // here.
        return stationClassesSummaryMapper.deleteStationClassesSummaryByIds(ids);
    }

    /**
     * 删除班型汇总信息信息
     * 
     * @param id 班型汇总信息主键
     * @return 结果
     */
    @Override
    public int deleteStationClassesSummaryById(Long id)
    {
        return stationClassesSummaryMapper.deleteStationClassesSummaryById(id);
    }

}
