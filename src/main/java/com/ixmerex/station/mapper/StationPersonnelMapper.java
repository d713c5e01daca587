package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationPersonnel;

import java.util.List;

/**
 * 站端员工信息Mapper接口
 *
 */
public interface StationPersonnelMapper
{
    /**
     * 查询站端员工信息
     *
     * @param id 站端员工信息ID
     * @return 站端员工信息
     */
    public StationPersonnel selectStationPersonnelById(Long id);

    /**
     * 查询站端员工信息列表
     *
     * @param stationPersonnel 站端员工信息
     * @return 站端员工信息集合
     */
    public List<StationPersonnel> selectStationPersonnelList(StationPersonnel stationPersonnel);

    /**
     * 新增站端员工信息
     *
     * @param stationPersonnel 站端员工信息
     * @return 结果
     */
    public int insertStationPersonnel(StationPersonnel stationPersonnel);

    /**
     * 修改站端员工信息
     *
     * @param stationPersonnel 站端员工信息
     * @return 结果
     */
    public int updateStationPersonnel(StationPersonnel stationPersonnel);

    /**
     * 删除站端员工信息
     *
     * @param id 站端员工信息ID
     * @return 结果
     */
    public int deleteStationPersonnelById(Long id);

    /**
     * 批量删除站端员工信息
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationPersonnelByIds(Long[] ids);
}
