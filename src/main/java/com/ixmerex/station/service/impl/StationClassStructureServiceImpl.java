/*
 * Exposes shift-structure data, StationClassStructure, by forwarding every call to
 * StationClassStructureMapper without changing arguments or results. Besides the usual lookup,
 * list, insert, update and delete, it offers report-style queries by personnel, payment and oil.
 * Each comes in a list form and a single-object total form. There are also a maximum lookup, a
 * distinct lookup, a summary lookup and an export list. The same StationClassStructure type is the
 * filter for every query, so which fields are honored depends on the mapper's statements. No state
 * is held apart from the mapper.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationClassStructure;
import com.ixmerex.station.mapper.StationClassStructureMapper;
import com.ixmerex.station.service.IStationClassStructureService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 班型设置Service业务层处理
 * 
 *
 */
@Service
public class StationClassStructureServiceImpl implements IStationClassStructureService 
{
    /**
     * Injected by Spring and used by every method; nothing here caches or alters what it returns.
     */
    @Autowired
    private StationClassStructureMapper stationClassStructureMapper;

    /**
     * 查询班型设置
     * 
     * @param id 班型设置主键
     * @return 班型设置
     */
    @Override
    public StationClassStructure selectStationClassStructureById(Long id)
    {
        return stationClassStructureMapper.selectStationClassStructureById(id);
    }

    /**
     * 查询班型设置列表
     * 
     * @param stationClassStructure 班型设置
     * @return 班型设置
     */
    @Override
    public List<StationClassStructure> selectStationClassStructureList(StationClassStructure stationClassStructure)
    {
        return stationClassStructureMapper.selectStationClassStructureList(stationClassStructure);
    }

    /**
     * 新增班型设置
     * 
     * @param stationClassStructure 班型设置
     * @return 结果
     */
    @Override
    public int insertStationClassStructure(StationClassStructure stationClassStructure)
    {
        return stationClassStructureMapper.insertStationClassStructure(stationClassStructure);
    }

    /**
     * 修改班型设置
     * 
     * @param stationClassStructure 班型设置
     * @return 结果
     */
    @Override
    public int updateStationClassStructure(StationClassStructure stationClassStructure)
    {
        return stationClassStructureMapper.updateStationClassStructure(stationClassStructure);
    }

    /**
     * 批量删除班型设置
     * 
     * @param ids 需要删除的班型设置主键
     * @return 结果
     */
    @Override
    public int deleteStationClassStructureByIds(Long[] ids)
    {
        return stationClassStructureMapper.deleteStationClassStructureByIds(ids);
    }

    /**
     * 删除班型设置信息
     * 
     * @param id 班型设置主键
     * @return 结果
     */
    @Override
    public int deleteStationClassStructureById(Long id)
    {
        return stationClassStructureMapper.deleteStationClassStructureById(id);
    }

	/**
	 * Returns one row per item of the personnel breakdown, while listPersonnelStructureSum returns
	 * a single total object for the same kind of filter.
	 */
	@Override
	public List<StationClassStructure> listPersonnelStructure(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listPersonnelStructure(stationClassStructure);
	}

	/**
	 * Gives a single object rather than a list, and that object is whatever the mapper yields for
	 * the filter.
	 */
	@Override
	public StationClassStructure selectStationClassStructureMax(StationClassStructure classes) {
		return stationClassStructureMapper.selectStationClassStructureMax(classes);
	}

	@Override
	public List<StationClassStructure> listOilStructure(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listOilStructure(stationClassStructure);
	}

	@Override
	public StationClassStructure selectDistnctClassStructure(StationClassStructure classesStructure) {
		return stationClassStructureMapper.selectDistnctClassStructure(classesStructure);
	}

	@Override
	public StationClassStructure selectSummyClassStructure(StationClassStructure scs) {
		return stationClassStructureMapper.selectSummyClassStructure(scs);
	}

	@Override
	public List<StationClassStructure> listPersonnelPayStructure(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listPersonnelPayStructure(stationClassStructure);
	}

	/**
	 * Despite the list-style name, this returns one StationClassStructure, not a List.
	 */
	@Override
	public StationClassStructure listClass(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listClass(stationClassStructure);
	}

	/**
	 * Uses its own mapper statement, separate from selectStationClassStructureList.
	 */
	@Override
	public List<StationClassStructure> selectStationClassStructureExport(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.selectStationClassStructureExport(stationClassStructure);
	}

	@Override
	public List<StationClassStructure> listPayStructure(StationClassStructure classStructure) {
		return stationClassStructureMapper.listPayStructure(classStructure);
	}

	/**
	 * Total counterpart of listPersonnelPayStructure; like the other Sum methods, it returns one
	 * object instead of a list.
	 */
	@Override
	public StationClassStructure listPersonnelPayStructureSum(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listPersonnelPayStructureSum(stationClassStructure);
	}

	@Override
	public StationClassStructure listOilStructureSum(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listOilStructureSum(stationClassStructure);
	}

	@Override
	public StationClassStructure listPersonnelStructureSum(StationClassStructure stationClassStructure) {
		return stationClassStructureMapper.listPersonnelStructureSum(stationClassStructure);
	}
}
