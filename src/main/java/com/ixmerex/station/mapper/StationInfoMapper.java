package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationInfo;

import java.util.List;

/**
 * 加油站Mapper接口
 *
 */
public interface StationInfoMapper
{
    /**
     * 查询加油站
     *
     * @param id 加油站ID
     * @return 加油站
     */
    public StationInfo selectStationInfoById(Long id);

    /**
     * 查询加油站列表
     *
     * @param stationInfo 加油站
     * @return 加油站集合
     */
    public List<StationInfo> selectStationInfoList(StationInfo stationInfo);

    /**
     * 新增加油站
     *
     * @param stationInfo 加油站
     * @return 结果
     */
    public int insertStationInfo(StationInfo stationInfo);

    /**
     * 修改加油站
     *
     * @param stationInfo 加油站
     * @return 结果
     */
    public int updateStationInfo(StationInfo stationInfo);

    /**
     * 删除加油站
     *
     * @param id 加油站ID
     * @return 结果
     */
    public int deleteStationInfoById(Long id);

    /**
     * 批量删除加油站
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationInfoByIds(Long[] ids);
}
