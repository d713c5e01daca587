/*
 * Read-only endpoints for app user info: a paged list filtered by the bound query object and a
 * lookup of one record by id.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.station.domain.SysAppUserInfo;
import com.ixmerex.station.service.ISysAppUserInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  app用户信息前端控制器
 * </p>
 */
@RestController
@RequestMapping("/station/appUserInfo")
public class SysAppUserInfoController extends BaseController
{
    @Autowired
    private ISysAppUserInfoService sysAppUserInfoService;

    /**
     * 查询app用户信息列表
     */
    @GetMapping("/list")
    public TableDataInfo list(SysAppUserInfo sysAppUserInfo)
    {
        // startPage must run immediately before the query so paging binds to it; getDataTable then
        // builds the table from that paged list.
        startPage();
        List<SysAppUserInfo> sysAppUserInfoList = sysAppUserInfoService.selectSysAppUserInfoList(sysAppUserInfo);
        return getDataTable(sysAppUserInfoList);
    }

    /**
     * 根据id查询app用户信息
     */
    @GetMapping("/selectById")
    public AjaxResult selectAppUserInfo(@RequestParam("orderId") Long orderId)
    {
        // The request parameter is named orderId, but its value is passed as the key to
        // selectSysAppUserInfoById.
        return AjaxResult.success(sysAppUserInfoService.selectSysAppUserInfoById(orderId));
    }
}
