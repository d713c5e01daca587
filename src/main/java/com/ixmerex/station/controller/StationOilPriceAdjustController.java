/*
 * Records oil price adjustments under /station/adjust, and can apply an adjustment at once to
 * station prices and pumps. Listing and export narrow the query to the station ids returned for
 * the caller's department. getInfo, edit and remove first check the stored record's station with
 * checkDeptDataScope. add stamps the time, operator, station and a status of "1" before inserting.
 * When takeEffectStatus is "1", add then queries adjustments matching the inserted object. For
 * each match, it writes the new price to the StationOilPrice row, copies the price to that
 * station's guns with the same oil name, and sets the adjustment's status to "2". add is marked
 * @Transactional so the insert and these follow-up updates run in one Spring transaction.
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
import com.ixmerex.station.domain.StationOilPrice;
import com.ixmerex.station.domain.StationOilPriceAdjust;
import com.ixmerex.station.service.IStationOilGunService;
import com.ixmerex.station.service.IStationOilPriceAdjustService;
import com.ixmerex.station.service.IStationOilPriceService;
import com.ixmerex.system.service.ISysDeptService;
import com.ixmerex.system.service.ISysUserService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
 * 油品调价信息Controller
 * 
 */
@RestController
@RequestMapping("/station/adjust")
public class StationOilPriceAdjustController extends BaseController
{
    /**
     * Stores and queries adjustment records, and in add also marks applied adjustments with status
     * "2".
     */
    @Autowired
    private IStationOilPriceAdjustService stationOilPriceAdjustService;
    /**
     * Used by add to write the adjusted price onto the oil price row named by each adjustment's
     * oilPriceId.
     */
    @Autowired
    private IStationOilPriceService stationOilPriceService;
    /**
     * Used by add to find and reprice the guns for the adjusted oil.
     */
    @Autowired
    private IStationOilGunService stationOilGunService;
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private ISysDeptService sysDeptService;

    /**
     * 查询油品调价信息信息列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationOilPriceAdjust stationOilPriceAdjust)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        // A non-empty station-id list replaces the single stationId filter. If the list is null or
        // empty, the request's own stationId stays in effect.
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilPriceAdjust.setStationIdList(stationIdList);
            stationOilPriceAdjust.setStationId(null);
        }
        startPage();
        List<StationOilPriceAdjust> list = stationOilPriceAdjustService.selectStationOilPriceAdjustList(stationOilPriceAdjust);
        return getDataTable(list);
    }

    /**
     * 导出油品调价信息信息列表
     */
    @Log(title = "油品调价信息", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationOilPriceAdjust stationOilPriceAdjust)
    {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        SysDept sysDept = new SysDept();
        sysDept.setDeptId(currentUser.getUser().getDeptId());
        List<String> stationIdList = sysDeptService.selectDeptId(sysDept);
        if (stationIdList!=null && stationIdList.size() > 0){
            stationOilPriceAdjust.setStationIdList(stationIdList);
            stationOilPriceAdjust.setStationId(null);
        }
        // Export runs the same scoped query without paging, so every matching adjustment is
        // written to the sheet.
        List<StationOilPriceAdjust> list = stationOilPriceAdjustService.selectStationOilPriceAdjustList(stationOilPriceAdjust);
        ExcelUtil<StationOilPriceAdjust> util = new ExcelUtil<StationOilPriceAdjust>(StationOilPriceAdjust.class);
        return util.exportExcel(list, "adjust");
    }

    /**
     * 获取油品调价信息详细信息
     */
    @GetMapping("/{adjustPriceId}")
    public AjaxResult getInfo(@PathVariable("adjustPriceId") Long adjustPriceId)
    {
        StationOilPriceAdjust adjust = stationOilPriceAdjustService.selectStationOilPriceAdjustById(adjustPriceId);
        // The check uses the station on the stored adjustment; when no record exists, null is
        // passed.
        sysDeptService.checkDeptDataScope(adjust == null ? null : adjust.getStationId());
        return AjaxResult.success(adjust);
    }

    /**
     * 新增油品调价信息
     */
    @Log(title = "油品调价信息", businessType = BusinessType.INSERT)
    @PostMapping
    @Transactional
    public AjaxResult add(@RequestBody StationOilPriceAdjust stationOilPriceAdjust) throws ParseException {
        // Formatting to seconds and parsing back drops milliseconds, so 09:00:05.412 becomes
        // 09:00:05.000. The same now value is reused for every date stamped in this request.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = sdf.format(date);
        Date now = sdf.parse(times);
        stationOilPriceAdjust.setAdjustDate(now);
        // The null test comes before equals, so a missing takeEffectStatus just skips the branch.
        // Only the exact string "1" counts, and then the effect date equals the adjust date.
        if(stationOilPriceAdjust.getTakeEffectStatus() != null &&stationOilPriceAdjust.getTakeEffectStatus().equals("1")){
            stationOilPriceAdjust.setTakeEffectDate(now);
        }
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // 获取用户名
        String userName = currentUser.getUsername();
        // The operator is always the logged-in username, whatever the body contained.
        stationOilPriceAdjust.setOperator(userName);
        // 未生效
        stationOilPriceAdjust.setStatus("1");
        // Station is taken from the user's department, overriding any stationId in the body.
        stationOilPriceAdjust.setStationId(currentUser.getUser().getDeptId());
        // The insert count is kept for the response, so the result seen by the caller reflects
        // only this insert, not the price and gun updates below.
        int i = stationOilPriceAdjustService.insertStationOilPriceAdjust(stationOilPriceAdjust);
        if(stationOilPriceAdjust.getTakeEffectStatus() != null &&stationOilPriceAdjust.getTakeEffectStatus().equals("1")){
            // The just-inserted object itself is used as the query filter. Which adjustments get
            // applied therefore depends on how selectStationOilPriceAdjustList matches its
            // populated fields: station, status "1", operator, dates and whatever the body
            // supplied.
            List<StationOilPriceAdjust> list = stationOilPriceAdjustService.selectStationOilPriceAdjustList(stationOilPriceAdjust);
            for (StationOilPriceAdjust stationOilPriceAdjust1 : list) {
                // A fresh price object carries only the target id, the adjusted price and the
                // stamp time into the update.
                StationOilPrice stationOilPrice = new StationOilPrice();
                stationOilPrice.setOilPriceId(stationOilPriceAdjust1.getOilPriceId());
                stationOilPrice.setOilPrice(stationOilPriceAdjust1.getOilAdjustPrice());
                stationOilPrice.setDate(now);
                stationOilPriceService.updateStationOilPrice(stationOilPrice);
                StationOilGun stationOilGun = new StationOilGun();
                // Guns are matched by the adjustment's station and oil name, not by oilPriceId, so
                // every gun of that station dispensing that oil gets the new price.
                stationOilGun.setStationId(stationOilPriceAdjust1.getStationId());
                stationOilGun.setOilName(stationOilPriceAdjust1.getOilName());
                List<StationOilGun> list1 = stationOilGunService.selectStationOilGunList(stationOilGun);
                for (StationOilGun oilGun : list1) {
                    // Each gun gets its own update object holding only its id, the adjusted price
                    // and the shared timestamp.
                    StationOilGun gun = new StationOilGun();
                    gun.setOilPrice(stationOilPriceAdjust1.getOilAdjustPrice());
                    gun.setOilGunId(oilGun.getOilGunId());
                    gun.setDate(now);
                    stationOilGunService.updateStationOilGun(gun);
                }
                // The adjustment is marked "2" by id only after its price row and guns have been
                // updated.
                StationOilPriceAdjust stationOilPriceAdjust2 = new StationOilPriceAdjust();
                stationOilPriceAdjust2.setStatus("2");
                stationOilPriceAdjust2.setAdjustPriceId(stationOilPriceAdjust1.getAdjustPriceId());
                stationOilPriceAdjustService.updateStationOilPriceAdjust(stationOilPriceAdjust2);
            }
        }
        return toAjax(i);
    }

    /**
     * 修改油品调价信息
     */
    @Log(title = "油品调价信息", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationOilPriceAdjust stationOilPriceAdjust)
    {
        // The scope check runs against the stored adjustment before the body's values are written.
        StationOilPriceAdjust adjust = stationOilPriceAdjustService.selectStationOilPriceAdjustById(stationOilPriceAdjust.getAdjustPriceId());
        sysDeptService.checkDeptDataScope(adjust == null ? null : adjust.getStationId());
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Station is reset from the current user's department after the check, so an edit keeps
        // the record on the editor's station.
        stationOilPriceAdjust.setStationId(currentUser.getUser().getDeptId());
        return toAjax(stationOilPriceAdjustService.updateStationOilPriceAdjust(stationOilPriceAdjust));
    }

    /**
     * 删除油品调价信息
     */
    @Log(title = "油品调价信息", businessType = BusinessType.DELETE)
	@DeleteMapping("/{adjustPriceIds}")
    public AjaxResult remove(@PathVariable Long[] adjustPriceIds)
    {
        // Every id is checked first, and only after the whole loop completes is the batch delete
        // issued.
        for (Long adjustPriceId : adjustPriceIds)
        {
            StationOilPriceAdjust adjust = stationOilPriceAdjustService.selectStationOilPriceAdjustById(adjustPriceId);
            sysDeptService.checkDeptDataScope(adjust == null ? null : adjust.getStationId());
        }
        return toAjax(stationOilPriceAdjustService.deleteStationOilPriceAdjustByIds(adjustPriceIds));
    }

}
