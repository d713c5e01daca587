/*
 * Serves station payment-setting records under /station/pay11 through IStationPayService. The
 * list, export and queryOne calls first ask ISysDeptService for the department ids tied to the
 * logged-in user's department. When that list is non-empty, they filter by it instead of any
 * stationId the client sent. Calls that read, change or delete one stored record look it up by id
 * and hand its stationId to checkDeptDataScope before acting. Add and edit both overwrite
 * stationId with the caller's department id, so every saved record carries the caller's own
 * department.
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
import com.ixmerex.station.domain.StationPay;
import com.ixmerex.station.service.IStationPayService;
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
 * 油站支付设置Controller
 */
@RestController
@RequestMapping("/station/pay11")
public class StationPay111Controller extends BaseController
{
    @Autowired
    private IStationPayService stationPayService;
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private ISysDeptService sysDeptService;
    /**
     * 查询油站支付设置列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationPay stationPay)
    {

        // The filter is built from the department of the user on the current request, and the
        // SysDept object only carries that deptId into selectDeptId.
        LoginUser loginUser= SecurityUtils.getLoginUser();
        SysDept sysDept=new SysDept();
        sysDept.setDeptId(loginUser.getUser().getDeptId());

        List<String> sysDeptList=sysDeptService.selectDeptId(sysDept);
        // A null or empty list leaves the client's filter untouched, including its stationId. A
        // non-empty list clears stationId, so only the id list narrows the query.
        if(sysDeptList!=null&&sysDeptList.size()>0){
            stationPay.setStationId(null);
            stationPay.setStationIdList(sysDeptList);
        }

        // Called directly before the list query so the paging it prepares applies to that select,
        // not to the department lookup above.
        startPage();
        List<StationPay> list = stationPayService.selectStationPayList(stationPay);
        return getDataTable(list);
    }

    /**
     * 导出油站支付设置列表
     */
    @Log(title = "油站支付设置", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationPay stationPay)
    {

        // Scoped the same way as list but without startPage, so the export holds every matching
        // row rather than one page.
        LoginUser loginUser= SecurityUtils.getLoginUser();
        SysDept sysDept=new SysDept();
        sysDept.setDeptId(loginUser.getUser().getDeptId());

        List<String> sysDeptList=sysDeptService.selectDeptId(sysDept);
        if(sysDeptList!=null&&sysDeptList.size()>0){
            stationPay.setStationId(null);
            stationPay.setStationIdList(sysDeptList);
        }

        List<StationPay> list = stationPayService.selectStationPayList(stationPay);
        ExcelUtil<StationPay> util = new ExcelUtil<StationPay>(StationPay.class);
        return util.exportExcel(list, "pay");
    }

    /**
     * 获取油站支付设置详细信息
     */
    @GetMapping(value = "/{payId}")
    public AjaxResult getInfo(@PathVariable("payId") Long payId)
    {
        // If no row has this payId, the scope check still runs, with a null station id, and the
        // null result is returned as the data.
        StationPay pay = stationPayService.selectStationPayById(payId);
        sysDeptService.checkDeptDataScope(pay == null ? null : pay.getStationId());
        return AjaxResult.success(pay);
    }

    /**
     * 获取油站支付设置详细信息
     */
    @GetMapping(value = "/queryOne")
    public AjaxResult queryOne(StationPay stationPay)
    {
        // Scoped like list. selectStationPayOne then receives the narrowed filter, and its single
        // result is returned as is.
        LoginUser loginUser= SecurityUtils.getLoginUser();
        SysDept sysDept=new SysDept();
        sysDept.setDeptId(loginUser.getUser().getDeptId());

        List<String> sysDeptList=sysDeptService.selectDeptId(sysDept);
        if(sysDeptList!=null&&sysDeptList.size()>0){
            stationPay.setStationId(null);
            stationPay.setStationIdList(sysDeptList);
        }

        return AjaxResult.success(stationPayService.selectStationPayOne(stationPay));
    }
    /**
     * 获取油站支付设置详细信息
     */
    @GetMapping(value = "/station/{stationId}")
    public AjaxResult getPayInfo(@PathVariable("stationId") Long stationId)
    {
        // The scope check runs on the path id before any data is read.
        sysDeptService.checkDeptDataScope(stationId);
        StationPay stationPayQuery=new StationPay();
        stationPayQuery.setStationId(stationId);
        List<StationPay> list=stationPayService.selectStationPayList(stationPayQuery);
        StationPay stationPayResult=new StationPay();
        // Fields are copied only when exactly one row matches. Zero rows, or two or more, return a
        // new, unfilled StationPay. Only the nine fields set below are carried over, so other
        // fields of the row are not returned.
        if(list!=null&&list.size()==1){
            stationPayResult.setPayId(list.get(0).getPayId());
            stationPayResult.setStationId(list.get(0).getStationId());
            stationPayResult.setStationName(list.get(0).getStationName());
            stationPayResult.setCardEnabledFlag(list.get(0).getCardEnabledFlag());
            stationPayResult.setWsPrintFlag(list.get(0).getWsPrintFlag());
            stationPayResult.setPrintSetting(list.get(0).getPrintSetting());
            stationPayResult.setIntegralFlag(list.get(0).getIntegralFlag());
            stationPayResult.setIntegralPrintFlag(list.get(0).getIntegralPrintFlag());
            stationPayResult.setNotice(list.get(0).getNotice());
        }
        return AjaxResult.success(stationPayResult);
    }

    /**
     * 新增油站支付设置
     */
    @Log(title = "油站支付设置", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationPay stationPay)
    {
        LoginUser loginUser= SecurityUtils.getLoginUser();
        // The stationId in the body is ignored and replaced by the caller's department id.
        stationPay.setStationId(loginUser.getUser().getDeptId());
        // Each of the five flag fields that is null or an empty string is stored as "0". For
        // example, a body with integralFlag "" and cardEnabledFlag "1" is saved with "0" and "1".
        if(stationPay.getIntegralFlag()==null||"".equals(stationPay.getIntegralFlag())){
            stationPay.setIntegralFlag("0");
        }

        if(stationPay.getIntegralPrintFlag()==null||"".equals(stationPay.getIntegralPrintFlag())){
            stationPay.setIntegralPrintFlag("0");
        }

        if(stationPay.getCardEnabledFlag()==null||"".equals(stationPay.getCardEnabledFlag())){
            stationPay.setCardEnabledFlag("0");
        }
        if(stationPay.getWsPrintFlag()==null||"".equals(stationPay.getWsPrintFlag())){
            stationPay.setWsPrintFlag("0");
        }
        if(stationPay.getDiscountSetting()==null||"".equals(stationPay.getDiscountSetting())){
            stationPay.setDiscountSetting("0");
        }

        return toAjax(stationPayService.insertStationPay(stationPay));
    }

    /**
     * 修改油站支付设置
     */
    @Log(title = "油站支付设置", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationPay stationPay)
    {
        // The scope check uses the stationId of the stored row, not the one in the body. If no row
        // has that payId, the check receives null.
        StationPay pay = stationPayService.selectStationPayById(stationPay.getPayId());
        sysDeptService.checkDeptDataScope(pay == null ? null : pay.getStationId());
        LoginUser loginUser= SecurityUtils.getLoginUser();
        // After the check, the update is sent with the caller's department as stationId, whatever
        // the body held.
        stationPay.setStationId(loginUser.getUser().getDeptId());
        return toAjax(stationPayService.updateStationPay(stationPay));
    }

    /**
     * 删除油站支付设置
     */
    @Log(title = "油站支付设置", businessType = BusinessType.DELETE)
	@DeleteMapping("/{payIds}")
    public AjaxResult remove(@PathVariable Long[] payIds)
    {
        // Every id is looked up and scope-checked in turn, and the batch delete is issued only
        // after the whole loop has finished.
        for (Long payId : payIds)
        {
            StationPay pay = stationPayService.selectStationPayById(payId);
            sysDeptService.checkDeptDataScope(pay == null ? null : pay.getStationId());
        }
        return toAjax(stationPayService.deleteStationPayByIds(payIds));
    }
}
