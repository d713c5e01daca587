package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationClassesSummary;

import java.util.List;

/**
 * 交接班信息Mapper接口
 *
 */
public interface StationClassesSummaryMapper
{
    /**
     * 查询交接班信息
     *
     * @param id 交接班信息ID
     * @return 交接班信息
     */
    public StationClassesSummary selectStationClassesSummaryById(Long id);

    /**
     * 查询交接班信息列表
     *
     * @param stationClassesSummary 交接班信息
     * @return 交接班信息集合
     */
    public List<StationClassesSummary> selectStationClassesSummaryList(StationClassesSummary stationClassesSummary);

    /**
     * 新增交接班信息
     *
     * @param stationClassesSummary 交接班信息
     * @return 结果
     */
    public int insertStationClassesSummary(StationClassesSummary stationClassesSummary);

    /**
     * 修改交接班信息
     *
     * @param stationClassesSummary 交接班信息
     * @return 结果
     */
    public int updateStationClassesSummary(StationClassesSummary stationClassesSummary);

    /**
     * 删除交接班信息
     *
     * @param id 交接班信息ID
     * @return 结果
     */
    public int deleteStationClassesSummaryById(Long id);

    /**
     * 批量删除交接班信息
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationClassesSummaryByIds(Long[] ids);
    // 每点时间
    public StationClassesSummary selectStationClassesSummary(StationClassesSummary stationClassesSummary);
}
