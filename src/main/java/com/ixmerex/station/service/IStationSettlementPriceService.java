package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationSettlementPrice;

import java.util.List;

/**
 * 品号互转日志Service接口
 */
public interface IStationSettlementPriceService 
{
    /**
     * 查询品号互转日志
     * 
     * @param sn 品号互转日志主键
     * @return 品号互转日志
     */
    public StationSettlementPrice selectStationSettlementPriceById(Integer sn);

    /**
     * 查询品号互转日志列表
     * 
     * @param stationSettlementPrice 品号互转日志
     * @return 品号互转日志集合
     */
    public List<StationSettlementPrice> selectStationSettlementPriceList(StationSettlementPrice stationSettlementPrice);

    /**
     * 新增品号互转日志
     * 
     * @param stationSettlementPrice 品号互转日志
     * @return 结果
     */
    public int insertStationSettlementPrice(StationSettlementPrice stationSettlementPrice);

    /**
     * 修改品号互转日志
     * 
     * @param stationSettlementPrice 品号互转日志
     * @return 结果
     */
    public int updateStationSettlementPrice(StationSettlementPrice stationSettlementPrice);

    /**
     * 批量删除品号互转日志
     * 
     * @param sns 需要删除的品号互转日志主键集合
     * @return 结果
     */
    public int deleteStationSettlementPriceByIds(Integer[] sns);

    /**
     * 删除品号互转日志信息
     * 
     * @param sn 品号互转日志主键
     * @return 结果
     */
    public int deleteStationSettlementPriceById(Integer sn);
}
