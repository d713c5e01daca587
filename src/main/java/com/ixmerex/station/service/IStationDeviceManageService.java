package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationDeviceManage;

import java.util.List;
import java.util.Map;

/**
 * 油站打印机管理Service接口
 */
public interface IStationDeviceManageService 
{
    /**
     * 查询油站打印机管理
     * 
     * @param id 油站打印机管理主键
     * @return 油站打印机管理
     */
    public StationDeviceManage selectStationDeviceManageById(Long id);

    /**
     * 查询油站打印机管理列表
     * 
     * @param stationDeviceManage 油站打印机管理
     * @return 油站打印机管理集合
     */
    public List<StationDeviceManage> selectStationDeviceManageList(StationDeviceManage stationDeviceManage);

    /**
     * 新增油站打印机管理
     * 
     * @param stationDeviceManage 油站打印机管理
     * @return 结果
     */
    public int insertStationDeviceManage(StationDeviceManage stationDeviceManage);

    /**
     * 修改油站打印机管理
     * 
     * @param stationDeviceManage 油站打印机管理
     * @return 结果
     */
    public int updateStationDeviceManage(StationDeviceManage stationDeviceManage);

    /**
     * 批量删除油站打印机管理
     * 
     * @param ids 需要删除的油站打印机管理主键集合
     * @return 结果
     */
    public int deleteStationDeviceManageByIds(Long[] ids);

    /**
     * 删除油站打印机管理信息
     * 
     * @param id 油站打印机管理主键
     * @return 结果
     */
    public int deleteStationDeviceManageById(Long id);

    /**
     * 根据油站Id获取打印机sn
     * @param params
     * @return
     */
    public Map<String, Object> getPrinterSnByStationId(Map<String, Object> params);
}
