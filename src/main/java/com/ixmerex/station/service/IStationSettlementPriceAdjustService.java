package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationSettlementPriceAdjust;

import java.util.List;

/**
 * 品号调整单Service接口
 */
public interface IStationSettlementPriceAdjustService 
{
    /**
     * 查询品号调整单
     * 
     * @param sn 品号调整单主键
     * @return 品号调整单
     */
    public StationSettlementPriceAdjust selectStationSettlementPriceAdjustById(Integer sn);

    /**
     * 查询品号调整单列表
     * 
     * @param stationSettlementPriceAdjust 品号调整单
     * @return 品号调整单集合
     */
    public List<StationSettlementPriceAdjust> selectStationSettlementPriceAdjustList(StationSettlementPriceAdjust stationSettlementPriceAdjust);

    /**
     * 新增品号调整单
     * 
     * @param stationSettlementPriceAdjust 品号调整单
     * @return 结果
     */
    public int insertStationSettlementPriceAdjust(StationSettlementPriceAdjust stationSettlementPriceAdjust);

    /**
     * 修改品号调整单
     * 
     * @param stationSettlementPriceAdjust 品号调整单
     * @return 结果
     */
    public int updateStationSettlementPriceAdjust(StationSettlementPriceAdjust stationSettlementPriceAdjust);

    /**
     * 批量删除品号调整单
     * 
     * @param sns 需要删除的品号调整单主键集合
     * @return 结果
     */
    public int deleteStationSettlementPriceAdjustByIds(Integer[] sns);

    /**
     * 删除品号调整单信息
     * 
     * @param sn 品号调整单主键
     * @return 结果
     */
    public int deleteStationSettlementPriceAdjustById(Integer sn);
}
