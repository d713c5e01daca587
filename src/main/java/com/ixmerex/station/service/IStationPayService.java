package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationPay;

import java.util.List;

/**
 * 交班支付管理Service接口
 */
public interface IStationPayService 
{
    /**
     * 查询交班支付管理
     * 
     * @param id 交班支付管理主键
     * @return 交班支付管理
     */
    public StationPay selectStationPayById(Long id);

    /**
     * 查询交班支付管理列表
     * 
     * @param stationPay 交班支付管理
     * @return 交班支付管理集合
     */
    public List<StationPay> selectStationPayList(StationPay stationPay);

    /**
     * 新增交班支付管理
     * 
     * @param stationPay 交班支付管理
     * @return 结果
     */
    public int insertStationPay(StationPay stationPay);

    /**
     * 修改交班支付管理
     * 
     * @param stationPay 交班支付管理
     * @return 结果
     */
    public int updateStationPay(StationPay stationPay);

    /**
     * 批量删除交班支付管理
     * 
     * @param ids 需要删除的交班支付管理主键集合
     * @return 结果
     */
    public int deleteStationPayByIds(Long[] ids);

    /**
     * 删除交班支付管理信息
     * 
     * @param id 交班支付管理主键
     * @return 结果
     */
    public int deleteStationPayById(Long id);

    /**
     * Takes a filter object and returns a single StationPay, unlike selectStationPayList, which
     * returns every match.
     */
    public StationPay selectStationPayOne(StationPay stationPay);
}
