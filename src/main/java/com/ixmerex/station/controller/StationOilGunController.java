/*
 * Manages oil gun records under /station/gun and limits each one to the caller's department data
 * scope. List, export and selectGun look up station ids for the logged-in user's department
 * through ISysDeptService.selectDeptId. When that lookup returns ids, they replace any single
 * stationId filter sent by the client. getInfo, edit and remove load the stored gun first and pass
 * its station id to checkDeptDataScope before they return or change it. Add and edit overwrite the
 * station id and name with values from the current user's department, so the station sent in the
 * body is never kept.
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
import com.ixmerex.station.domain.StationOilGun;
import com.ixmerex.station.service.IStationOilGunService;
import com.ixmerex.system.service.ISysDeptService;
import com.ixmerex.system.service.ISysUserService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
 * 油站枪信息Controller
 * 
 */
@RestController
@RequestMapping("/station/gun")
public class StationOilGunController extends BaseController
{
    /**
     * Gun persistence and queries; every endpoint goes through this service.
     */
    @Autowired
    private IStationOilGunService stationOilGunService;
    @Autowired
    private ISysUserService sysUserService;
    /**
     * Supplies both the station-id list used to narrow queries and the per-record data-scope
     * check.
     */
    @Autowired
    private ISysDeptService sysDeptService;

    /**
     * 查询油站枪信息信息列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationOilGun stationOilGun)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        // Only a non-null, non-empty list switches the filter to the id list and clears stationId.
        // If the lookup returns null or an empty list, any client-supplied stationId is left as
        // the filter.
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilGun.setStationIdList(stationIdList);
            stationOilGun.setStationId(null);
        }
        // The department lookup runs before startPage, so the paging prepared here is placed
        // immediately before the gun query it is meant for.
        startPage();
        List<StationOilGun> list = stationOilGunService.selectStationOilGunList(stationOilGun);
        return getDataTable(list);
    }

    /**
     * 导出油站枪信息信息列表
     */
    @Log(title = "油枪管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationOilGun stationOilGun)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilGun.setStationIdList(stationIdList);
            stationOilGun.setStationId(null);
        }
        // Export applies the same scoping as list but skips startPage, so all guns in scope are
        // written to the sheet.
        List<StationOilGun> list = stationOilGunService.selectStationOilGunList(stationOilGun);
        ExcelUtil<StationOilGun> util = new ExcelUtil<StationOilGun>(StationOilGun.class);
        return util.exportExcel(list, "gun");
    }

    /**
     * 查询油枪列表（不分页）
     * @param stationOilGun 油枪信息
     * @return 油枪列表
     */
    @GetMapping("/selectGun")
    public TableDataInfo selectGun(StationOilGun stationOilGun)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilGun.setStationIdList(stationIdList);
            stationOilGun.setStationId(null);
        }
        // Unlike list, there is no startPage call, so every gun matching the scoped filter is
        // returned and wrapped through getTable.
        List<StationOilGun> list = stationOilGunService.selectStationOilGunList(stationOilGun);
        return getTable(list);
    }

    /**
     * 获取油站枪信息详细信息
     */
    @GetMapping("/{oilGunId}")
    public AjaxResult getInfo(@PathVariable("oilGunId") Long oilGunId)
    {
        StationOilGun gun = stationOilGunService.selectStationOilGunById(oilGunId);
        // The gun is loaded first so the scope check uses the station id stored on the record, not
        // anything from the request; a missing gun passes null to the check.
        sysDeptService.checkDeptDataScope(gun == null ? null : gun.getStationId());
        return AjaxResult.success(gun);
    }

    /**
     * 新增油站枪信息
     */
    @Log(title = "油枪管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationOilGun stationOilGun) throws ParseException {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // The station comes from the logged-in user's department, which overrides any stationId or
        // stationName in the body.
        stationOilGun.setStationId(currentUser.getUser().getDeptId());
        stationOilGun.setStationName(currentUser.getUser().getDept().getDeptName());
        // 获取当前时间
        Date date = new Date();
        // Formatting to a seconds-resolution string and parsing it back drops the milliseconds, so
        // 10:15:30.789 is stored as 10:15:30.000. The declared ParseException comes from this
        // parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = sdf.format(date);
        Date now = sdf.parse(times);
        stationOilGun.setDate(now);
        return toAjax(stationOilGunService.insertStationOilGun(stationOilGun));
    }

    /**
     * 修改油站枪信息
     */
    @Log(title = "油枪管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationOilGun stationOilGun)
    {
        // Scope is checked against the gun as currently stored, before the body's values are
        // written.
        StationOilGun gun = stationOilGunService.selectStationOilGunById(stationOilGun.getOilGunId());
        sysDeptService.checkDeptDataScope(gun == null ? null : gun.getStationId());
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // After the check, the station fields are reset from the current user's department, so an
        // edit cannot move a gun to another station.
        stationOilGun.setStationId(currentUser.getUser().getDeptId());
        stationOilGun.setStationName(currentUser.getUser().getDept().getDeptName());
        return toAjax(stationOilGunService.updateStationOilGun(stationOilGun));
    }

    /**
     * 删除油站枪信息
     */
    @Log(title = "油枪管理", businessType = BusinessType.DELETE)
	@DeleteMapping("/{oilGunIds}")
    public AjaxResult remove(@PathVariable Long[] oilGunIds)
    {
        // Each id is loaded and checked one at a time, and the single batch delete call is reached
        // only after the loop over all ids finishes.
        for (Long oilGunId : oilGunIds)
        {
            StationOilGun gun = stationOilGunService.selectStationOilGunById(oilGunId);
            sysDeptService.checkDeptDataScope(gun == null ? null : gun.getStationId());
        }
        return toAjax(stationOilGunService.deleteStationOilGunByIds(oilGunIds));
    }
}
