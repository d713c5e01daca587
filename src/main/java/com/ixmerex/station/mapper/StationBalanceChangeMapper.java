package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationBalanceChange;

import java.util.List;

/**
 * 余额变更流水Mapper接口
 *
 */
public interface StationBalanceChangeMapper
{
    /**
     * 查询余额变更流水
     *
     * @param id 余额变更流水ID
     * @return 余额变更流水
     */
    public StationBalanceChange selectStationBalanceChangeById(Long id);

    /**
     * 查询余额变更流水列表
     *
     * @param stationBalanceChange 余额变更流水
     * @return 余额变更流水集合
     */
    public List<StationBalanceChange> selectStationBalanceChangeList(StationBalanceChange stationBalanceChange);

    /**
     * 新增余额变更流水
     *
     * @param stationBalanceChange 余额变更流水
     * @return 结果
     */
    public int insertStationBalanceChange(StationBalanceChange stationBalanceChange);

    /**
     * 修改余额变更流水
     *
     * @param stationBalanceChange 余额变更流水
     * @return 结果
     */
    public int updateStationBalanceChange(StationBalanceChange stationBalanceChange);

    /**
     * 删除余额变更流水
     *
     * @param id 余额变更流水ID
     * @return 结果
     */
    public int deleteStationBalanceChangeById(Long id);

    /**
     * 批量删除余额变更流水
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationBalanceChangeByIds(Long[] ids);
}
