/*
 * Serves station notices over REST under /station/notice: paged listing, spreadsheet export,
 * lookup by id, create, update and batch delete. Each handler first passes a @PreAuthorize check
 * on the ss bean with its own station:notice permission. It then hands its input straight to
 * IStationNoticeService without changing it. Write handlers turn the service's integer result into
 * a response through toAjax. Export, insert, update and delete are also recorded through @Log
 * under the same title.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.station.domain.StationNotice;
import com.ixmerex.station.service.IStationNoticeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 油站通知Controller
 * 
 */
@RestController
@RequestMapping("/station/notice")
public class StationNoticeController extends BaseController
{
    @Autowired
    private IStationNoticeService stationNoticeService;

    /**
     * 查询油站通知列表
     */
    @PreAuthorize("@ss.hasPermi('station:notice:list')")
    @GetMapping("/list")
    public TableDataInfo list(StationNotice stationNotice)
    {
        // Called right before the service query so that the page parameters prepared by
        // BaseController apply to this query, and getDataTable then wraps the resulting page of
        // rows.
        startPage();
        List<StationNotice> list = stationNoticeService.selectStationNoticeList(stationNotice);
        return getDataTable(list);
    }

    /**
     * 导出油站通知列表
     */
    @PreAuthorize("@ss.hasPermi('station:notice:export')")
    @Log(title = "油站通知管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationNotice stationNotice)
    {
        // Runs the same filtered query as list but without startPage, so every matching notice
        // goes into the sheet, not just one page.
        List<StationNotice> list = stationNoticeService.selectStationNoticeList(stationNotice);
        ExcelUtil<StationNotice> util = new ExcelUtil<StationNotice>(StationNotice.class);
        return util.exportExcel(list, "notice");
    }

    /**
     * 获取油站通知详细信息
     */
    @PreAuthorize("@ss.hasPermi('station:notice:query')")
    @GetMapping(value = "/{noticeId}")
    public AjaxResult getInfo(@PathVariable("noticeId") Long noticeId)
    {
        // The record is returned exactly as the service finds it for the id, wrapped in a success
        // result.
        return AjaxResult.success(stationNoticeService.selectStationNoticeById(noticeId));
    }

    /**
     * 新增油站通知
     */
    @PreAuthorize("@ss.hasPermi('station:notice:add')")
    @Log(title = "油站通知管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationNotice stationNotice)
    {
        // The request body is inserted as bound, with no fields filled in by the server, and the
        // affected-row count becomes the response through toAjax.
        return toAjax(stationNoticeService.insertStationNotice(stationNotice));
    }

    /**
     * 修改油站通知
     */
    @PreAuthorize("@ss.hasPermi('station:notice:edit')")
    @Log(title = "油站通知管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationNotice stationNotice)
    {
        return toAjax(stationNoticeService.updateStationNotice(stationNotice));
    }

    /**
     * 删除油站通知
     */
    @PreAuthorize("@ss.hasPermi('station:notice:remove')")
    @Log(title = "油站通知管理", businessType = BusinessType.DELETE)
	@DeleteMapping("/{noticeIds}")
    public AjaxResult remove(@PathVariable Long[] noticeIds)
    {
        // Spring binds a comma-separated path segment to the array, so /station/notice/3,7 yields
        // {3, 7}, and all ids go to the service in one call.
        return toAjax(stationNoticeService.deleteStationNoticeByIds(noticeIds));
    }
}
