/*
 * Serves shift-close summary records. A paged list and a full spreadsheet export both narrow
 * results to the stations of a requested level. Fetch, add, update and delete by id pass the body
 * or ids straight to the summary service. Nothing is stamped or checked here, so the service
 * results alone decide the response.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.station.domain.StationClassesSummary;
import com.ixmerex.station.service.IStationClassesSummaryService;
import com.ixmerex.system.service.ISysDeptService;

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
 * 班结汇总Controller
 *
 */
@RestController
@RequestMapping("/station/summary")
public class StationClassesSummaryController extends BaseController
{
    @Autowired
    private IStationClassesSummaryService stationClassesSummaryService;
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询班结汇总列表
     */

    @GetMapping("/list")
    public TableDataInfo list(StationClassesSummary stationClassesSummary)
    {
        // If the level maps to stations, that id list becomes the filter and the single station id
        // is cleared; a null or empty mapping keeps the request's own station id.
        List<String> list = deptService.levelDeptList(stationClassesSummary.getLevelId());
        if (list != null && list.size() > 0) {
            stationClassesSummary.setStationIdList(list);
            stationClassesSummary.setStationId(null);
        }
        // Paging starts only after the level lookup, just ahead of the summary query.
        startPage();
        List<StationClassesSummary> list1 = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummary);
        return getDataTable(list1);
    }

    /**
     * 导出班结汇总列表
     */

    @Log(title = "班结汇总", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationClassesSummary stationClassesSummary)
    {
        // Uses the list's station filtering but no paging, so the exported sheet named summary
        // holds every matching row.
        List<String> list = deptService.levelDeptList(stationClassesSummary.getLevelId());
        if (list != null && list.size() > 0) {
            stationClassesSummary.setStationIdList(list);
            stationClassesSummary.setStationId(null);
        }
        List<StationClassesSummary> list1 = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummary);
        ExcelUtil<StationClassesSummary> util = new ExcelUtil<StationClassesSummary>(StationClassesSummary.class);
        return util.exportExcel(list1, "summary");
    }

    /**
     * 获取班结汇总详细信息
     */

    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Returns whatever the service finds for the id as the response data.
        return AjaxResult.success(stationClassesSummaryService.selectStationClassesSummaryById(id));
    }

    /**
     * 新增班结汇总
     */

    @Log(title = "班结汇总", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationClassesSummary stationClassesSummary)
    {
        // The body is saved as received, and the row count from the service is handed to toAjax to
        // build the response.
        return toAjax(stationClassesSummaryService.insertStationClassesSummary(stationClassesSummary));
    }

    /**
     * 修改班结汇总
     */

    @Log(title = "班结汇总", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationClassesSummary stationClassesSummary)
    {
        // Update also takes the body as is, with no editor or time fields set on the server.
        return toAjax(stationClassesSummaryService.updateStationClassesSummary(stationClassesSummary));
    }

    /**
     * 删除班结汇总
     */

    @Log(title = "班结汇总", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // All ids from the path are deleted in one service call.
        return toAjax(stationClassesSummaryService.deleteStationClassesSummaryByIds(ids));
    }
}
