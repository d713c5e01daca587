package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationNotice;

import java.util.List;

/**
 * 场站通知Mapper接口
 *
 */
public interface StationNoticeMapper
{
    /**
     * 查询场站通知
     *
     * @param id 场站通知ID
     * @return 场站通知
     */
    public StationNotice selectStationNoticeById(Long id);

    /**
     * 查询场站通知列表
     *
     * @param stationNotice 场站通知
     * @return 场站通知集合
     */
    public List<StationNotice> selectStationNoticeList(StationNotice stationNotice);

    /**
     * 新增场站通知
     *
     * @param stationNotice 场站通知
     * @return 结果
     */
    public int insertStationNotice(StationNotice stationNotice);

    /**
     * 修改场站通知
     *
     * @param stationNotice 场站通知
     * @return 结果
     */
    public int updateStationNotice(StationNotice stationNotice);

    /**
     * 删除场站通知
     *
     * @param id 场站通知ID
     * @return 结果
     */
    public int deleteStationNoticeById(Long id);

    /**
     * 批量删除场站通知
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationNoticeByIds(Long[] ids);
}
