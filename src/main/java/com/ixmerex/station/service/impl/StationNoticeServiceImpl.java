/*
 * Gives callers lookup, listing, insert, update and delete for station notices, StationNotice.
 * Each is a direct call to StationNoticeMapper whose result is returned unchanged. The class adds
 * no validation or timestamps and keeps no state besides the mapper, so calls may come in any
 * order.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationNotice;
import com.ixmerex.station.mapper.StationNoticeMapper;
import com.ixmerex.station.service.IStationNoticeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 加油站公告Service业务层处理
 * 
 *
 */
@Service
public class StationNoticeServiceImpl implements IStationNoticeService 
{
    /**
     * Injected by Spring; every method depends on it.
     */
    @Autowired
    private StationNoticeMapper stationNoticeMapper;

    /**
     * 查询加油站公告
     * 
     * @param noticeId 加油站公告主键
     * @return 加油站公告
     */
    @Override
    public StationNotice selectStationNoticeById(Long noticeId)
    {
        return stationNoticeMapper.selectStationNoticeById(noticeId);
    }

    /**
     * 查询加油站公告列表
     * 
     * @param stationNotice 加油站公告
     * @return 加油站公告
     */
    @Override
    public List<StationNotice> selectStationNoticeList(StationNotice stationNotice)
    {
        // The notice argument is a filter; its set fields decide, through the mapper, which
        // notices are listed.
        return stationNoticeMapper.selectStationNoticeList(stationNotice);
    }

    /**
     * 新增加油站公告
     * 
     * @param stationNotice 加油站公告
     * @return 结果
     */
    @Override
    public int insertStationNotice(StationNotice stationNotice)
    {
        return stationNoticeMapper.insertStationNotice(stationNotice);
    }

    /**
     * 修改加油站公告
     * 
     * @param stationNotice 加油站公告
     * @return 结果
     */
    @Override
    public int updateStationNotice(StationNotice stationNotice)
    {
        return stationNoticeMapper.updateStationNotice(stationNotice);
    }

    /**
     * 批量删除加油站公告
     * 
     * @param noticeIds 需要删除的加油站公告主键
     * @return 结果
     */
    @Override
    public int deleteStationNoticeByIds(Long[] noticeIds)
    {
        // Removes all listed ids with one mapper call rather than calling deleteStationNoticeById
        // in a loop.
        return stationNoticeMapper.deleteStationNoticeByIds(noticeIds);
    }

    /**
     * 删除加油站公告信息
     * 
     * @param noticeId 加油站公告主键
     * @return 结果
     */
    @Override
    public int deleteStationNoticeById(Long noticeId)
    {
        return stationNoticeMapper.deleteStationNoticeById(noticeId);
    }
}
