package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.ShiftClass;

import java.util.List;

/**
 * 班次遮罩Mapper接口
 *
 */
public interface ShiftMaskMapper
{
    /**
     * 查询班次遮罩
     *
     * @param id 班次遮罩ID
     * @return 班次遮罩
     */
    public ShiftClass selectShiftClassById(Long id);

    /**
     * 查询班次遮罩列表
     *
     * @param shiftClass 班次遮罩
     * @return 班次遮罩集合
     */
    public List<ShiftClass> selectShiftClassList(ShiftClass shiftClass);

    /**
     * 新增班次遮罩
     *
     * @param shiftClass 班次遮罩
     * @return 结果
     */
    public int insertShiftClass(ShiftClass shiftClass);

    /**
     * 修改班次遮罩
     *
     * @param shiftClass 班次遮罩
     * @return 结果
     */
    public int updateShiftClass(ShiftClass shiftClass);

    /**
     * 删除班次遮罩
     *
     * @param id 班次遮罩ID
     * @return 结果
     */
    public int deleteShiftClassById(Long id);

    /**
     * 批量删除班次遮罩
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteShiftClassByIds(Long[] ids);
}
