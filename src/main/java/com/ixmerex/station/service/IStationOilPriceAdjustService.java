package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationOilPriceAdjust;

import java.util.List;

/**
 * 交班油价调整_支付Service接口
 */
public interface IStationOilPriceAdjustService 
{
    /**
     * 查询交班油价调整_支付
     * 
     * @param id 交班油价调整_支付主键
     * @return 交班油价调整_支付
     */
    public StationOilPriceAdjust selectStationOilPriceAdjustById(Long id);

    /**
     * 查询交班油价调整_支付列表
     * 
     * @param stationOilPriceAdjust 交班油价调整_支付
     * @return 交班油价调整_支付集合
     */
    public List<StationOilPriceAdjust> selectStationOilPriceAdjustList(StationOilPriceAdjust stationOilPriceAdjust);

    /**
     * 新增交班油价调整_支付
     * 
     * @param stationOilPriceAdjust 交班油价调整_支付
     * @return 结果
     */
    public int insertStationOilPriceAdjust(StationOilPriceAdjust stationOilPriceAdjust);

    /**
     * 修改交班油价调整_支付
     * 
     * @param stationOilPriceAdjust 交班油价调整_支付
     * @return 结果
     */
    public int updateStationOilPriceAdjust(StationOilPriceAdjust stationOilPriceAdjust);

    /**
     * 批量删除交班油价调整_支付
     * 
     * @param ids 需要删除的交班油价调整_支付主键集合
     * @return 结果
     */
    public int deleteStationOilPriceAdjustByIds(Long[] ids);

    /**
     * 删除交班油价调整_支付信息
     * 
     * @param id 交班油价调整_支付主键
     * @return 结果
     */
    public int deleteStationOilPriceAdjustById(Long id);
}
