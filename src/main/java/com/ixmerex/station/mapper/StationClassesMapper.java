package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationClasses;

import java.util.List;

/**
 * Data access for StationClasses records keyed by a Long id. The write methods return an int
 * result, and batch deletion takes an array of ids rather than a list.
 */
public interface StationClassesMapper {
    /**
     * 查询班次
     *
     * @param id 班次主键
     * @return 班次
     */
    StationClasses selectStationClassesById(Long id);

    /**
     * 查询班次列表
     *
     * @param stationClasses 班次
     * @return 班次集合
     */
    List<StationClasses> selectStationClassesList(StationClasses stationClasses);

    /**
     * 新增班次
     *
     * @param stationClasses 班次
     * @return 结果
     */
    int insertStationClasses(StationClasses stationClasses);

    /**
     * 修改班次
     *
     * @param stationClasses 班次
     * @return 结果
     */
    int updateStationClasses(StationClasses stationClasses);

    /**
     * 删除班次
     *
     * @param id 班次主键
     * @return 结果
     */
    int deleteStationClassesById(Long id);

    /**
     * 批量删除班次
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteStationClassesByIds(Long[] ids);
}
