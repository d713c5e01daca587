/*
 * Manages device records, StationDeviceManage, by forwarding each call to
 * StationDeviceManageMapper unchanged. Besides lookup, list, insert, update and delete, it offers
 * a printer lookup that takes and returns loosely typed maps rather than the domain object. No
 * checks, defaults or state are added here.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationDeviceManage;
import com.ixmerex.station.mapper.StationDeviceManageMapper;
import com.ixmerex.station.service.IStationDeviceManageService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 设备管理Service业务层处理
 * 
 *
 */
@Service
public class StationDeviceManageServiceImpl implements IStationDeviceManageService 
{
    /**
     * Injected by Spring and the only collaborator, so results and counts are exactly what its
     * statements produce.
     */
    @Autowired
    private StationDeviceManageMapper stationDeviceManageMapper;

    /**
     * 查询设备管理
     * 
     * @param deviceId 设备管理主键
     * @return 设备管理
     */
    @Override
    public StationDeviceManage selectStationDeviceManageById(Long deviceId)
    {
        return stationDeviceManageMapper.selectStationDeviceManageById(deviceId);
    }

    /**
     * 查询设备管理列表
     * 
     * @param stationDeviceManage 设备管理
     * @return 设备管理
     */
    @Override
    public List<StationDeviceManage> selectStationDeviceManageList(StationDeviceManage stationDeviceManage)
    {
        return stationDeviceManageMapper.selectStationDeviceManageList(stationDeviceManage);
    }

    /**
     * 新增设备管理
     * 
     * @param stationDeviceManage 设备管理
     * @return 结果
     */
    @Override
    public int insertStationDeviceManage(StationDeviceManage stationDeviceManage)
    {
        return stationDeviceManageMapper.insertStationDeviceManage(stationDeviceManage);
    }

    /**
     * 修改设备管理
     * 
     * @param stationDeviceManage 设备管理
     * @return 结果
     */
    @Override
    public int updateStationDeviceManage(StationDeviceManage stationDeviceManage)
    {
        return stationDeviceManageMapper.updateStationDeviceManage(stationDeviceManage);
    }

    /**
     * 批量删除设备管理
     * 
     * @param deviceIds 需要删除的设备管理主键
     * @return 结果
     */
    @Override
    public int deleteStationDeviceManageByIds(Long[] deviceIds)
    {
        // The whole id array goes to the mapper in one call, with no null or empty check here.
        return stationDeviceManageMapper.deleteStationDeviceManageByIds(deviceIds);
    }

    /**
     * 删除设备管理信息
     * 
     * @param deviceId 设备管理主键
     * @return 结果
     */
    @Override
    public int deleteStationDeviceManageById(Long deviceId)
    {
        return stationDeviceManageMapper.deleteStationDeviceManageById(deviceId);
    }

    /**
     * 获取打印机sn号值
     */
    @Override
    public Map<String, Object> getPrinterSnByStationId(Map<String, Object> params) {
        // The params map is handed to the mapper as is. The keys it must contain, and those in the
        // returned map, are set by the mapper's statement, not by this class. The result is a
        // single map rather than a list.
        return stationDeviceManageMapper.getPrinterSnByStationId(params);
    }
    
}
