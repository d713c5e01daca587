package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.StationPic;

import java.util.List;

/**
 * 加油站图片Mapper接口
 *
 */
public interface StationPicMapper
{
    /**
     * 查询加油站图片
     *
     * @param id 加油站图片ID
     * @return 加油站图片
     */
    public StationPic selectStationPicById(Long id);

    /**
     * 查询加油站图片列表
     *
     * @param stationPic 加油站图片
     * @return 加油站图片集合
     */
    public List<StationPic> selectStationPicList(StationPic stationPic);

    /**
     * 新增加油站图片
     *
     * @param stationPic 加油站图片
     * @return 结果
     */
    public int insertStationPic(StationPic stationPic);

    /**
     * 修改加油站图片
     *
     * @param stationPic 加油站图片
     * @return 结果
     */
    public int updateStationPic(StationPic stationPic);

    /**
     * 删除加油站图片
     *
     * @param id 加油站图片ID
     * @return 结果
     */
    public int deleteStationPicById(Long id);

    /**
     * 批量删除加油站图片
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStationPicByIds(Long[] ids);
    // 按条件删除加油站图片
    public void deleteStationPic(StationPic stationPic);
}
