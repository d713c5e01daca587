package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationSettlementPriceAdjust;

import java.util.List;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface StationSettlementPriceAdjustMapper
{
    /**
     * 查询站端列表
     *
     * @param id 需要查询的数据ID
     * @return 站端
     */
    public StationSettlementPriceAdjust selectStationSettlementPriceAdjustById(Integer id);

    /**
     * 查询站端列表列表
     *
     * @param stationSettlementPriceAdjust 需要查询的数据
     * @return 站端集合
     */
    public List<StationSettlementPriceAdjust> selectStationSettlementPriceAdjustList(StationSettlementPriceAdjust stationSettlementPriceAdjust);

    /**
     * 新增站端
     *
     * @param stationSettlementPriceAdjust 需要新增的数据
     * @return 结果
     */
    public int insertStationSettlementPriceAdjust(StationSettlementPriceAdjust stationSettlementPriceAdjust);

    /**
     * 修改站端
     *
     * @param stationSettlementPriceAdjust 需要修改的数据
     * @return 结果
     */
    public int updateStationSettlementPriceAdjust(StationSettlementPriceAdjust stationSettlementPriceAdjust);

    /**
     * 删除站端
     *
     * @param id 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationSettlementPriceAdjustById(Integer id);

    /**
     * 批量删除站端
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationSettlementPriceAdjustByIds(Integer[] ids);
}
