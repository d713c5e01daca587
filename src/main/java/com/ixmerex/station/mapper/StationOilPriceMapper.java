package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationOilPrice;

import java.util.List;

/**
 * 油品油价Mapper接口
 *
 */
public interface StationOilPriceMapper
{
    /**
     * 查询油品油价
     *
     * @param id 油品油价ID
     * @return 油品油价
     */
    public StationOilPrice selectStationOilPriceById(Long id);

    /**
     * 查询油品油价列表
     *
     * @param stationOilPrice 油品油价
     * @return 油品油价集合
     */
    public List<StationOilPrice> selectStationOilPriceList(StationOilPrice stationOilPrice);

    /**
     * 新增油品油价
     *
     * @param stationOilPrice 油品油价
     * @return 结果
     */
    public int insertStationOilPrice(StationOilPrice stationOilPrice);

    /**
     * 修改油品油价
     *
     * @param stationOilPrice 油品油价
     * @return 结果
     */
    public int updateStationOilPrice(StationOilPrice stationOilPrice);

    /**
     * 删除油品油价
     *
     * @param id 油品油价ID
     * @return 结果
     */
    public int deleteStationOilPriceById(Long id);

    /**
     * 批量删除油品油价
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationOilPriceByIds(Long[] ids);
    // 根据查询条件查询对应的油号信息,设置下拉选项
    public List<StationOilPrice> oilNameInfo(StationOilPrice stationOilPrice);
    /**
     * 按条件搜索油品油价--只用于确保需要采购与销售单价均不为空的业务范围
     * @param stationOilPrice 油品油价
     * @return 油品油价集合
     */
    List<StationOilPrice> selectOilPriceList(StationOilPrice stationOilPrice);


}
