/*
 * Declares the contract for StationClassStructure records: lookup and delete by Long id or id
 * array, int-returning insert and update, and a set of queries. Each query takes one
 * StationClassStructure and returns either a List of that type or a single instance, so the same
 * type carries both the query input and the results.
 */
package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationClassStructure;

import java.util.List;

/**
 * 班次结构Service接口
 */
public interface IStationClassStructureService 
{
    /**
     * 查询班次结构
     * 
     * @param id 班次结构主键
     * @return 班次结构
     */
    public StationClassStructure selectStationClassStructureById(Long id);

    /**
     * 查询班次结构列表
     * 
     * @param stationClassStructure 班次结构
     * @return 班次结构集合
     */
    public List<StationClassStructure> selectStationClassStructureList(StationClassStructure stationClassStructure);

    /**
     * 新增班次结构
     * 
     * @param stationClassStructure 班次结构
     * @return 结果
     */
    public int insertStationClassStructure(StationClassStructure stationClassStructure);

    /**
     * 修改班次结构
     * 
     * @param stationClassStructure 班次结构
     * @return 结果
     */
    public int updateStationClassStructure(StationClassStructure stationClassStructure);

    /**
     * 批量删除班次结构
     * 
     * @param ids 需要删除的班次结构主键集合
     * @return 结果
     */
    public int deleteStationClassStructureByIds(Long[] ids);

    /**
     * 删除班次结构信息
     * 
     * @param id 班次结构主键
     * @return 结果
     */
    public int deleteStationClassStructureById(Long id);

    /**
     * Returns a List, while its neighbour selectStationClassStructureMax returns one object for
     * the same argument type.
     */
    public List<StationClassStructure> listPersonnelStructure(StationClassStructure stationClassStructure);
    public StationClassStructure selectStationClassStructureMax(StationClassStructure stationClassStructure);

    public List<StationClassStructure> listOilStructure(StationClassStructure stationClassStructure);

    /**
     * Returns one object, unlike the list-returning queries around it.
     */
    public StationClassStructure selectDistnctClassStructure(StationClassStructure stationClassStructure);

    public StationClassStructure selectSummyClassStructure(StationClassStructure stationClassStructure);

    public List<StationClassStructure> listPersonnelPayStructure(StationClassStructure stationClassStructure);
    /**
     * Despite the list prefix, returns a single StationClassStructure, as do the three listSum
     * methods below, so check the return type before relying on the name.
     */
    public StationClassStructure listClass(StationClassStructure stationClassStructure);

    /**
     * Declared without public, which changes nothing since interface methods are implicitly
     * public.
     */
    List<StationClassStructure> selectStationClassStructureExport(StationClassStructure stationClassStructure) ;

    public List<StationClassStructure> listPayStructure(StationClassStructure stationClassStructure);

    public StationClassStructure listPersonnelPayStructureSum(StationClassStructure stationClassStructure);

    public StationClassStructure listOilStructureSum(StationClassStructure stationClassStructure);

    public StationClassStructure listPersonnelStructureSum(StationClassStructure stationClassStructure);





}
