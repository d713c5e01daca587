package com.ixmerex.station.service;

import com.ixmerex.station.domain.ShiftClass;

import java.util.List;

/**
 * 班次中间Service接口
 */
public interface IShiftMaskService 
{
    /**
     * 查询班次中间
     * 
     * @param id 班次中间主键
     * @return 班次中间
     */
    public ShiftClass selectShiftClassById(Long id);

    /**
     * 查询班次中间列表
     * 
     * @param shiftClass 班次中间
     * @return 班次中间集合
     */
    public List<ShiftClass> selectShiftClassList(ShiftClass shiftClass);

    /**
     * 新增班次中间
     * 
     * @param shiftClass 班次中间
     * @return 结果
     */
    public int insertShiftClass(ShiftClass shiftClass);

    /**
     * 修改班次中间
     * 
     * @param shiftClass 班次中间
     * @return 结果
     */
    public int updateShiftClass(ShiftClass shiftClass);

    /**
     * 删除班次中间信息
     * 
     * @param id 班次中间主键
     * @return 结果
     */
    public int deleteShiftClassById(Long id);

    /**
     * 批量删除班次中间
     * 
     * @param ids 需要删除的班次中间主键集合
     * @return 结果
     */
    public int deleteShiftClassByIds(Long[] ids);
}
