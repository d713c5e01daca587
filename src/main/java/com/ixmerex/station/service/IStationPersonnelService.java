package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationPersonnel;

import java.util.List;

/**
 * 油站人员维护Service接口
 */
public interface IStationPersonnelService 
{
    /**
     * 查询油站人员维护
     * 
     * @param id 油站人员维护主键
     * @return 油站人员维护
     */
    public StationPersonnel selectStationPersonnelById(Long id);

    /**
     * 查询油站人员维护列表
     * 
     * @param stationPersonnel 油站人员维护
     * @return 油站人员维护集合
     */
    public List<StationPersonnel> selectStationPersonnelList(StationPersonnel stationPersonnel);

    /**
     * 新增油站人员维护
     * 
     * @param stationPersonnel 油站人员维护
     * @return 结果
     */
    public int insertStationPersonnel(StationPersonnel stationPersonnel);

    /**
     * 修改油站人员维护
     * 
     * @param stationPersonnel 油站人员维护
     * @return 结果
     */
    public int updateStationPersonnel(StationPersonnel stationPersonnel);

    /**
     * 批量删除油站人员维护
     * 
     * @param ids 需要删除的油站人员维护主键集合
     * @return 结果
     */
    public int deleteStationPersonnelByIds(Long[] ids);

    /**
     * 删除油站人员维护信息
     * 
     * @param id 油站人员维护主键
     * @return 结果
     */
    public int deleteStationPersonnelById(Long id);
}
