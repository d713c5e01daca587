package com.ixmerex.station.service;

import com.ixmerex.station.domain.StationPic;

import java.util.List;

/**
 * 广告图片管理Service接口
 */
public interface IStationPicService 
{
    /**
     * 查询广告图片管理
     * 
     * @param id 广告图片管理主键
     * @return 广告图片管理
     */
    public StationPic selectStationPicById(Long id);

    /**
     * 查询广告图片管理列表
     * 
     * @param stationPic 广告图片管理
     * @return 广告图片管理集合
     */
    public List<StationPic> selectStationPicList(StationPic stationPic);

    /**
     * 新增广告图片管理
     * 
     * @param stationPic 广告图片管理
     * @return 结果
     */
    public int insertStationPic(StationPic stationPic);

    /**
     * 修改广告图片管理
     * 
     * @param stationPic 广告图片管理
     * @return 结果
     */
    public int updateStationPic(StationPic stationPic);

    /**
     * 批量删除广告图片管理
     * 
     * @param ids 需要删除的广告图片管理主键集合
     * @return 结果
     */
    public int deleteStationPicByIds(Long[] ids);

    /**
     * 删除广告图片管理信息
     * 
     * @param id 广告图片管理主键
     * @return 结果
     */
    public int deleteStationPicById(Long id);
}
