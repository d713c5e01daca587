/*
 * Exposes list, create, fetch-by-id and update endpoints for shift records, and hands storage to
 * the shift service. Before saving, create and update stamp the record with the server time and
 * the logged-in user's id. Those audit fields are overwritten on every create or update, so the
 * request body's values for them are discarded.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.station.domain.ShiftClass;
import com.ixmerex.station.service.IShiftMaskService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shiftClass/info")
public class ShiftClassController extends BaseController {
    @Autowired
    private IShiftMaskService shiftMaskService;

    @GetMapping(value = "/list")
    public TableDataInfo list(ShiftClass shiftClass) {
        // startPage is called directly before the only query in this method, and getDataTable
        // wraps its rows for the table response.
        startPage();
        List<ShiftClass> shiftClassList = shiftMaskService.selectShiftClassList(shiftClass);
        return getDataTable(shiftClassList);
    }

    @Log(title = "新增班次", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody ShiftClass shiftClass) {
        // The creator id comes from the session's login user and the creation time from the server
        // clock, overriding any values in the body.
        LoginUser current=SecurityUtils.getLoginUser();
        shiftClass.setCreateTime(new Date());
        shiftClass.setCreateUser(current.getUser().getUserId());
        return toAjax(shiftMaskService.insertShiftClass(shiftClass));
    }


    @GetMapping(value = "/{shiftClassId}")
    public AjaxResult getInfo(@PathVariable("shiftClassId") Long shiftClassId) {
        // The service result goes straight into the success response.
        ShiftClass shiftClass = shiftMaskService.selectShiftClassById(shiftClassId);
        return AjaxResult.success(shiftClass);
    }

    @Log(title = "修改班次信息", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody ShiftClass shiftClass) {
        // As in add, the editor id and update time are set on the server; any create fields in the
        // body are left as sent.
        LoginUser current=SecurityUtils.getLoginUser();
        shiftClass.setUpdateTime(new Date());
        shiftClass.setUpdateUser(current.getUser().getUserId());
        return toAjax(shiftMaskService.updateShiftClass(shiftClass));
    }
}
