package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationOilGun;

import java.util.List;

/**
 * 油枪Service接口
 */
public interface IStationOilGunService 
{
    /**
     * 查询油枪
     * 
     * @param id 油枪主键
     * @return 油枪
     */
    public StationOilGun selectStationOilGunById(Long id);

    /**
     * 查询油枪列表
     * 
     * @param stationOilGun 油枪
     * @return 油枪集合
     */
    public List<StationOilGun> selectStationOilGunList(StationOilGun stationOilGun);

    /**
     * 新增油枪
     * 
     * @param stationOilGun 油枪
     * @return 结果
     */
    public int insertStationOilGun(StationOilGun stationOilGun);

    /**
     * 修改油枪
     * 
     * @param stationOilGun 油枪
     * @return 结果
     */
    public int updateStationOilGun(StationOilGun stationOilGun);

    /**
     * 批量删除油枪
     * 
     * @param ids 需要删除的油枪主键集合
     * @return 结果
     */
    public int deleteStationOilGunByIds(Long[] ids);

    /**
     * 删除油枪信息
     * 
     * @param id 油枪主键
     * @return 结果
     */
    public int deleteStationOilGunById(Long id);
}
