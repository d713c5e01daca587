/*
 * Serves shift-mask operations on ShiftClass records by passing each call straight to
 * ShiftMaskMapper, with no checks, defaults or state of its own. Reads take either an id or a
 * ShiftClass used as a filter, and writes return the mapper's int unchanged.
 */
package com.ixmerex.station.service.impl;

import com.ixmerex.station.domain.ShiftClass;
import com.ixmerex.station.mapper.ShiftMaskMapper;
import com.ixmerex.station.service.IShiftMaskService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 班型屏蔽Service业务层处理
 * 
 *
 */
@Service
public class ShiftMaskServiceImpl implements IShiftMaskService 
{
    /**
     * Injected by Spring and shared by every method, so the mapper's statements alone decide
     * matching, ordering and the counts returned.
     */
    @Autowired
    private ShiftMaskMapper shiftMaskMapper;

    /**
     * 查询班型屏蔽
     * 
     * @param shiftClassId 班型屏蔽主键
     * @return 班型屏蔽
     */
    @Override
    public ShiftClass selectShiftClassById(Long shiftClassId)
    {
        return shiftMaskMapper.selectShiftClassById(shiftClassId);
    }

    /**
     * 查询班型屏蔽列表
     * 
     * @param shiftClass 班型屏蔽
     * @return 班型屏蔽
     */
    @Override
    public List<ShiftClass> selectShiftClassList(ShiftClass shiftClass)
    {
        return shiftMaskMapper.selectShiftClassList(shiftClass);
    }

    /**
     * 新增班型屏蔽
     * 
     * @param shiftClass 班型屏蔽
     * @return 结果
     */
    @Override
    public int insertShiftClass(ShiftClass shiftClass)
    {
        return shiftMaskMapper.insertShiftClass(shiftClass);
    }

    /**
     * 修改班型屏蔽
     * 
     * @param shiftClass 班型屏蔽
     * @return 结果
     */
    @Override
    public int updateShiftClass(ShiftClass shiftClass)
    {
        return shiftMaskMapper.updateShiftClass(shiftClass);
    }

    /**
     * 删除班型屏蔽对象
     * 
     * @param shiftClassId 班型屏蔽班型ID
     * @return 结果
     */
    @Override
    public int deleteShiftClassById(Long shiftClassId)
    {
        return shiftMaskMapper.deleteShiftClassById(shiftClassId);
    }

    /**
     * 批量删除班型屏蔽
     * 
     * @param shiftClassIds 需要删除的班型ID
     * @return 结果
     */
    @Override
    public int deleteShiftClassByIds(Long[] shiftClassIds)
    {
        // The whole id array goes to the mapper in one call, and a null or empty array is not
        // checked here.
        return shiftMaskMapper.deleteShiftClassByIds(shiftClassIds);
    }
}
