package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationPay;

import java.util.List;

/**
 * 支付方式Mapper接口
 *
 */
public interface StationPayMapper
{
    /**
     * 查询支付方式
     *
     * @param id 支付方式ID
     * @return 支付方式
     */
    public StationPay selectStationPayById(Long id);

    /**
     * 查询支付方式列表
     *
     * @param stationPay 支付方式
     * @return 支付方式集合
     */
    public List<StationPay> selectStationPayList(StationPay stationPay);

    /**
     * 新增支付方式
     *
     * @param stationPay 支付方式
     * @return 结果
     */
    public int insertStationPay(StationPay stationPay);

    /**
     * 修改支付方式
     *
     * @param stationPay 支付方式
     * @return 结果
     */
    public int updateStationPay(StationPay stationPay);

    /**
     * 删除支付方式
     *
     * @param id 支付方式ID
     * @return 结果
     */
    public int deleteStationPayById(Long id);

    /**
     * 批量删除支付方式
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationPayByIds(Long[] ids);
}
