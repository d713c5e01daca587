/*
 * Manages records of station balance changes: listing and export scoped by station level, fetch by
 * id, and plain update and delete. Adding a record is the one path that changes a balance. It
 * reads the station's department row, applies the signed amount to its balance, saves the
 * department and then inserts the change record, all in one transaction. List and export share the
 * same level-to-station filtering and differ only in paging and output.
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
import com.ixmerex.station.domain.StationBalanceChange;
import com.ixmerex.station.service.IStationBalanceChangeService;
import com.ixmerex.system.service.ISysDeptService;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * LNG油站余额变化记录Controller
 *
 */
@RestController
@RequestMapping("/station/stationBalanceChange")
public class StationBalanceChangeController extends BaseController {
    @Autowired
    private IStationBalanceChangeService stationBalanceChangeService;
    @Autowired
    private ISysDeptService deptService;

    /**
     * 查询LNG油站余额变化记录列表
     */

    @GetMapping("/list")
    public TableDataInfo list(StationBalanceChange stationBalanceChange) {
        // A non-empty station list from the level replaces the single station id filter; an empty
        // or null result leaves the request's station id in place.
        List<String> list = deptService.levelDeptList(stationBalanceChange.getLevelId());
        if (list != null && list.size() > 0) {
            stationBalanceChange.setStationIdList(list);
            stationBalanceChange.setStationId(null);
        }

        // Paging is started after the station lookup, right before the list query.
        startPage();
        List<StationBalanceChange> list1 = stationBalanceChangeService.selectStationBalanceChangeList(stationBalanceChange);
        return getDataTable(list1);
    }

    /**
     * 导出LNG油站余额变化记录列表
     */

    @Log(title = "LNG油站余额变化记录", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationBalanceChange stationBalanceChange) {
        // Same filtering as list, but there is no startPage call, so every matching row is written
        // to the spreadsheet.
        List<String> list = deptService.levelDeptList(stationBalanceChange.getLevelId());
        if (list != null && list.size() > 0) {
            stationBalanceChange.setStationIdList(list);
            stationBalanceChange.setStationId(null);
        }
        List<StationBalanceChange> list1 = stationBalanceChangeService.selectStationBalanceChangeList(stationBalanceChange);
        ExcelUtil<StationBalanceChange> util = new ExcelUtil<StationBalanceChange>(StationBalanceChange.class);
        return util.exportExcel(list1, "change");
    }

    /**
     * 获取LNG油站余额变化记录详细信息
     */

    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(stationBalanceChangeService.selectStationBalanceChangeById(id));
    }

    /**
     * 新增LNG油站余额变化记录
     */

    @Log(title = "LNG油站余额变化记录", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @Transactional
    public AjaxResult add(@RequestBody StationBalanceChange stationBalanceChange) {
        // i stays 0, which gives a failure response, when the station id, amount or type is
        // missing or no station is found.
        int i = 0;
        LoginUser currentUser = SecurityUtils.getLoginUser();
        if (stationBalanceChange.getStationId() != null && stationBalanceChange.getAmt() != null && stationBalanceChange.getType() != null) {
            SysDept dept1 = deptService.selectDeptByIdForUpdate(stationBalanceChange.getStationId());
            if (dept1 != null) {
                // nowAmt keeps the balance as it was before this change, so the record shows the
                // starting value; with no prior balance it is null.
                stationBalanceChange.setNowAmt(dept1.getBalance());
                // Example: a balance of 100 and an amount of 30 give 130 for "+" and 70 for "-".
                // Any other type leaves the balance unchanged, yet the department is still saved
                // and the record inserted.
                if (dept1.getBalance() != null) { // 若曾经有余额则进行计算
                    if (stationBalanceChange.getType().equals("+")) {
                        dept1.setBalance(dept1.getBalance().add(stationBalanceChange.getAmt()));
                    } else if (stationBalanceChange.getType().equals("-")) {
                        dept1.setBalance(dept1.getBalance().subtract(stationBalanceChange.getAmt()));
                    }
                } else { // 没有余额，变化为+则等于变化金额，变化为-负金额
                    if (stationBalanceChange.getType().equals("+")) {
                        dept1.setBalance(stationBalanceChange.getAmt());
                    } else if (stationBalanceChange.getType().equals("-")) {
                        dept1.setBalance(BigDecimal.ZERO.subtract(stationBalanceChange.getAmt()));
                    }
                }
                // The department update runs before the insert; because the method is
                // transactional, an unchecked exception from the insert also rolls back the
                // balance change.
                i = deptService.updateDeptInfo(dept1);
                stationBalanceChange.setCreateBy(currentUser.getUser().getUserId() + "");
                stationBalanceChange.setCreateTime(DateUtils.getNowDate());
                // i is overwritten here, so the response reflects only the insert's row count, not
                // the department update's.
                i = stationBalanceChangeService.insertStationBalanceChange(stationBalanceChange);
            } else {
                logger.debug("没有查询到站点信息");
            }
        }
        return toAjax(i);
    }

    /**
     * 修改LNG油站余额变化记录
     */

    @Log(title = "LNG油站余额变化记录", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationBalanceChange stationBalanceChange) {
        // Updates the stored record as sent; the station balance is not recalculated, so changing
        // amt or type here leaves the department row untouched.
        return toAjax(stationBalanceChangeService.updateStationBalanceChange(stationBalanceChange));
    }

    /**
     * 删除LNG油站余额变化记录
     */

    @Log(title = "LNG油站余额变化记录", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Deletes the given records without reversing their effect on any station balance.
        return toAjax(stationBalanceChangeService.deleteStationBalanceChangeByIds(ids));
    }
}
