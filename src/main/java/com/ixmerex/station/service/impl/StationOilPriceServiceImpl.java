/*
 * Maintains fuel price settings, StationOilPrice, by forwarding each call to StationOilPriceMapper
 * and returning its result unchanged. Besides the standard lookup, list, insert, update and
 * delete, it offers two more list queries. Both take the same object as filter but run their own
 * mapper statements. No state or validation is added.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationOilPrice;
import com.ixmerex.station.mapper.StationOilPriceMapper;
import com.ixmerex.station.service.IStationOilPriceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 油品设置Service业务层处理
 * 
 *
 */
@Service
public class StationOilPriceServiceImpl implements IStationOilPriceService 
{
    /**
     * Injected by Spring and shared by every method.
     */
    @Autowired
    private StationOilPriceMapper stationOilPriceMapper;

    /**
     * 查询油品设置
     * 
     * @param oilPriceId 油品设置主键
     * @return 油品设置
     */
    @Override
    public StationOilPrice selectStationOilPriceById(Long oilPriceId)
    {
        return stationOilPriceMapper.selectStationOilPriceById(oilPriceId);
    }

    /**
     * 查询油品设置列表
     * 
     * @param stationOilPrice 油品设置
     * @return 油品设置
     */
    @Override
    public List<StationOilPrice> selectStationOilPriceList(StationOilPrice stationOilPrice)
    {
        return stationOilPriceMapper.selectStationOilPriceList(stationOilPrice);
    }

    /**
     * 新增油品设置
     * 
     * @param stationOilPrice 油品设置
     * @return 结果
     */
    @Override
    public int insertStationOilPrice(StationOilPrice stationOilPrice)
    {
        return stationOilPriceMapper.insertStationOilPrice(stationOilPrice);
    }

    /**
     * 修改油品设置
     * 
     * @param stationOilPrice 油品设置
     * @return 结果
     */
    @Override
    public int updateStationOilPrice(StationOilPrice stationOilPrice)
    {
        return stationOilPriceMapper.updateStationOilPrice(stationOilPrice);
    }

    /**
     * 批量删除油品设置
     * 
     * @param oilPriceIds 需要删除的油品设置主键
     * @return 结果
     */
    @Override
    public int deleteStationOilPriceByIds(Long[] oilPriceIds)
    {
        return stationOilPriceMapper.deleteStationOilPriceByIds(oilPriceIds);
    }

    /**
     * 删除油品设置信息
     * 
     * @param oilPriceId 油品设置主键
     * @return 结果
     */
    @Override
    public int deleteStationOilPriceById(Long oilPriceId)
    {
        return stationOilPriceMapper.deleteStationOilPriceById(oilPriceId);
    }

	@Override
	public List<StationOilPrice> oilNameInfo(StationOilPrice stationOilPrice) {
		// Uses its own mapper statement, separate from the standard list query, with the same
		// filter object.
		return stationOilPriceMapper.oilNameInfo(stationOilPrice);
	}

	@Override
	public List<StationOilPrice> selectOilPriceList(StationOilPrice stationOilPrice) {
		// A third list query on the same filter type. Compare it with selectStationOilPriceList
		// before swapping one for the other, since each maps to a distinct statement.
		return stationOilPriceMapper.selectOilPriceList(stationOilPrice);
	}
}
