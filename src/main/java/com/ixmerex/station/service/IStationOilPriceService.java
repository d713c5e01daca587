package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationOilPrice;

import java.util.List;

/**
 * 油品价格Service接口
 */
public interface IStationOilPriceService 
{
    /**
     * 查询油品价格
     * 
     * @param id 油品价格主键
     * @return 油品价格
     */
    public StationOilPrice selectStationOilPriceById(Long id);

    /**
     * 查询油品价格列表
     * 
     * @param stationOilPrice 油品价格
     * @return 油品价格集合
     */
    public List<StationOilPrice> selectStationOilPriceList(StationOilPrice stationOilPrice);

    /**
     * 新增油品价格
     * 
     * @param stationOilPrice 油品价格
     * @return 结果
     */
    public int insertStationOilPrice(StationOilPrice stationOilPrice);

    /**
     * 修改油品价格
     * 
     * @param stationOilPrice 油品价格
     * @return 结果
     */
    public int updateStationOilPrice(StationOilPrice stationOilPrice);

    /**
     * 批量删除油品价格
     * 
     * @param ids 需要删除的油品价格主键集合
     * @return 结果
     */
    public int deleteStationOilPriceByIds(Long[] ids);

    /**
     * 删除油品价格信息
     * 
     * @param id 油品价格主键
     * @return 结果
     */
    public int deleteStationOilPriceById(Long id);

    /**
     * Takes a StationOilPrice as the filter and returns a list, like selectStationOilPriceList.
     */
    public List<StationOilPrice> oilNameInfo(StationOilPrice stationOilPrice);


    /**
     * Declared with the same parameter and return type as selectStationOilPriceList, but as a
     * separate method.
     */
    List<StationOilPrice> selectOilPriceList(StationOilPrice stationOilPrice);

}
