package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationDeviceManage;

import java.util.List;
import java.util.Map;

/**
 * 机具管理Mapper接口
 *
 */
public interface StationDeviceManageMapper
{
    /**
     * 查询机具管理
     *
     * @param id 机具管理ID
     * @return 机具管理
     */
    public StationDeviceManage selectStationDeviceManageById(Long id);

    /**
     * 查询机具管理列表
     *
     * @param stationDeviceManage 机具管理
     * @return 机具管理集合
     */
    public List<StationDeviceManage> selectStationDeviceManageList(StationDeviceManage stationDeviceManage);

    /**
     * 新增机具管理
     *
     * @param stationDeviceManage 机具管理
     * @return 结果
     */
    public int insertStationDeviceManage(StationDeviceManage stationDeviceManage);

    /**
     * 修改机具管理
     *
     * @param stationDeviceManage 机具管理
     * @return 结果
     */
    public int updateStationDeviceManage(StationDeviceManage stationDeviceManage);

    /**
     * 删除机具管理
     *
     * @param id 机具管理ID
     * @return 结果
     */
    public int deleteStationDeviceManageById(Long id);

    /**
     * 批量删除机具管理
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationDeviceManageByIds(Long[] ids);

    /**
     * 根据 stationId 获取机具类型为 "打印" 的机具 SN
     * @param params 参数，包括 stationId
     * @return 返回一个包含机具 SN 的 Map 对象，如果没有找到则返回 null
     */
    public Map<String, Object> getPrinterSnByStationId(Map<String, Object> params);
}
