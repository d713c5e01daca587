package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationClassesSummary;

import java.util.List;

/**
 * 班次汇总_支付Service接口
 */
public interface IStationClassesSummaryService 
{
    /**
     * 查询班次汇总_支付
     * 
     * @param id 班次汇总_支付主键
     * @return 班次汇总_支付
     */
    public StationClassesSummary selectStationClassesSummaryById(Long id);

    /**
     * Unlike selectStationClassesSummaryById, this looks up by the fields set on the argument
     * object and returns one StationClassesSummary rather than a list.
     */
    public StationClassesSummary selectStationClassesSummary(StationClassesSummary stationClassesSummary);


    /**
     * 查询班次汇总_支付列表
     * 
     * @param stationClassesSummary 班次汇总_支付
     * @return 班次汇总_支付集合
     */
    public List<StationClassesSummary> selectStationClassesSummaryList(StationClassesSummary stationClassesSummary);

    /**
     * 新增班次汇总_支付
     * 
     * @param stationClassesSummary 班次汇总_支付
     * @return 结果
     */
    public int insertStationClassesSummary(StationClassesSummary stationClassesSummary);

    /**
     * 修改班次汇总_支付
     * 
     * @param stationClassesSummary 班次汇总_支付
     * @return 结果
     */
    public int updateStationClassesSummary(StationClassesSummary stationClassesSummary);

    /**
     * 批量删除班次汇总_支付
     * 
     * @param ids 需要删除的班次汇总_支付主键集合
     * @return 结果
     */
    public int deleteStationClassesSummaryByIds(Long[] ids);

    /**
     * 删除班次汇总_支付信息
     * 
     * @param id 班次汇总_支付主键
     * @return 结果
     */
    public int deleteStationClassesSummaryById(Long id);
}
