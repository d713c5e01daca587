/*
 * Manages station devices and ties each one to the logged-in user's department. List and export
 * filter by the department ids derived from that user's department. Fetch, edit, delete and status
 * change first look up the stored device and pass its station id to the department data-scope
 * check before acting. Add and edit overwrite the station id and name with the caller's own
 * department, so both save the device under that department.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.station.domain.StationDeviceManage;
import com.ixmerex.station.service.IStationDeviceManageService;
import com.ixmerex.system.service.ISysDeptService;
import com.ixmerex.system.service.ISysUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 油站设备管理Controller
 *
 */
@RestController
@RequestMapping("/station/manage")
public class StationDeviceManageController extends BaseController
{
    @Autowired
    private IStationDeviceManageService stationDeviceManageService;
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询油站设备管理列表
     */

    @GetMapping("/list")
    public TableDataInfo list(StationDeviceManage stationDeviceManage)
    {
        // Here the station scope comes from the current user's department: selectDeptId receives a
        // department holding only that id, and a non-empty result replaces the request's station
        // id.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if (list != null && list.size() > 0) {
            stationDeviceManage.setStationIdList(list);
            stationDeviceManage.setStationId(null);
        }
        // startPage is placed after the scope lookup, directly before the device query.
        startPage();
        List<StationDeviceManage> list1 = stationDeviceManageService.selectStationDeviceManageList(stationDeviceManage);
        return getDataTable(list1);
    }

    /**
     * 导出油站设备管理列表
     */

    @Log(title = "油站设备管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationDeviceManage stationDeviceManage)
    {
        // Same user-scoped filtering as list, without paging, so the export covers every device in
        // scope.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept dept = new SysDept();
        dept.setDeptId(currentUser.getUser().getDeptId());
        List<String> list = deptService.selectDeptId(dept);
        if (list != null && list.size() > 0) {
            stationDeviceManage.setStationIdList(list);
            stationDeviceManage.setStationId(null);
        }
        List<StationDeviceManage> list1 = stationDeviceManageService.selectStationDeviceManageList(stationDeviceManage);
        ExcelUtil<StationDeviceManage> util = new ExcelUtil<StationDeviceManage>(StationDeviceManage.class);
        return util.exportExcel(list1, "manage");
    }

    /**
     * 获取油站设备管理详细信息
     */

    @GetMapping(value = "/{deviceId}")
    public AjaxResult getInfo(@PathVariable("deviceId") Long deviceId)
    {
        StationDeviceManage device = stationDeviceManageService.selectStationDeviceManageById(deviceId);
        // A missing device passes null to the scope check; the device, possibly null, is returned
        // only after that check returns.
        deptService.checkDeptDataScope(device == null ? null : device.getStationId());
        return AjaxResult.success(device);
    }

    /**
     * 新增油站设备管理
     */

    @Log(title = "油站设备管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationDeviceManage stationDeviceManage)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Station id and name come from the login user's department, replacing anything in the
        // body.
        stationDeviceManage.setStationId(currentUser.getUser().getDeptId());
        stationDeviceManage.setStationName(currentUser.getUser().getDept().getDeptName());
        return toAjax(stationDeviceManageService.insertStationDeviceManage(stationDeviceManage));
    }

    /**
     * 修改油站设备管理
     */

    @Log(title = "油站设备管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationDeviceManage stationDeviceManage)
    {
        // The scope check uses the station of the device as stored, not the station in the body.
        StationDeviceManage device = stationDeviceManageService.selectStationDeviceManageById(stationDeviceManage.getDeviceId());
        deptService.checkDeptDataScope(device == null ? null : device.getStationId());
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // After the check, the station fields are reset to the caller's department, so an edit can
        // move a device into the editor's department.
        stationDeviceManage.setStationId(currentUser.getUser().getDeptId());
        stationDeviceManage.setStationName(currentUser.getUser().getDept().getDeptName());
        return toAjax(stationDeviceManageService.updateStationDeviceManage(stationDeviceManage));
    }

    /**
     * 删除油站设备管理
     */

    @Log(title = "油站设备管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{deviceIds}")
    public AjaxResult remove(@PathVariable Long[] deviceIds)
    {
        // Every id is scope-checked first, so the delete runs only after the loop has finished for
        // all ids.
        for (Long deviceId : deviceIds)
        {
            StationDeviceManage device = stationDeviceManageService.selectStationDeviceManageById(deviceId);
            deptService.checkDeptDataScope(device == null ? null : device.getStationId());
        }
        return toAjax(stationDeviceManageService.deleteStationDeviceManageByIds(deviceIds));
    }

    /**
     * 改变油站设备管理状态
     */

    @Log(title = "油站设备管理", businessType = BusinessType.UPDATE)
    @PutMapping("/changeManageStatus")
    public AjaxResult changeManageStatus(@RequestBody StationDeviceManage stationDeviceManage)
    {
        // Scope is checked as in edit, but the station fields are not reset, so the body goes to
        // the same update method with whatever station values the client sent.
        StationDeviceManage device = stationDeviceManageService.selectStationDeviceManageById(stationDeviceManage.getDeviceId());
        deptService.checkDeptDataScope(device == null ? null : device.getStationId());
        return toAjax(stationDeviceManageService.updateStationDeviceManage(stationDeviceManage));
    }
}
