package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationNotice;

import java.util.List;

/**
 * 系统通知Service接口
 */
public interface IStationNoticeService 
{
    /**
     * 查询系统通知
     * 
     * @param id 系统通知主键
     * @return 系统通知
     */
    public StationNotice selectStationNoticeById(Long id);

    /**
     * 查询系统通知列表
     * 
     * @param stationNotice 系统通知
     * @return 系统通知集合
     */
    public List<StationNotice> selectStationNoticeList(StationNotice stationNotice);

    /**
     * 新增系统通知
     * 
     * @param stationNotice 系统通知
     * @return 结果
     */
    public int insertStationNotice(StationNotice stationNotice);

    /**
     * 修改系统通知
     * 
     * @param stationNotice 系统通知
     * @return 结果
     */
    public int updateStationNotice(StationNotice stationNotice);

    /**
     * 批量删除系统通知
     * 
     * @param ids 需要删除的系统通知主键集合
     * @return 结果
     */
    public int deleteStationNoticeByIds(Long[] ids);

    /**
     * 删除系统通知信息
     * 
     * @param id 系统通知主键
     * @return 结果
     */
    public int deleteStationNoticeById(Long id);
}
