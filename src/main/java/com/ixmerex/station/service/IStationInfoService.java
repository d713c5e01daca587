package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationInfo;

import java.util.List;

/**
 * 油站信息Service接口
 */
public interface IStationInfoService 
{
    /**
     * 查询油站信息
     * 
     * @param id 油站信息主键
     * @return 油站信息
     */
    public StationInfo selectStationInfoById(Long id);

    /**
     * 查询油站信息列表
     * 
     * @param stationInfo 油站信息
     * @return 油站信息集合
     */
    public List<StationInfo> selectStationInfoList(StationInfo stationInfo);

    /**
     * 新增油站信息
     * 
     * @param stationInfo 油站信息
     * @return 结果
     */
    public int insertStationInfo(StationInfo stationInfo);

    /**
     * 修改油站信息
     * 
     * @param stationInfo 油站信息
     * @return 结果
     */
    public int updateStationInfo(StationInfo stationInfo);

    /**
     * 批量删除油站信息
     * 
     * @param ids 需要删除的油站信息主键集合
     * @return 结果
     */
    public int deleteStationInfoByIds(Long[] ids);

    /**
     * 删除油站信息信息
     * 
     * @param id 油站信息主键
     * @return 结果
     */
    public int deleteStationInfoById(Long id);
}
