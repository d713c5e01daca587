/*
 * Serves settlement price and driver discount adjustment records under
 * /station/settlementPriceAdjust through IStationSettlementPriceAdjustService. Unlike the
 * personnel and payment controllers, list and export scope by the levelId carried in the request.
 * levelDeptList turns that levelId into department ids, which replace any stationId the client
 * sent. Single-record reads, adds, edits and deletes pass ids and bodies straight to the service,
 * and ids here are Integer rather than Long.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.station.domain.StationSettlementPriceAdjust;
import com.ixmerex.station.service.IStationSettlementPriceAdjustService;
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
 * 结算价格，司机价格优惠调整Controller
 */
@RestController
@RequestMapping("/station/settlementPriceAdjust")
public class StationSettlementPriceAdjustController extends BaseController
{
    @Autowired
    private IStationSettlementPriceAdjustService stationSettlementPriceAdjustService;
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询结算价格，司机价格优惠调整列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {

        // The department ids come from the levelId in the query, not from the logged-in user. A
        // null or empty result leaves stationId and the rest of the filter as sent.
        List<String> sysDeptList=deptService.levelDeptList(stationSettlementPriceAdjust.getLevelId());
        if(sysDeptList!=null&&sysDeptList.size()>0){
            stationSettlementPriceAdjust.setStationId(null);
            stationSettlementPriceAdjust.setStationIdList(sysDeptList);
        }

        // Kept directly before the select so the paging applies to the adjustment query and not to
        // the levelDeptList lookup.
        startPage();
        List<StationSettlementPriceAdjust> list = stationSettlementPriceAdjustService.selectStationSettlementPriceAdjustList(stationSettlementPriceAdjust);
        return getDataTable(list);
    }

    /**
     * 导出结算价格，司机价格优惠调整列表
     */
    @Log(title = "结算价格，司机价格优惠调整", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {

        // Same level-based scoping as list but without paging, so every matching row is exported.
        List<String> sysDeptList=deptService.levelDeptList(stationSettlementPriceAdjust.getLevelId());
        if(sysDeptList!=null&&sysDeptList.size()>0){
            stationSettlementPriceAdjust.setStationId(null);
            stationSettlementPriceAdjust.setStationIdList(sysDeptList);
        }

        List<StationSettlementPriceAdjust> list = stationSettlementPriceAdjustService.selectStationSettlementPriceAdjustList(stationSettlementPriceAdjust);
        ExcelUtil<StationSettlementPriceAdjust> util = new ExcelUtil<StationSettlementPriceAdjust>(StationSettlementPriceAdjust.class);
        return util.exportExcel(list, "adjust");
    }

    /**
     * 获取结算价格，司机价格优惠调整详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Integer id)
    {
        // The Integer id is handed to the service unchanged.
        return AjaxResult.success(stationSettlementPriceAdjustService.selectStationSettlementPriceAdjustById(id));
    }

    /**
     * 新增结算价格，司机价格优惠调整
     */
    @Log(title = "结算价格，司机价格优惠调整", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {
        // The body is inserted as sent, including whatever stationId it carries.
        return toAjax(stationSettlementPriceAdjustService.insertStationSettlementPriceAdjust(stationSettlementPriceAdjust));
    }

    /**
     * 修改结算价格，司机价格优惠调整
     */
    @Log(title = "结算价格，司机价格优惠调整", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationSettlementPriceAdjust stationSettlementPriceAdjust)
    {
        // The body is updated as sent, with no lookup of the stored row first.
        return toAjax(stationSettlementPriceAdjustService.updateStationSettlementPriceAdjust(stationSettlementPriceAdjust));
    }

    /**
     * 删除结算价格，司机价格优惠调整
     */
    @Log(title = "结算价格，司机价格优惠调整", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Integer[] ids)
    {
        // The full Integer id array goes to the service in one call.
        return toAjax(stationSettlementPriceAdjustService.deleteStationSettlementPriceAdjustByIds(ids));
    }
}
