/*
 * Serves the station order HTTP endpoints under /station/order: order lists, daily and monthly
 * report aggregates, per-oil chart series, refund and review workflows, Excel exports and receipt
 * reprinting. Most query endpoints first expand the request's levelId into a station id list with
 * deptService.levelDeptList (levelLngDeptList for the LNG exports and list). That list then
 * replaces any single stationId on the PayOrder filter before the filter goes to payOrderService.
 * The refund endpoints share one status model: online refunds need a stored status of "1", and the
 * review flow writes examinStatus values "0" to "4". refund and reback read the order and its
 * station through the ForUpdate selectors inside a @Transactional method, move sellAmt into or out
 * of the station balance, and log a StationBalanceChange.
 */
package com.ixmerex.station.controller;

import com.ixmerex.common.annotation.Log;
import com.ixmerex.common.config.IxmeRexConfig;
import com.ixmerex.common.core.controller.BaseController;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.common.core.domain.model.LoginUser;
import com.ixmerex.common.core.page.TableDataInfo;
import com.ixmerex.common.enums.BusinessType;
import com.ixmerex.common.exception.CustomException;
import com.ixmerex.common.utils.SecurityUtils;
import com.ixmerex.common.utils.poi.ExcelUtil;
import com.ixmerex.station.domain.PayOrder;
import com.ixmerex.station.domain.StationBalanceChange;
import com.ixmerex.station.service.IPayOrderService;
import com.ixmerex.station.service.IStationBalanceChangeService;
import com.ixmerex.station.service.IStationDeviceManageService;
import com.ixmerex.station.utils.FeiEPrinterUtil;
import com.ixmerex.system.service.ISysDeptService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * Spring REST controller. It relies on the inherited helpers startPage, getDataTable, getTable,
 * toAjax and toAjaxee, and printOrderInfo logs through the inherited logger.
 */
@RestController
@RequestMapping("/station/order")
public class PayOrderController extends BaseController {

    /**
     * Class-level SLF4J logger, used only by the two Excel writers to record export failures
     * before they rethrow.
     */
    private final static Logger log = LoggerFactory.getLogger(PayOrderController.class);

    /**
     * Performs every order read and write, including the online refund call; the controller only
     * builds the PayOrder filter or update object and checks states.
     */
    @Autowired
    private IPayOrderService payOrderService;

    /**
     * Expands levelId into station id lists and reads, locks and updates station rows, including
     * their balance, print setting and refund review setting.
     */
    @Autowired
    private ISysDeptService deptService;
    
    /**
     * Used only by printOrderInfo, to find the printer device number for a station.
     */
    @Autowired
    private IStationDeviceManageService stationDeviceManageService;    

    /**
     * Writes one StationBalanceChange row each time refund or reback changes a station balance.
     */
    @Autowired
    private IStationBalanceChangeService stationBalanceChangeService;

    public static final String PAY_VER = "110";
    public static final String KEY = "";
    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
    public static final String INST_NO="";
    public  static final String MERCHANT_NO="";
    public static final String TERMINAL_ID="";

    /**
     * 查询订单列表
     */
    @GetMapping("/list")
    public TableDataInfo list(PayOrder payOrder) {
        // The expanded station list overrides the filter only when it is non-empty, and stationId
        // is cleared so the query filters by the list rather than by one station. On a null or
        // empty list, the caller's own stationId stays in force.
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }

        // This endpoint is paged: startPage is called right before the select and the result goes
        // through getDataTable. The unpaged endpoints below skip startPage and return through
        // getTable.
        startPage();
        List<PayOrder> payOrderList = payOrderService.selectPayOrderList(payOrder);

        return getDataTable(payOrderList);
    }

    /**
     * 查询订单列表
     */
    @GetMapping("/allList")
    public TableDataInfo allList(PayOrder payOrder) {
        // Same station scoping and paging as list, but it calls selectAllPayOrderList and leaves
        // orderType as the client sent it.
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }

        startPage();
        List<PayOrder> payOrderList = payOrderService.selectAllPayOrderList(payOrder);

        return getDataTable(payOrderList);
    }
    
    @GetMapping("/selectUserPayOrderList")
    public TableDataInfo selectUserPayOrderList(PayOrder payOrder) {
        // Scoped and paged like list, delegating to the service's selectUserPayOrderList.
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }

        startPage();
        List<PayOrder> payOrderList = payOrderService.selectUserPayOrderList(payOrder);

        return getDataTable(payOrderList);
    }
    
    @GetMapping("/selectPayOrderList")
    public TableDataInfo selectPayOrderList(PayOrder payOrder) {
        // Issues the same service call as list under a second path, so a change to one of the two
        // endpoints does not carry over to the other.
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }

        startPage();
        List<PayOrder> payOrderList = payOrderService.selectPayOrderList(payOrder);

        return getDataTable(payOrderList);
    }
 
    /**
     * 查询订单列表
     */
    @GetMapping("/listInfo")
    public TableDataInfo listInfo(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        // orderType is overwritten with "1" whatever the client sends. No startPage precedes the
        // select, so the whole result set is returned through getTable.
        payOrder.setOrderType("1");
        List<PayOrder> payOrderList = payOrderService.selectPayOrderList(payOrder);

        return getTable(payOrderList);
    }

    /**
     * 查询油品加油量<日报表>
     */
    @GetMapping("/selectDaySources")
    public AjaxResult selectDaySources(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        // Forces orderType "1" and returns the single aggregated PayOrder from selectDaySources,
        // not a list.
        payOrder.setOrderType("1");
        PayOrder order = payOrderService.selectDaySources(payOrder);
        return AjaxResult.success(order);
    }
    
    /**
     * LNG日报表
     */
    @GetMapping("/selectLNGDaySources")
    public AjaxResult selectLNGDaySources(PayOrder payOrder) {
        // Scopes with levelDeptList, not the LNG variant. It calls the same selectDaySources with
        // the same forced orderType as selectDaySources and selectSumPayOrder, so all three return
        // the same aggregate for the same filter.
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOrderType("1");
        PayOrder order = payOrderService.selectDaySources(payOrder);
        return AjaxResult.success(order);
    }
    
    /**
     * 查询LNG和油品加油量<日报表>
     */
    @GetMapping("/selectAllDaySources")
    public AjaxResult selectAllDaySources(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOrderType("1");
        // Differs from selectDaySources only in the service call, selectAllDaySources.
        PayOrder order = payOrderService.selectAllDaySources(payOrder);
        return AjaxResult.success(order);
    }

    
    /**
     * 查询订单支付金额统计
     */
    @GetMapping("/selectSumPayOrder")
    public AjaxResult selectSumPayOrder(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOrderType("1");
        // No separate sum query runs here; the amounts come from the selectDaySources aggregate.
        PayOrder order = payOrderService.selectDaySources(payOrder);
        return AjaxResult.success(order);
    }

    /**
     * 同期比较图, 查询油品的加油量
     */
    @GetMapping("/selectOilTypeSources")
    public TableDataInfo selectOilTypeSources(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        // Both status and orderType are overwritten with "1" before the query, so client-supplied
        // values for either field are ignored.
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.selectOilTypeSources(payOrder);

        return getTable(orderList);
    }
    
    /**
     * 同期比较图, 查询LNG和油品的加油量
     */
    @GetMapping("/selectAllOilTypeSources")
    public TableDataInfo selectAllOilTypeSources(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        // Same forced filters as selectOilTypeSources; only the service call,
        // selectAllOilTypeSources, differs.
        List<PayOrder> orderList = payOrderService.selectAllOilTypeSources(payOrder);

        return getTable(orderList);
    }

    /**
     * 根据月份查询每天百升图
     */
    @GetMapping("/dayOilTypeSources")
    public TableDataInfo dayOilTypeSources(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        // Returns the unpaged per-day series from dayOilTypeSources. Date fields on the filter
        // come from the client, while status and orderType are fixed to "1".
        List<PayOrder> orderList = payOrderService.dayOilTypeSources(payOrder);

        return getTable(orderList);
    } 

    /**
     * 根据月份查询每天百升图-油品和LNG(全部量)
     */
    @GetMapping("/dayAllOilTypeSources")
    public TableDataInfo dayAllOilTypeSources(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        // Same as dayOilTypeSources but through dayAllOilTypeSources.
        List<PayOrder> orderList = payOrderService.dayAllOilTypeSources(payOrder);

        return getTable(orderList);
    }


    /**
     * 查询当月销售总览[实销实收]
     */
    @GetMapping("/selectOverViewData")
    public AjaxResult selectOverViewData(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        // The overview is a single PayOrder aggregate wrapped in a success result, built with
        // status and orderType forced to "1".
        PayOrder payOrder1 = payOrderService.selectOverViewData(payOrder);
        return AjaxResult.success(payOrder1);
    }
    
    /**
     * 查询当月销售总览[实销实收LNG和油品]
     */
    @GetMapping("/selectAllOverViewData")
    public AjaxResult selectAllOverViewData(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        // Same forced filter as selectOverViewData, routed to selectAllOverViewData.
        PayOrder payOrder1 = payOrderService.selectAllOverViewData(payOrder);
        return AjaxResult.success(payOrder1);
    }


    //****日报表专用接口开始****
    /**
     * 根据日期查询当天订单详细信息
     */
    @GetMapping("/selectDayReportDetail")
    public TableDataInfo selectDayReportDetail(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        // Paged variant of the selectDayReport endpoint further down. Both use the same service
        // call and the same forced orderType "1".
        startPage();
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.selectDayReport(payOrder);

        return getDataTable(orderList);
    }

    /**
     * 根据日期查询当天LNG订单和油品详细信息
     */
    @GetMapping("/selectAllDayReportDetail")
    public TableDataInfo selectAllDayReportDetail(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        startPage();
        payOrder.setOrderType("1");
        // Paged like selectDayReportDetail but through selectAllDayReport.
        List<PayOrder> orderList = payOrderService.selectAllDayReport(payOrder);

        return getDataTable(orderList);
    }

    /**
     * 根据日期查询当天订单详细信息
     */
    @GetMapping("/selectDayReport")
    public TableDataInfo selectDayReport(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOrderType("1");
        // Unpaged twin of selectDayReportDetail, returned through getTable.
        List<PayOrder> orderList = payOrderService.selectDayReport(payOrder);

        return getTable(orderList);
    }
    //****日报表接口结束****

    /**
     * 导出订单信息列表
     */
    @Log(title = "订单支付", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(PayOrder payOrder) {

        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOrderType("1");
        // The rows use the same scoped filter with orderType forced to "1". They are written by
        // the generic ExcelUtil under the sheet name "order", while the LNG exports below build
        // their own workbook by hand.
        List<PayOrder> payOrderList = payOrderService.selectPayOrderExport(payOrder);
        ExcelUtil<PayOrder> util = new ExcelUtil<PayOrder>(PayOrder.class);
        return util.exportExcel(payOrderList, "order");
    }

    /**
     * 获取订单详细信息
     */
    @GetMapping(value = "/{orderId}")
    public AjaxResult getInfo(@PathVariable("orderId") Long orderId) {
        // Wraps whatever selectPayOrderById returns in a success result, with no station scoping
        // or state check.
        return AjaxResult.success(payOrderService.selectPayOrderById(orderId));
    }

    /**
     * 根据订单号退款操作
     */
    @GetMapping(value = "/refund/{orderId}")
    @Transactional
    public AjaxResult refund(@PathVariable("orderId") Long orderId) {

        // i first holds the station update count and then the order update count; a zero from
        // either step ends in an error response.
        int i = 0;
        PayOrder payOrder = new PayOrder();
        // The order is read through the ForUpdate selector inside this @Transactional method. A
        // missing order returns an error before any balance is touched.
        PayOrder payOrder1 = payOrderService.selectPayOrderByIdForUpdate(orderId);
        if (payOrder1 == null){
            return AjaxResult.error("订单不存在");
        }
        // Status "3" and status "2" both block a second refund; any other status, including "1",
        // goes on to the balance credit.
        if (payOrder1.getStatus().equals("3")){
            return AjaxResult.error("已经被线上退款，不能重复退款");
        }
        if (payOrder1.getStatus().equals("2")){
            return AjaxResult.error("已经被退款，不能重复退款");
        }
        // The logged-in user is recorded both as creator of the balance change and as refundUser
        // on the order.
        LoginUser currentUser = SecurityUtils.getLoginUser();

        // A refund credits the station: the change log gets type "+" and the order's sellAmt as
        // its amount.
        StationBalanceChange stationBalanceChange = new StationBalanceChange();
        stationBalanceChange.setAmt(payOrder1.getSellAmt());
        stationBalanceChange.setStationId(payOrder1.getStationId());
        stationBalanceChange.setType("+");
        stationBalanceChange.setCreateBy(currentUser.getUser().getUserId()+"");

        Long deptId = payOrder1.getStationId();

        SysDept dept1 = deptService.selectDeptByIdForUpdate(deptId);
        // A fresh SysDept carrying only deptId and the new balance goes to updateDept, instead of
        // the dept1 object that was read.
        SysDept dept = new SysDept();

        // nowAmt records the balance before the change. For example, a balance of 500.00 and
        // sellAmt of 120.50 give nowAmt 500.00 and a new balance of 620.50.
        BigDecimal Balance1 = dept1.getBalance();
        BigDecimal value = payOrder1.getSellAmt();

        stationBalanceChange.setNowAmt(dept1.getBalance());

        dept.setDeptId(deptId);

        dept.setBalance(Balance1.add(value));

        i = deptService.updateDept(dept);

        // The change log and the order's switch to status "2" with refund date and user run only
        // when the station update reported a row.
        if (i != 0) {
            payOrder.setOrderId(orderId);
            payOrder.setStatus("2");
            payOrder.setRefundDate(new Date());
            payOrder.setRefundUser(currentUser.getUser().getUserId());
            stationBalanceChangeService.insertStationBalanceChange(stationBalanceChange);
            // i now holds the order update count, which decides between success and error below.
            i = payOrderService.updatePayOrder(payOrder);
        }
        if (i == 0)
        {
            return AjaxResult.error();
        }
        return AjaxResult.success(i);
    }
    /**
     * 直接线上退款
     * @param payOrder orderId orderId
     * @return i
     */
    @PostMapping("/sxfRefund")
    public AjaxResult sxfRefund(@RequestBody PayOrder payOrder) {

        // Both the status sent in the body and the stored status must be "1", since isRefundable
        // rereads the order by id. Any exception from the online refund becomes an error carrying
        // its message, and no order fields are saved here.
        if (!"1".equals(payOrder.getStatus()) || !isRefundable(payOrder)){
            return AjaxResult.error("当前订单不能进行退款");
        }
        try {
            payOrderService.sxfRefund(payOrder);
        } catch (Exception e) {
            return AjaxResult.error(e.getMessage());
        }
        return AjaxResult.success(1);
    }

    /**
     * 直接线上退款
     * @param payOrder orderId orderId
     * @return i
     */
    @PostMapping("/directRefund")
    public AjaxResult directRefund(@RequestBody PayOrder payOrder) {

        if (!"1".equals(payOrder.getStatus()) || !isRefundable(payOrder)){
            return AjaxResult.error("当前订单不能进行退款");
        }
        int i = 0;
        LoginUser currentUser = SecurityUtils.getLoginUser();

        // The order is marked as reviewed (examinStatus "2") by the current user, with refund user
        // and date, before the online refund runs.
        payOrder.setExaminUser(currentUser.getUser().getUserId());
        payOrder.setExaminDate(new Date());
        payOrder.setExaminStatus("2");

        payOrder.setRefundUser(currentUser.getUser().getUserId());
        payOrder.setRefundDate(new Date());

        try {
            payOrderService.sxfRefund(payOrder);
            // Runs in order: refund first, then save. If sxfRefund throws, none of the review
            // fields are saved. status is nulled so the client's "1" is not what gets passed to
            // updatePayOrder.
            payOrder.setStatus(null);
            i = payOrderService.updatePayOrder(payOrder);
        } catch (Exception e) {
            return AjaxResult.error(e.getMessage());
        }
        return AjaxResult.success(i);
    }


    /**
     * 申请审核退款
     * @param  payOrder orderId orderId
     * @return i
     */
    @PostMapping("/applyExaminRefund")
    public AjaxResult applyExaminRefund(@RequestBody PayOrder payOrder) {
        // Refusals come in order: a non-refundable status, then payType "dzk", then the caller's
        // own dept parent. The direct and review refund endpoints do not check payType.
        LoginUser currentUser = SecurityUtils.getLoginUser();

        SysDept dept = currentUser.getUser().getDept();
        if (!"1".equals(payOrder.getStatus()) || !isRefundable(payOrder)){
            return AjaxResult.error("当前订单不能进行退款");
        }

        //判断是否是电子卡的订单
        if ("dzk".equals(payOrder.getPayType())){
            return AjaxResult.error("电子卡的订单不能进行退款");
        }


        // Callers whose dept parentId is 100, 0 or 3 are refused. Any other caller loads the
        // parent dept and branches on its refundExaminStatus.
        if(dept.getParentId() == 100 || dept.getParentId() == 0 || dept.getParentId() == 3){
            return AjaxResult.error("集团账号没有申请退款的权限");
        }else {
            SysDept dept1 = deptService.selectDeptById(dept.getParentId());
            // Both branches end the same way, writing examinStatus "1" plus refund user and date.
            // They differ only in that the "0" branch catches update exceptions and returns their
            // message.
            if ("0".equals(dept1.getRefundExaminStatus())){

                if (!"1".equals(payOrder.getStatus())){
                    return AjaxResult.error("当前订单不能进行退款");
                }

                int i = 0;
                payOrder.setExaminStatus("1");

                payOrder.setRefundUser(currentUser.getUser().getUserId());
                payOrder.setRefundDate(new Date());

                try {
                    i = payOrderService.updatePayOrder(payOrder);
                } catch (Exception e) {
                    return AjaxResult.error(e.getMessage());
                }
                return AjaxResult.success(i);
            }else {

                if (!"1".equals(payOrder.getStatus())){
                    return AjaxResult.error("当前订单不能进行退款");
                }

                int i = 0;
                payOrder.setRefundUser(currentUser.getUser().getUserId());
                payOrder.setRefundDate(new Date());
                payOrder.setExaminStatus("1");

                i = payOrderService.updatePayOrder(payOrder);

                return AjaxResult.success(i);
            }

        }
    }

    /**
     * 申请退款中撤回申请
     * @param  payOrder orderId orderId
     * @return i
     */
    @PostMapping("/recallApplyRefund")
    public AjaxResult recallApplyRefund(@RequestBody PayOrder payOrder) {
        
            // Checks only the status field sent in the request body before rewriting the review
            // state.
            if (!"1".equals(payOrder.getStatus())){
                return AjaxResult.error("当前订单不能撤回申请");
            }

            int i = 0;
            LoginUser currentUser = SecurityUtils.getLoginUser();

            payOrder.setRefundUser(currentUser.getUser().getUserId());
            payOrder.setRefundDate(new Date());
            // examinStatus "0" resets the "1" written by applyExaminRefund, and refund user and
            // date are overwritten with the caller and the current time.
            payOrder.setExaminStatus("0");

            i = payOrderService.updatePayOrder(payOrder);

            return AjaxResult.success(i);

    }

    /**
     * 审核线上退款
     * @param  payOrder orderId orderId
     * @return i
     */
    @PostMapping("/examinRefundSuccess")
    public AjaxResult examinRefundSuccess(@RequestBody PayOrder payOrder) {

        // Approval passes three gates: stored and sent status "1", stored examinStatus "1" or "4",
        // and sent examinStatus "1" or "4". For example, an order left at "4" by an earlier failed
        // attempt can be approved again.
        if (!"1".equals(payOrder.getStatus()) || !isRefundable(payOrder)){
            return AjaxResult.error("当前订单不能进行退款");
        }

        // isRefundable has just read the same id and found the row, so storedOrder is normally
        // non-null here.
        PayOrder storedOrder = payOrderService.selectPayOrderById(payOrder.getOrderId());
        if (!("1".equals(storedOrder.getExaminStatus()) || "4".equals(storedOrder.getExaminStatus()))){
            return AjaxResult.error("当前订单不能进行退款");
        }

        if (!("1".equals(payOrder.getExaminStatus()) || "4".equals(payOrder.getExaminStatus()))){
            return AjaxResult.error("当前订单不能进行退款");
        }

        int i = 0;
        LoginUser currentUser = SecurityUtils.getLoginUser();

        // The review fields are set to "2" before the refund call, so they are saved together with
        // the success date when the refund goes through.
        payOrder.setExaminUser(currentUser.getUser().getUserId());
        payOrder.setExaminDate(new Date());
        payOrder.setExaminStatus("2");


        try {
            payOrderService.sxfRefund(payOrder);
            // On success the refund success date is added, and status is nulled so the client's
            // "1" is not passed on with the update.
            payOrder.setRefundSuccessDate(new Date());
            payOrder.setStatus(null);
            i = payOrderService.updatePayOrder(payOrder);
        } catch (Exception e) {
            // On failure examinStatus becomes "4" and is saved, which the gates above accept for a
            // retry; the refund's exception message is returned to the client.
            payOrder.setExaminStatus("4");
            payOrderService.updatePayOrder(payOrder);
            return AjaxResult.error(e.getMessage());
        }
        return AjaxResult.success(i);
    }

    /**
     * Rereads the stored order and returns true only when orderId is non-null, the row exists and
     * its status is "1". A null orderId returns false before any query.
     */
    private boolean isRefundable(PayOrder payOrder) {
        if (payOrder.getOrderId() == null) {
            return false;
        }
        PayOrder stored = payOrderService.selectPayOrderById(payOrder.getOrderId());
        return stored != null && "1".equals(stored.getStatus());
    }

    /**
     * 审核驳回
     * @param  payOrder orderId orderId
     * @return i
     */
    @PostMapping("/examinRefundBack")
    public AjaxResult examinRefundBack(@RequestBody PayOrder payOrder) {

        // Rejection needs sent status "1" and sent examinStatus exactly "1"; unlike approval, "4"
        // is not accepted.
        if (!"1".equals(payOrder.getStatus())){
            return AjaxResult.error("当前订单不能进行退款");
        }

        if (!("1".equals(payOrder.getExaminStatus()))){
            return AjaxResult.error("当前订单不能进行退款");
        }
        int i = 0;
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // Checks the reviewer's own dept, not its parent as applyExaminRefund does. A value of "0"
        // there refuses the rejection.
        if ("0".equals(currentUser.getUser().getDept().getRefundExaminStatus())){
            return AjaxResult.error("当前集团未设置审核权限");
        }

        payOrder.setExaminUser(currentUser.getUser().getUserId());
        payOrder.setExaminDate(new Date());
        // examinStatus "3" marks a rejected request; the order status is left as sent.
        payOrder.setExaminStatus("3");


        try {
            i = payOrderService.updatePayOrder(payOrder);
        } catch (Exception e) {
            return AjaxResult.error(e.getMessage());
        }
        return AjaxResult.success(i);
    }

    /**
     * 改变线上支付状态，回退到支付成功
     */
    @GetMapping(value = "/reback/{orderId}")
    @Transactional
    public AjaxResult reback(@PathVariable("orderId") Long orderId) {
        // Reverses an offline refund. Any status other than "3" and "1" passes, so an order at "2"
        // returns to "1" while the station is debited by sellAmt in the same transaction.
        int i = 0;
        PayOrder payOrder = new PayOrder();
        PayOrder payOrder1 = payOrderService.selectPayOrderByIdForUpdate(orderId);
        if (payOrder1 == null){
            return AjaxResult.error("订单不存在");
        }

        if (payOrder1.getStatus().equals("3")){
            return AjaxResult.error("已经被线上退款，不能回退");
        }
        if (payOrder1.getStatus().equals("1")){
            return AjaxResult.error("已经支付成功，不能重新回退");
        }

        StationBalanceChange stationBalanceChange = new StationBalanceChange();
        LoginUser currentUser = SecurityUtils.getLoginUser();
        stationBalanceChange.setAmt(payOrder1.getSellAmt());
        stationBalanceChange.setStationId(payOrder1.getStationId());
        // The change log gets type "-", the opposite of refund's "+", with the same sellAmt
        // amount.
        stationBalanceChange.setType("-");
        stationBalanceChange.setCreateBy(currentUser.getUser().getUserId()+"");

        Long deptId = payOrder1.getStationId();

        SysDept dept1 = deptService.selectDeptByIdForUpdate(deptId);
        SysDept dept = new SysDept();

        // For example, a balance of 620.50 and sellAmt of 120.50 give nowAmt 620.50 and a new
        // balance of 500.00.
        BigDecimal Balance1 = dept1.getBalance();
        BigDecimal value = payOrder1.getSellAmt();

        stationBalanceChange.setNowAmt(dept1.getBalance());

        dept.setDeptId(deptId);

        dept.setBalance(Balance1.subtract(value));

        i = deptService.updateDept(dept);

        // Only status is set back to "1"; the refund date and user written by refund stay as they
        // were.
        if (i != 0) {
            payOrder.setOrderId(orderId);
            payOrder.setStatus("1");
            stationBalanceChangeService.insertStationBalanceChange(stationBalanceChange);
            i = payOrderService.updatePayOrder(payOrder);
        }
        if (i == 0)
        {
            return AjaxResult.error();
        }
        return AjaxResult.success(i);
    }
    

    /**
     * 今日92#枪数区域图
     */
    @GetMapping("/listQydata92")
    public TableDataInfo listQydata92(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        // oilName is fixed to "92#". The other listQydata endpoints differ only in this literal
        // and share the listQydata query with status and orderType forced to "1".
        payOrder.setOilName("92#");
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.listQydata(payOrder);
        return getTable(orderList);
    }
    
    /**
     * 今日95#枪数区域图
     */
    @GetMapping("/listQydata95")
    public TableDataInfo listQydata95(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOilName("95#");
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.listQydata(payOrder);
        return getTable(orderList);
    }
    
    /**
     * 今日98#枪数区域图
     */
    @GetMapping("/listQydata98")
    public TableDataInfo listQydata98(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOilName("98#");
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.listQydata(payOrder);
        return getTable(orderList);
    }
    
    /**
     * 今日-20#枪数区域图
     */
    @GetMapping("/listQydata20")
    public TableDataInfo listQydata20(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOilName("-20#");
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.listQydata(payOrder);
        return getTable(orderList);
    }
    
    /**
     * 今日0#枪数区域图
     */
    @GetMapping("/listQydata0")
    public TableDataInfo listQydata0(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setOilName("0#");
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.listQydata(payOrder);
        return getTable(orderList);
    }
    
    /**
     * 今日-10#枪数区域图
     */
    @GetMapping("/listQydata10")
    public TableDataInfo listQydata10(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        // The path ends in 10 but the oil name sent is "-10#"; listQydata20 likewise sends "-20#".
        payOrder.setOilName("-10#");
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        List<PayOrder> orderList = payOrderService.listQydata(payOrder);
        return getTable(orderList);
    }

    /**
     * 今日枪数区域图
     */
    @GetMapping("/listXdata")
    public TableDataInfo listXdata(PayOrder payOrder) {
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        // No oilName is set here, so any oilName the client sent passes through to listXdata
        // unchanged.
        List<PayOrder> orderList = payOrderService.listXdata(payOrder);
        return getTable(orderList);
    }
    
    /**
     * 今日最后一条加油信息
     */
    @GetMapping("/getPayOrderInfoMin")
    public AjaxResult getPayOrderInfoMin(PayOrder payOrder) {
        // When no stationId is given, it defaults to the logged-in user's deptId. No levelId
        // expansion happens on this endpoint.
        if (payOrder.getStationId() == null){
            LoginUser currentUser = SecurityUtils.getLoginUser();
            payOrder.setStationId(currentUser.getUser().getDeptId());
        }
        payOrder.setStatus("1");
        payOrder.setOrderType("1");
        return AjaxResult.success(payOrderService.getPayOrderInfoMin(payOrder));
    }   

    /**
     * 新增订单信息
     */
    @Log(title = "订单支付", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody PayOrder payOrder) {
        // Inserts the body as sent and returns the insert count through toAjax.
        return toAjax(payOrderService.insertPayOrder(payOrder));
    }

    /**
     * 修改订单信息
     */
    @Log(title = "订单支付", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody PayOrder payOrder) {
        // Writes the body as sent. Unlike the refund endpoints, it runs no status or examinStatus
        // checks.
        return toAjax(payOrderService.updatePayOrder(payOrder));
    }

    /**
     * 删除订单信息
     */
    @Log(title = "订单支付", businessType = BusinessType.DELETE)
    @DeleteMapping("/{orderIds}")
    public AjaxResult remove(@PathVariable Long[] orderIds) {
        // Spring binds a comma-separated path segment to the array; for example,
        // /station/order/5,7 deletes ids 5 and 7 in one call.
        return toAjax(payOrderService.deletePayOrderByIds(orderIds));
    }
    /**
     * 查询LNG支付列表
     */
    @GetMapping("/LNGDeptList")
    public TableDataInfo LNGDeptList(PayOrder payOrder) {

        // Scopes with levelDeptList, while LNGDeptExport feeds the same LNGDeptList query through
        // levelLngDeptList.
        List<String> list = deptService.levelDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }

        startPage();
        List<PayOrder> payOrderList = payOrderService.LNGDeptList(payOrder);

        return getDataTable(payOrderList);
    }

    /**
     * 查询LNG订单列表
     */
    @GetMapping("/LNGlist")
    public TableDataInfo LNGlist(PayOrder payOrder) {
        // Pages the same selectLNGPayOrderExport query that LNGExport writes to a file, scoped by
        // levelLngDeptList.
        List<String> list = deptService.levelLngDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        startPage();
        List<PayOrder> payOrderList = payOrderService.selectLNGPayOrderExport(payOrder);

        return getDataTable(payOrderList);
    }

    /**
     * 导出LNG订单信息列表
     */
    @Log(title = "导出LNG", businessType = BusinessType.EXPORT)
    @GetMapping("/LNGExport")
    public AjaxResult LNGExport(PayOrder payOrder) {

        // No startPage is called, so the full result reaches exportExcel.
        List<String> list = deptService.levelLngDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }
        List<PayOrder> payOrderList = payOrderService.selectLNGPayOrderExport(payOrder);
        return exportExcel(payOrderList,"导出订单信息");
    }
    /**
     * Writes a 12-column sheet where row 0 holds the headers and row i holds payOrderList[i-1].
     * SXSSFWorkbook(500) keeps a window of 500 rows in memory while writing. It returns the
     * generated file name in a success result, and any failure is logged and rethrown as
     * CustomException.
     */
    private AjaxResult exportExcel(List<PayOrder> payOrderList, String sheetName) {
        OutputStream out = null;
        Workbook wb = new SXSSFWorkbook(500);
        try {
            Sheet sheet = wb.createSheet(sheetName);
            sheet.setDefaultColumnWidth(20);
            CellStyle style = wb.createCellStyle();
            CreationHelper createHelper = wb.getCreationHelper();
            // A single style with a date-time format is reused for every cell instead of being
            // created per cell, which keeps the workbook's style count at one.
            style.setDataFormat(createHelper.createDataFormat().getFormat("yyyy-mm-dd hh:mm:ss"));
            // The extra row is the header. For example, 3 orders give rows 0 to 3, and an empty
            // list still yields a header-only file.
            int rows = payOrderList.size()+1;
            Cell cell = null;
            Row row = null;

            for (int i = 0; i < rows; i++) {
                if (i == 0){
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("油站名称");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("油品");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("订单号");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("枪标价");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("结算价");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue("司机价");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue("升数");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue("应付金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue("结算金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue("司机金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    cell.setCellValue("支付时间");
                    cell.setCellStyle(style);
                    cell = row.createCell(11);
                    cell.setCellValue("手机号");
                    cell.setCellStyle(style);

                }else{
                    row = sheet.createRow(i);
                    int j=i-1;
                    cell = row.createCell(0);
                    cell.setCellValue(payOrderList.get(j).getStationName());
                    cell.setCellStyle(style);

                    cell = row.createCell(1);
                    cell.setCellValue(payOrderList.get(j).getOilName());
                    cell.setCellStyle(style);

                    cell = row.createCell(2);
                    cell.setCellValue(payOrderList.get(j).getOrderNo());
                    cell.setCellStyle(style);

                    cell = row.createCell(3);
                    // The price is joined with "", so a null prints as "null", while the next six
                    // numeric columns write "0" when null.
                    cell.setCellValue(payOrderList.get(j).getOilPirce()+"");
                    cell.setCellStyle(style);

                    cell = row.createCell(4);
                    if (payOrderList.get(j).getSellOilPrice()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getSellOilPrice()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }

                    cell.setCellStyle(style);

                    cell = row.createCell(5);
                    if (payOrderList.get(j).getDriverOilPrice()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getDriverOilPrice()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(6);
                    if (payOrderList.get(j).getOrderLiters()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getOrderLiters()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(7);
                    if (payOrderList.get(j).getReceivableAmt()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getReceivableAmt()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(8);
                    if (payOrderList.get(j).getSellAmt()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getSellAmt()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(9);
                    if (payOrderList.get(j).getAmt()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getAmt()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(10);
                    // payDate and mobilePhone are passed to setCellValue as they are, with no null
                    // default.
                    cell.setCellValue(payOrderList.get(j).getPayDate());
                    cell.setCellStyle(style);

                    cell = row.createCell(11);
                    cell.setCellValue(payOrderList.get(j).getMobilePhone());
                    cell.setCellStyle(style);
                }
            }
            // The random UUID prefix keeps repeated exports with the same sheet name from
            // overwriting one another on disk.
            String filename = encodingFilename(sheetName);
            out = new FileOutputStream(getAbsoluteFile(filename));
            wb.write(out);
            return AjaxResult.success(filename);
        } catch (Exception e) {
            log.error("导出Excel异常{}", e.getMessage());
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        }
        finally {
               // The workbook is closed before the stream. Close failures are only printed, so
               // they do not replace the returned result or the CustomException already thrown.
               if(wb!=null){
                   try {
                       wb.close();
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
               }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds "<random UUID>_<name>.xlsx" from the sheet name.
     */
    private String encodingFilename(String filename)
    {
        return UUID.randomUUID().toString() + "_" + filename + ".xlsx";
    }
    /**
     * Appends the name to the configured download path and creates any missing parent directories,
     * so the FileOutputStream opened by the callers can be created.
     */
    public String getAbsoluteFile(String filename)
    {
        String downloadPath = IxmeRexConfig.getDownloadPath() + filename;
        File desc = new File(downloadPath);
        if (!desc.getParentFile().exists())
        {
            desc.getParentFile().mkdirs();
        }
        return downloadPath;
    }


    /**
     * 导出LNG站点
     */
    @Log(title = "导出LNG站点", businessType = BusinessType.EXPORT)
    @GetMapping("/LNGDeptExport")
    public AjaxResult LNGDeptExport(PayOrder payOrder) {

        // Scopes with levelLngDeptList, queries LNGDeptList and writes the exportDeptExcel column
        // layout.
        List<String> list = deptService.levelLngDeptList(payOrder.getLevelId());
        if (list != null && list.size() > 0) {
            payOrder.setStationIdList(list);
            payOrder.setStationId(null);
        }

        List<PayOrder> payOrderList = payOrderService.LNGDeptList(payOrder);
        return exportDeptExcel(payOrderList,"导出订单信息");
    }
    /**
     * Uses the same workbook, style and file handling as exportExcel but a different 12-column
     * layout. Order number comes before oil, a settlement discount column replaces driver price
     * and amount, and the last column spells out the status.
     */
    private AjaxResult exportDeptExcel(List<PayOrder> payOrderList, String sheetName) {
        OutputStream out = null;
        Workbook wb = new SXSSFWorkbook(500);
        try {
            Sheet sheet = wb.createSheet(sheetName);
            sheet.setDefaultColumnWidth(20);
            CellStyle style = wb.createCellStyle();
            CreationHelper createHelper = wb.getCreationHelper();
            style.setDataFormat(createHelper.createDataFormat().getFormat("yyyy-mm-dd hh:mm:ss"));
            int rows = payOrderList.size()+1;
            Cell cell = null;
            Row row = null;

            for (int i = 0; i < rows; i++) {
                if (i == 0){
                    row = sheet.createRow(i);


                    cell = row.createCell(0);
                    cell.setCellValue("油站名称");
                    cell.setCellStyle(style);

                    cell = row.createCell(1);
                    cell.setCellValue("订单号");
                    cell.setCellStyle(style);

                    cell = row.createCell(2);
                    cell.setCellValue("油品");
                    cell.setCellStyle(style);

                    cell = row.createCell(3);
                    cell.setCellValue("枪标价");
                    cell.setCellStyle(style);

                    cell = row.createCell(4);
                    cell.setCellValue("结算价");
                    cell.setCellStyle(style);

                    cell = row.createCell(5);
                    cell.setCellValue("升数");
                    cell.setCellStyle(style);

                    cell = row.createCell(6);
                    cell.setCellValue("应付金额");
                    cell.setCellStyle(style);

                    cell = row.createCell(7);
                    cell.setCellValue("结算金额");
                    cell.setCellStyle(style);

                    cell = row.createCell(8);
                    cell.setCellValue("结算优惠金额");
                    cell.setCellStyle(style);

                    cell = row.createCell(9);
                    cell.setCellValue("支付时间");
                    cell.setCellStyle(style);

                    cell = row.createCell(10);
                    cell.setCellValue("手机号");
                    cell.setCellStyle(style);

                    cell = row.createCell(11);
                    cell.setCellValue("付款状态(1付款成功，2线下退款，3线上退款)");
                    cell.setCellStyle(style);

                }else{
                    row = sheet.createRow(i);
                    int j=i-1;

                    cell = row.createCell(0);
                    cell.setCellValue(payOrderList.get(j).getStationName());
                    cell.setCellStyle(style);

                    cell = row.createCell(1);
                    cell.setCellValue(payOrderList.get(j).getOrderNo());
                    cell.setCellStyle(style);

                    cell = row.createCell(2);
                    cell.setCellValue(payOrderList.get(j).getOilName());
                    cell.setCellStyle(style);

                    cell = row.createCell(3);
                    cell.setCellValue(payOrderList.get(j).getOilPirce()+"");
                    cell.setCellStyle(style);

                    cell = row.createCell(4);
                    if (payOrderList.get(j).getSellOilPrice()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getSellOilPrice()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }

                    cell.setCellStyle(style);

                    cell = row.createCell(5);
                    // Liters are joined with "" and have no "0" default here, unlike in
                    // exportExcel.
                    cell.setCellValue(payOrderList.get(j).getOrderLiters()+"");
                    cell.setCellStyle(style);



                    cell = row.createCell(6);
                    if (payOrderList.get(j).getReceivableAmt()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getReceivableAmt()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(7);
                    if (payOrderList.get(j).getSellAmt()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getSellAmt()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(8);
                    if (payOrderList.get(j).getSellDiscountAmt()!=null)
                    {
                        cell.setCellValue(payOrderList.get(j).getSellDiscountAmt()+"");
                    }else
                    {
                        cell.setCellValue("0");
                    }
                    cell.setCellStyle(style);

                    cell = row.createCell(9);
                    cell.setCellValue(payOrderList.get(j).getPayDate());
                    cell.setCellStyle(style);

                    cell = row.createCell(10);
                    cell.setCellValue(payOrderList.get(j).getMobilePhone());
                    cell.setCellStyle(style);

                    cell = row.createCell(11);
                    // Maps status "1", "2" and "3" to paid, offline refund and online refund
                    // labels, matching the header text; any other value is shown as failed.
                    if (payOrderList.get(j).getStatus().equals("1"))
                    {
                        cell.setCellValue("支付成功");
                    }else if(payOrderList.get(j).getStatus().equals("2"))
                    {
                        cell.setCellValue("线下退款");
                    }else if(payOrderList.get(j).getStatus().equals("3"))
                    {
                        cell.setCellValue("线上退款");
                    }else {
                        cell.setCellValue("支付失败");
                    }
                    cell.setCellStyle(style);
                }
            }
            String filename = encodingFilename(sheetName);
            out = new FileOutputStream(getAbsoluteFile(filename));
            wb.write(out);
            return AjaxResult.success(filename);
        } catch (Exception e) {
            log.error("导出Excel异常{}", e.getMessage());
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        }
        finally {
            if(wb!=null){
                try {
                    wb.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    
    /**
     * Rebuilds customer and merchant receipt texts for an order and sends them to the station's
     * printer according to the station's printSetting. i ends as 1 when printed, 0 when nothing
     * printed or no orderId was given, and 2 when no printer device is configured.
     */
    @Log(title = "补打订单小票", businessType = BusinessType.OTHER)
    @GetMapping("/printOrderInfo")
    public AjaxResult printOrderInfo(PayOrder payOrder) {
        int i = 0;
        // A new SimpleDateFormat is created per call, so no formatter instance is shared between
        // requests.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if (payOrder.getOrderId() != null){
        	String content1 = "";
	    	String content2 = "";

            PayOrder order = payOrderService.selectPayOrderById(payOrder.getOrderId());
            if (order != null){
            	
            	String paytype = "";
            	String phoneNumber = "";
            	if (order.getCustomerPhone() != null) {
            		// Keeps the first 3 and last 4 word characters and masks the rest; for
            		// example, "12345678901" becomes "123****8901". A null phone leaves the field
            		// empty.
            		phoneNumber = order.getCustomerPhone().replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
            	}
            	// payType has to be non-null for these equals calls; an unrecognised value leaves
            	// the payment method text empty.
            	if (order.getPayType().equals("wx")) {
            		paytype = "微信";
            	}else if (order.getPayType().equals("dzk")) {
            		paytype = "电子卡";
            	}else if (order.getPayType().equals("zfb")) {
            		paytype = "支付宝";
            	}else if (order.getPayType().equals("xj")) {
            		paytype = "现金";
            	}
            	
                // The markup tags are passed to FeiEPrinterUtil.printReceipt unchanged, so the
                // whole receipt layout lives in these strings.
                content1 += "<CB>油品订单--顾客联</CB><BR>";
                content1 += "<BR>";
            	content1 += "--------------------------------<BR>";
            	content1 += "<BR>";
            	
            	content1 += "<BOLD><B>原价： "+order.getReceivableAmt()+" 元</B></BOLD><BR>";
            	content1 += "订单号："+order.getOrderNo()+" <BR>";
            	content1 += "支付方式： "+paytype+" <BR>";
            	// createdDate and payDate are passed straight to format, so both have to be set on
            	// the order.
            	content1 += "下单时间："+dateFormat.format(order.getCreatedDate())+" <BR>";
            	content1 += "付款时间："+dateFormat.format(order.getPayDate())+" <BR>";
            	content1 += "油站："+order.getStationName()+"  <BR>";
            	content1 += "油枪："+order.getOilGun()+"号枪<BR>";
            	// The oil name, liters, unit price and discount lines are added only when oilType
            	// is set and not "3".
            	if (order.getOilType() != null && !order.getOilType().equals("3")) {
	            	content1 += "油品： "+order.getOilName()+"  <BR>";
	            	content1 += "油量： "+order.getOrderLiters()+"  升<BR>";
	            	content1 += "单价： "+order.getOilPirce()+" L/元<BR>";
	            	content1 += "优惠： "+order.getDiscountAmt()+" 元<BR>";
            	}
            	content1 += "支付： "+order.getAmt()+" 元<BR>";
            	content1 += "手机号： "+phoneNumber+" <BR>";
            	content1 += "加油员： "+order.getOilPersonnel()+" <BR>";
            	content1 += "<BR>";

                

                // The merchant copy repeats the customer copy except for the attendant line.
                content2 += "<CB>油品订单--商户联</CB><BR>";
                content2 += "<BR>";
            	content2 += "--------------------------------<BR>";
            	content2 += "<BR>";
            	
            	content2 += "<BOLD><B>原价： "+order.getReceivableAmt()+" 元</B></BOLD><BR>";
            	content2 += "订单号："+order.getOrderNo()+"  <BR>";
            	content2 += "支付方式： "+paytype+" <BR>";
            	content2 += "下单时间："+dateFormat.format(order.getCreatedDate())+" <BR>";
            	content2 += "付款时间："+dateFormat.format(order.getPayDate())+" <BR>";
            	content2 += "油站："+order.getStationName()+"  <BR>";
            	content2 += "油枪："+order.getOilGun()+"号枪<BR>";
            	if (order.getOilType() != null && !order.getOilType().equals("3")) {
	            	content2 += "油品： "+order.getOilName()+"  <BR>";
	            	content2 += "油量： "+order.getOrderLiters()+"  升<BR>";
	            	content2 += "单价： "+order.getOilPirce()+" L/元<BR>";
	            	content2 += "优惠： "+order.getDiscountAmt()+" 元<BR>";
            	}
            	content2 += "支付： "+order.getAmt()+" 元<BR>";
            	content2 += "手机号： "+phoneNumber+" <BR>";
            	content2 += "<BR>";
            }

            
            // Receipts are built only inside the non-null branch above, so a missing order returns
            // this error without any printer lookup.
            if (order == null){
                return AjaxResult.error("订单不存在");
            }
            //打印机打印
            Map params = new HashMap<>();
            // Looks up the station's device with deviceType "1" and reads its number from the map
            // key device_no.
            params.put("stationId", order.getStationId());
            params.put("deviceType", "1");
            Map mp = stationDeviceManageService.getPrinterSnByStationId(params);
            
            SysDept dept = deptService.selectDeptById(order.getStationId());
            
            // A printer counts as configured only when device_no is present, non-null and
            // non-empty; otherwise nothing prints and i becomes 2.
            if (mp != null && mp.containsKey("device_no") && mp.get("device_no") != null && !"".equals(mp.get("device_no"))){
                String sn = mp.get("device_no").toString();
                // printSetting "1" prints the customer copy, "2" the merchant copy and "3" both
                // joined into one print job. A missing dept or any other setting leaves i at 0.
                if (dept != null && dept.getPrintSetting() != null && dept.getPrintSetting().equals("1") && content1 != null)
                {
                	FeiEPrinterUtil.printReceipt(sn, content1);
                	i = 1;
                	logger.info("客户联打印成功");
                }
                else if (dept != null && dept.getPrintSetting() != null && dept.getPrintSetting().equals("2") && content2 != null)
                {
                	FeiEPrinterUtil.printReceipt(sn, content2);
                	i = 1;
                	logger.info("商户联打印成功");
                }
                else if (dept != null && dept.getPrintSetting() != null && dept.getPrintSetting().equals("3") && content1 != null && content2 != null)
                {
                	FeiEPrinterUtil.printReceipt(sn, content1 + content2);
                	i = 1;
                	logger.info("客户联和商户联打印成功");
                }
                else 
                {
                	i = 0;
                	logger.info("打印失败");
                }
            }else{
            	logger.info("请正确配置打印机");
                i = 2;
            }
        }
        // The final code, 0, 1 or 2, is turned into the response by the inherited toAjaxee.
        return toAjaxee(i);
    }
}
