package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.StationPic;
import com.ixmerex.station.mapper.StationPicMapper;
import com.ixmerex.station.service.IStationPicService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 站个人提现照片Service业务层处理
 */
@Service
public class StationPicServiceImpl implements IStationPicService 
{
    /**
     * Every method delegates straight to this mapper with no checks, so null ids, empty id arrays
     * and missing rows are handled only by the mapper.
     */
    @Autowired
    private StationPicMapper stationPicMapper;

    /**
     * 查询站个人提现照片
     * 
     * @param pictureId 站个人提现照片ID
     * @return 站个人提现照片
     */
    @Override
    public StationPic selectStationPicById(Long pictureId)
    {
        return stationPicMapper.selectStationPicById(pictureId);
    }

    /**
     * 查询站个人提现照片列表
     * 
     * @param stationPic 站个人提现照片
     * @return 站个人提现照片
     */
    @Override
    public List<StationPic> selectStationPicList(StationPic stationPic)
    {
        return stationPicMapper.selectStationPicList(stationPic);
    }

    /**
     * 新增站个人提现照片
     * 
     * @param stationPic 站个人提现照片
     * @return 结果
     */
    @Override
    public int insertStationPic(StationPic stationPic)
    {
        // No timestamps are set here, unlike the settlement price services, so any time fields
        // must already be on the entity.
        return stationPicMapper.insertStationPic(stationPic);
    }

    /**
     * 修改站个人提现照片
     * 
     * @param stationPic 站个人提现照片
     * @return 结果
     */
    @Override
    public int updateStationPic(StationPic stationPic)
    {
        return stationPicMapper.updateStationPic(stationPic);
    }

    /**
     * 批量删除站个人提现照片
     * 
     * @param pictureIds 需要删除的站个人提现照片ID
     * @return 结果
     */
    @Override
    public int deleteStationPicByIds(Long[] pictureIds)
    {
        // The returned count can be smaller than the array length when some ids match no row;
        // callers should not assume all were deleted.
        return stationPicMapper.deleteStationPicByIds(pictureIds);
    }

    /**
     * 删除站个人提现照片信息
     * 
     * @param pictureId 站个人提现照片ID
     * @return 结果
     */
    @Override
    public int deleteStationPicById(Long pictureId)
    {
        return stationPicMapper.deleteStationPicById(pictureId);
    }
}
