package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationBalanceChange;

import java.util.List;

/**
 * 油站余额动账记录Service接口
 */
public interface IStationBalanceChangeService 
{
    /**
     * 查询油站余额动账记录
     * 
     * @param id 油站余额动账记录主键
     * @return 油站余额动账记录
     */
    public StationBalanceChange selectStationBalanceChangeById(Long id);

    /**
     * 查询油站余额动账记录列表
     * 
     * @param stationBalanceChange 油站余额动账记录
     * @return 油站余额动账记录集合
     */
    public List<StationBalanceChange> selectStationBalanceChangeList(StationBalanceChange stationBalanceChange);

    /**
     * 新增油站余额动账记录
     * 
     * @param stationBalanceChange 油站余额动账记录
     * @return 结果
     */
    public int insertStationBalanceChange(StationBalanceChange stationBalanceChange);

    /**
     * 修改油站余额动账记录
     * 
     * @param stationBalanceChange 油站余额动账记录
     * @return 结果
     */
    public int updateStationBalanceChange(StationBalanceChange stationBalanceChange);

    /**
     * 批量删除油站余额动账记录
     * 
     * @param ids 需要删除的油站余额动账记录主键集合
     * @return 结果
     */
    public int deleteStationBalanceChangeByIds(Long[] ids);

    /**
     * 删除油站余额动账记录信息
     * 
     * @param id 油站余额动账记录主键
     * @return 结果
     */
    public int deleteStationBalanceChangeById(Long id);
}
