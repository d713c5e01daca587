package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationOilPriceAdjust;

import java.util.List;

/**
 * 站端油品调价记录Mapper接口
 *
 */
public interface StationOilPriceAdjustMapper
{
    /**
     * 查询站端油品调价记录
     *
     * @param id 站端油品调价记录ID
     * @return 站端油品调价记录
     */
    public StationOilPriceAdjust selectStationOilPriceAdjustById(Long id);

    /**
     * 查询站端油品调价记录列表
     *
     * @param stationOilPriceAdjust 站端油品调价记录
     * @return 站端油品调价记录集合
     */
    public List<StationOilPriceAdjust> selectStationOilPriceAdjustList(StationOilPriceAdjust stationOilPriceAdjust);

    /**
     * 新增站端油品调价记录
     *
     * @param stationOilPriceAdjust 站端油品调价记录
     * @return 结果
     */
    public int insertStationOilPriceAdjust(StationOilPriceAdjust stationOilPriceAdjust);

    /**
     * 修改站端油品调价记录
     *
     * @param stationOilPriceAdjust 站端油品调价记录
     * @return 结果
     */
    public int updateStationOilPriceAdjust(StationOilPriceAdjust stationOilPriceAdjust);

    /**
     * 删除站端油品调价记录
     *
     * @param id 站端油品调价记录ID
     * @return 结果
     */
    public int deleteStationOilPriceAdjustById(Long id);

    /**
     * 批量删除站端油品调价记录
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationOilPriceAdjustByIds(Long[] ids);
}
