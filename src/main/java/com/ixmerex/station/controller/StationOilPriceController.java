/*
 * Maintains oil price rows under /station/price, limited to the caller's department data scope.
 * list, export and oilNameList narrow the query to the station ids returned for the logged-in
 * user's department. getInfo, edit and remove verify the stored row's station with
 * checkDeptDataScope before they return or change it. add and edit fill the station id and name
 * from the current user's department. add also stamps a timestamp cut to whole seconds.
 * oilNameInfo passes its filter to the service without any department narrowing.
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
import com.ixmerex.station.domain.StationOilPrice;
import com.ixmerex.station.service.IStationOilPriceService;
import com.ixmerex.system.service.ISysDeptService;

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
 * 油品价格Controller
 * 
 */
@RestController
@RequestMapping("/station/price")
public class StationOilPriceController extends BaseController
{
    /**
     * Handles all price persistence, plus the two oil-name queries used by oilNameList and
     * oilNameInfo.
     */
    @Autowired
    private IStationOilPriceService stationOilPriceService;
    /**
     * Gives the station-id list for query narrowing and the per-record scope check.
     */
    @Autowired
    private ISysDeptService sysDeptService;

    /**
     * 查询油品价格列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationOilPrice stationOilPrice)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        // The filter switches to the id list and drops stationId only when the lookup returns at
        // least one id. Otherwise the request's stationId, if any, stays in effect.
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilPrice.setStationIdList(stationIdList);
            stationOilPrice.setStationId(null);
        }
        // Paging is set up after the department lookup and directly before the price query it
        // should apply to.
        startPage();
        List<StationOilPrice> list = stationOilPriceService.selectStationOilPriceList(stationOilPrice);
        return getDataTable(list);
    }

    /**
     * 导出油品价格列表
     */
    @Log(title = "油品价格", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationOilPrice stationOilPrice)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilPrice.setStationIdList(stationIdList);
            stationOilPrice.setStationId(null);
        }
        // Export skips startPage, so all in-scope prices go into the sheet.
        List<StationOilPrice> list = stationOilPriceService.selectStationOilPriceList(stationOilPrice);
        ExcelUtil<StationOilPrice> util = new ExcelUtil<StationOilPrice>(StationOilPrice.class);
        return util.exportExcel(list, "price");
    }

    /**
     * 获取油品价格详细信息
     */
    @GetMapping("/{oilPriceId}")
    public AjaxResult getInfo(@PathVariable("oilPriceId") Long oilPriceId)
    {
        StationOilPrice price = stationOilPriceService.selectStationOilPriceById(oilPriceId);
        // The price is loaded first so its stored station id, or null when the id is unknown,
        // drives the scope check.
        sysDeptService.checkDeptDataScope(price == null ? null : price.getStationId());
        return AjaxResult.success(price);
    }

    /**
     * 新增油品价格
     */
    @Log(title = "油品价格", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationOilPrice stationOilPrice) throws ParseException {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = sdf.format(date);
        // Format-then-parse cuts the time to whole seconds, for example 14:02:11.950 becomes
        // 14:02:11.000. ParseException is declared for this parse.
        Date now = sdf.parse(times);
        stationOilPrice.setDate(now);
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Station id and name come from the user's department, replacing any station given in the
        // body.
        stationOilPrice.setStationId(currentUser.getUser().getDeptId());
        stationOilPrice.setStationName(currentUser.getUser().getDept().getDeptName());
        return toAjax(stationOilPriceService.insertStationOilPrice(stationOilPrice));
    }

    /**
     * 修改油品价格
     */
    @Log(title = "油品价格", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationOilPrice stationOilPrice)
    {
        // The stored row's station is checked before the update, and the station fields are then
        // reset from the editor's department.
        StationOilPrice price = stationOilPriceService.selectStationOilPriceById(stationOilPrice.getOilPriceId());
        sysDeptService.checkDeptDataScope(price == null ? null : price.getStationId());
        LoginUser currentUser = SecurityUtils.getLoginUser();
        stationOilPrice.setStationId(currentUser.getUser().getDeptId());
        stationOilPrice.setStationName(currentUser.getUser().getDept().getDeptName());
        return toAjax(stationOilPriceService.updateStationOilPrice(stationOilPrice));
    }

    /**
     * 删除油品价格
     */
    @Log(title = "油品价格", businessType = BusinessType.DELETE)
	@DeleteMapping("/{oilPriceIds}")
    public AjaxResult remove(@PathVariable Long[] oilPriceIds)
    {
        // All ids are checked one by one before the single batch delete call.
        for (Long oilPriceId : oilPriceIds)
        {
            StationOilPrice price = stationOilPriceService.selectStationOilPriceById(oilPriceId);
            sysDeptService.checkDeptDataScope(price == null ? null : price.getStationId());
        }
        return toAjax(stationOilPriceService.deleteStationOilPriceByIds(oilPriceIds));
    }
    /**
     * 查询油品名称列表（不分页）
     * @param stationOilPrice 油品价格
     * @return 油品名称列表
     */
    @GetMapping("/oilNameList")
    public TableDataInfo oilNameList(StationOilPrice stationOilPrice)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        // Uses the same department narrowing as list, but calls selectOilPriceList with no
        // startPage, so the full scoped result comes back through getTable.
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilPrice.setStationIdList(stationIdList);
            stationOilPrice.setStationId(null);
        }
        List<StationOilPrice> list = stationOilPriceService.selectOilPriceList(stationOilPrice);
        return getTable(list);
    }
    /**
     * 查询油品名称信息（不分页）
     * @param stationOilPrice 油品价格
     * @return 油品名称信息列表
     */
    @GetMapping("/oilNameInfo")
    public TableDataInfo oilNameInfo(StationOilPrice stationOilPrice)
    {
        // No department lookup is done here: the filter goes to oilNameInfo exactly as bound from
        // the request, and the whole result is returned without paging.
        List<StationOilPrice> list = stationOilPriceService.oilNameInfo(stationOilPrice);
        return getTable(list);
    }

}
