package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationSettlementPrice;

import java.util.List;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface StationSettlementPriceMapper
{
    /**
     * 查询站端结算价格列表
     *
     * @param id 需要查询的数据ID
     * @return 站端结算价格
     */
    public StationSettlementPrice selectStationSettlementPriceById(Integer id);

    /**
     * 查询站端结算价格列表列表
     *
     * @param stationSettlementPrice 需要查询的数据
     * @return 站端结算价格集合
     */
    public List<StationSettlementPrice> selectStationSettlementPriceList(StationSettlementPrice stationSettlementPrice);

    /**
     * 新增站端结算价格
     *
     * @param stationSettlementPrice 需要新增的数据
     * @return 结果
     */
    public int insertStationSettlementPrice(StationSettlementPrice stationSettlementPrice);

    /**
     * 修改站端结算价格
     *
     * @param stationSettlementPrice 需要修改的数据
     * @return 结果
     */
    public int updateStationSettlementPrice(StationSettlementPrice stationSettlementPrice);

    /**
     * 删除站端结算价格
     *
     * @param id 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationSettlementPriceById(Integer id);

    /**
     * 批量删除站端结算价格
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationSettlementPriceByIds(Integer[] ids);

}
