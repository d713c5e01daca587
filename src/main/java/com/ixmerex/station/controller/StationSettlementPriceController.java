/*
 * Serves REST endpoints under /station/settlementPrice to list, export, read, create, edit and
 * delete per-station settlement and driver price records. Listing queries only when the caller's
 * department level is non-zero, narrows the filter to station ids from the department service,
 * inserts default records for any result row lacking an id, then queries again. Editing first
 * writes an adjustment record and then updates the price row in one transaction, which is marked
 * for rollback when the update changes no row. The export, detail, create and delete endpoints
 * hand straight to the price service.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.station.domain.StationSettlementPrice;
import com.ixmerex.station.domain.StationSettlementPriceAdjust;
import com.ixmerex.station.service.IStationSettlementPriceAdjustService;
import com.ixmerex.station.service.IStationSettlementPriceService;
import com.ixmerex.system.service.ISysDeptService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/station/settlementPrice")
public class StationSettlementPriceController extends BaseController
{
    @Autowired
    private IStationSettlementPriceService stationSettlementPriceService;

    @Autowired
    private ISysDeptService deptService;

    @Autowired
    private IStationSettlementPriceAdjustService stationSettlementPriceAdjustService;

    /**
     * 查询结算价格，司机价格列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationSettlementPrice stationSettlementPrice)
    {
        // The login user is read once and serves both the department-level check and the creator
        // id stamped on defaulted rows.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Starts empty so a caller whose department level is 0 gets an empty table instead of
        // null.
        List<StationSettlementPrice> pircelist = new ArrayList<>();
        //部门级别不为0时才查询
        if (currentUser.getUser().getDept().getJiBie() != 0) {
            SysDept dept = new SysDept();
            // The SysDept passed here has no fields set, so no filter values are supplied to this
            // lookup.
            List<String> list = deptService.selectdeptInfoList(dept);
            // Only a non-empty list replaces the filter; then the single stationId is cleared so
            // the id list alone narrows the query, otherwise the caller's stationId stays in
            // force.
            if (list != null && list.size() > 0){
                stationSettlementPrice.setStationIdList(list);
                stationSettlementPrice.setStationId(null);
            }
            //先查看表里有数据没有，如果没有先插一次值过去
            List<StationSettlementPrice> settlementPriceList = stationSettlementPriceService.selectStationSettlementPriceList(stationSettlementPrice);
            // A row with a null id has no stored price record yet; it is filled with defaults
            // (type 1, settlement 0, driver price 100 of type 2) and inserted with its deptId as
            // stationId.
            if (settlementPriceList != null && settlementPriceList.size() > 0) {
                for (StationSettlementPrice settlementPrice : settlementPriceList) {
                    if (settlementPrice.getId() == null) {
                        settlementPrice.setCreateBy(currentUser.getUser().getUserId().toString());
                        settlementPrice.setCreateTime(DateUtils.getNowDate());
                        settlementPrice.setSettlementType("1");
                        settlementPrice.setSettlementPrice("0");
                        settlementPrice.setDriverPrice("100");
                        settlementPrice.setDriverPriceType("2");
                        settlementPrice.setStationId(settlementPrice.getDeptId());
                        stationSettlementPriceService.insertStationSettlementPrice(settlementPrice);
                    }
                }
            }

            // Queried a second time so rows inserted above come back from storage like the rest.
            pircelist = stationSettlementPriceService.selectStationSettlementPriceList(stationSettlementPrice);
        }
        // No startPage call precedes these queries, so this method applies no paging to the
        // result.
        return getTable(pircelist);
    }

    /**
     * 导出结算价格，司机价格列表
     */
    @Log(title = "结算价格，司机价格", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationSettlementPrice stationSettlementPrice)
    {
        // Export uses the submitted filter as is, without the department-level check, station-id
        // narrowing or default inserts done by list.
        List<StationSettlementPrice> list = stationSettlementPriceService.selectStationSettlementPriceList(stationSettlementPrice);
        ExcelUtil<StationSettlementPrice> util = new ExcelUtil<StationSettlementPrice>(StationSettlementPrice.class);
        return util.exportExcel(list, "价格");
    }

    /**
     * 获取结算价格，司机价格详细信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Integer id)
    {
        // Looks the record up by its integer primary key and wraps the result in a success
        // response.
        return AjaxResult.success(stationSettlementPriceService.selectStationSettlementPriceById(id));
    }

    /**
     * 新增结算价格，司机价格
     */
    @Log(title = "结算价格，司机价格", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationSettlementPrice stationSettlementPrice)
    {
        // The inserted row count from the service is turned into the success or error response by
        // toAjax.
        return toAjax(stationSettlementPriceService.insertStationSettlementPrice(stationSettlementPrice));
    }

    /**
     * 修改结算价格，司机价格
     */
    @Log(title = "结算价格，司机价格", businessType = BusinessType.UPDATE)
    @PutMapping
    @Transactional
    public AjaxResult edit(@RequestBody StationSettlementPrice stationSettlementPrice)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Stays 0 when the body is null, so toAjax reports failure without touching storage.
        int rows=0;
        if(stationSettlementPrice!=null) {
            // The adjustment copies the submitted prices and types and links back through parentId
            // set to the price row's id, recording the change before the row itself is updated.
            StationSettlementPriceAdjust stationSettlementPriceAdjust = new StationSettlementPriceAdjust();
            stationSettlementPriceAdjust.setStationId(stationSettlementPrice.getStationId());
            stationSettlementPriceAdjust.setCreateBy(currentUser.getUser().getUserId().toString());
            stationSettlementPriceAdjust.setCreateTime(DateUtils.getNowDate());
            stationSettlementPriceAdjust.setSettlementPrice(stationSettlementPrice.getSettlementPrice());
            stationSettlementPriceAdjust.setDriverPrice(stationSettlementPrice.getDriverPrice());
            stationSettlementPriceAdjust.setSettlementType(stationSettlementPrice.getSettlementType());
            stationSettlementPriceAdjust.setParentId(stationSettlementPrice.getId());
            stationSettlementPriceAdjust.setDriverPriceType(stationSettlementPrice.getDriverPriceType());
            rows = stationSettlementPriceAdjustService.insertStationSettlementPriceAdjust(stationSettlementPriceAdjust);
            stationSettlementPrice.setUpdateBy(currentUser.getUser().getUserId().toString());
            stationSettlementPrice.setUpdateTime(DateUtils.getNowDate());
            // This reassignment replaces the adjustment insert count, so the response reflects
            // only whether the price row was updated.
            rows = stationSettlementPriceService.updateStationSettlementPrice(stationSettlementPrice);
            // When no row matched the id, the transaction is marked rollback-only so the
            // adjustment inserted above is undone too, while the method still returns normally
            // with rows at 0.
            if (rows == 0) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            }
        }
        return toAjax(rows);

    }

    /**
     * 删除结算价格，司机价格
     */
    @Log(title = "结算价格，司机价格", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Integer[] ids)
    {
        // Spring binds a comma-separated path segment to the array, so
        // /station/settlementPrice/3,5 deletes ids 3 and 5 in one call.
        return toAjax(stationSettlementPriceService.deleteStationSettlementPriceByIds(ids));
    }
}
