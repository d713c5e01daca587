/*
 * Serves the shift-close (班结) endpoints of one station: a paged list of shift records,
 * per-employee, per-fuel and per-employee/payment-method breakdowns of orders, an xlsx export of
 * one closed shift, closing the current shift with an optional receipt print, reprinting a closed
 * shift's receipt, and editing or deleting shift records. Each handler builds fresh PayOrder or
 * StationClassesSummary filter objects. It sets status, order type, station and a start/end window
 * on them and passes them to the injected services. A shift's window runs from the previous
 * summary's end date to its own end date. So add reads the latest summary before inserting the
 * next one, and printClassInfo reuses a stored window.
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
import com.ixmerex.station.domain.PayOrder;
import com.ixmerex.station.domain.StationClassStructure;
import com.ixmerex.station.domain.StationClassesSummary;
import com.ixmerex.station.service.IPayOrderService;
import com.ixmerex.station.service.IStationClassStructureService;
import com.ixmerex.station.service.IStationClassesSummaryService;
import com.ixmerex.station.service.IStationDeviceManageService;
import com.ixmerex.station.utils.FeiEPrinterUtil;
import com.ixmerex.system.service.ISysDeptService;
import com.ixmerex.system.service.ISysUserService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 班结管理Controller
 */
@RestController
@RequestMapping("/station/structure")
public class StationClassStructureController extends BaseController {
    /**
     * Only the two Excel export methods write to this logger. They log the exception message
     * before replacing the exception with a CustomException.
     */
    private static final Logger log = LoggerFactory.getLogger(StationClassStructureController.class);

    /**
     * All collaborators are field-injected services. The controller keeps no per-request data in
     * fields, so formatters and filter objects are created inside each handler.
     */
    @Autowired
    private IStationClassStructureService stationClassStructureService;
    @Autowired
    private IPayOrderService payOrderService;
    @Autowired
    private IStationClassesSummaryService stationClassesSummaryService;
    @Autowired
    private IStationDeviceManageService stationDeviceManageService;
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private ISysDeptService sysDeptService;

    /**
     * 查询班结管理列表
     */
    @GetMapping("/list")
    public TableDataInfo list(StationClassStructure stationClassStructure) {
        // When getUserRole returns false, the requested stationId is overwritten with the caller's
        // own dept id, so the station the client asked for is ignored. When it returns true, the
        // client's filter is kept as sent, including a null station.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        boolean flag = this.sysUserService.getUserRole(currentUser);
        if (!flag) {
            stationClassStructure.setStationId(currentUser.getUser().getDeptId());
        }
        // startPage is called right before the list query and getDataTable wraps that query's
        // result. Keep these three calls together, with no other query between them.
        startPage();
        List<StationClassStructure> list = stationClassStructureService.selectStationClassStructureList(stationClassStructure);
        return getDataTable(list);
    }

    /**
     * 按员工汇总中数据
     *
     * @param payOrder
     * @return
     */
    @GetMapping("/listPersonnelStructure")
    public TableDataInfo listPersonnelStructure(PayOrder payOrder) {
        // The result starts as an empty list. A null filter or a missing stationId therefore
        // returns an empty table without any query or scope check.
        List<PayOrder> list = new ArrayList<>();
        if (payOrder != null && payOrder.getStationId() != null) {
            // The scope check runs on the requested station before any order data is read.
            sysDeptService.checkDeptDataScope(payOrder.getStationId());
            // Status is forced to "1" whatever the client sent, so the client cannot choose
            // another status for this breakdown.
            payOrder.setStatus("1");
            list = this.payOrderService.listPersonnelPayOrder(payOrder);
        }
        return getTable(list);
    }

    /**
     * 按油品汇总中数据
     *
     * @param payOrder
     * @return
     */
    @GetMapping("/listOilStructure")
    public TableDataInfo listOilStructure(PayOrder payOrder) {
        // This uses the same guard as the employee summary. No station id gives an empty table and
        // no query; otherwise the scope check runs before the per-fuel query, with status forced
        // to "1".
        List<PayOrder> list = new ArrayList<>();
        if (payOrder != null && payOrder.getStationId() != null) {
            sysDeptService.checkDeptDataScope(payOrder.getStationId());
            payOrder.setStatus("1");
            list = this.payOrderService.listOilPayOrder(payOrder);
        }
        return getTable(list);
    }


    /**
     * 按员工支付方式汇总中数据
     *
     * @param payOrder
     * @return
     */
    @GetMapping("/listPersonnelPayStructure")
    public TableDataInfo listPersonnelPayStructure(PayOrder payOrder) {
        // The result is built from two queries: the per-employee payment breakdown of status "1"
        // orders, then refund rows appended after it.
        List<PayOrder> list = new ArrayList<>();
        List<PayOrder> listRefund = new ArrayList<>();
        if (payOrder != null && payOrder.getStationId() != null) {
            sysDeptService.checkDeptDataScope(payOrder.getStationId());
            payOrder.setStatus("1");
            list = this.payOrderService.selectPersonnelPayStructure(payOrder);
            // The same filter object is changed after the first query, so the first call must stay
            // before these setters. The second query asks for status "3" with the refund flag set,
            // reusing the station and any other client filters.
            payOrder.setStatus("3");
            payOrder.setRefundSelectFalg("1");
            listRefund = payOrderService.selectPersonnelPayStructure(payOrder);
            if(listRefund.size()>0){
                // Each refund row becomes a bare PayOrder holding only the employee name (taken
                // from userName) in oilPersonnel and the amount in refundAmt. Refund rows
                // therefore follow the regular rows, with every other column null. Example: two
                // employees with payments plus one refund of 20 give three rows; the last has only
                // a name and refundAmt 20.
                for(PayOrder payOrder2:listRefund){
                    PayOrder payOrder3 = new PayOrder();
                    payOrder3.setOilPersonnel(payOrder2.getUserName());
                    payOrder3.setRefundAmt(payOrder2.getAmt());
                    list.add(payOrder3);
                }
            }
        }
        return getTable(list);
    }
    /**
     * 按时间查询班结列表
     *
     * @param stationClassesSummary
     */
    @GetMapping("/listClass")
    public AjaxResult listClass(StationClassesSummary stationClassesSummary) {
        // The client's filter goes straight to the service, and the single summary it finds is
        // returned as the data, or null when none matches.
        return AjaxResult.success(stationClassesSummaryService.selectStationClassesSummary(stationClassesSummary));
    }

    /**
     * 导出班结
     *
     * @param stationClassStructure
     */
    @Log(title = "班结管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StationClassStructure stationClassStructure) {
        // The formatter is local to this request. Its pattern produces the string form that the
        // order filter's start and end dates take.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The shift to export is looked up by station id and classStructureNo; the number is
        // copied into classesNo of the summary filter.
        StationClassesSummary stationClassesSummary = new StationClassesSummary();
        stationClassesSummary.setStationId(stationClassStructure.getStationId());
        stationClassesSummary.setClassesNo(stationClassStructure.getClassStructureNo());
        StationClassesSummary summary = stationClassesSummaryService.selectStationClassesSummary(stationClassesSummary);
        // A missing summary returns an error result before any scope check or order query runs.
        if (summary == null) {
            return AjaxResult.error("班结不存在");
        }
        // Scope is checked against the station stored on the found summary, not the one in the
        // request.
        sysDeptService.checkDeptDataScope(summary.getStationId());
        PayOrder payOrder = new PayOrder();
        payOrder.setStatus("1");
        // A shift without a start date, such as a station's first close in add, gets no lower
        // bound and covers everything up to its end date. The end date must be set, because
        // DateFormat cannot format null.
        if (summary.getStartDate() != null) {
            payOrder.setStartDate(dateFormat.format(summary.getStartDate()));
        }
        payOrder.setEndDate(dateFormat.format(summary.getEndDate()));
        payOrder.setStationId(summary.getStationId());
        // All six queries below share this one filter: status "1", order type "1", the summary's
        // station and the shift window. The first three return one totals object each, the last
        // three return the rows.
        payOrder.setOrderType("1");
        //按员工汇总中 合计数据
        PayOrder payOrderPersonSum = this.payOrderService.listPersonnelPayOrderSum(payOrder);
        //按油号汇总中 合计数据
        PayOrder payOrderOillSum = this.payOrderService.listOilPayOrderSum(payOrder);
        //按员工支付方式汇总中 合计数据
        PayOrder payOrderPersonPaySum = this.payOrderService.selectPersonnelPayStructureSum(payOrder);
        //按员工汇总中 数据
        List<PayOrder> payOrderPerson = this.payOrderService.listPersonnelPayOrder(payOrder);
        //按油号汇总中 数据
        List<PayOrder> payOrderOill = this.payOrderService.listOilPayOrder(payOrder);
        //按员工支付方式汇总中 数据
        List<PayOrder> payOrderPersonPay = this.payOrderService.selectPersonnelPayStructure(payOrder);

        // Argument order matters. The three row lists come first, then the payment-method, fuel
        // and employee totals in the order exportExcelPayOrder declares them; swapping two totals
        // would print them under the wrong section. "structure" becomes the readable part of the
        // file name.
        return exportExcelPayOrder(summary, payOrderPerson, payOrderOill, payOrderPersonPay, payOrderPersonPaySum, payOrderOillSum, payOrderPersonSum, "structure");
    }

    /**
     * Writes the same three-section sheet as exportExcelPayOrder, from StationClassStructure rows
     * instead of PayOrder rows. The row layout and index arithmetic are identical. The only column
     * that differs is the last one of the payment section, which is filled from memberAmt, both on
     * data rows and in the total row.
     */
    public AjaxResult exportExcel(StationClassesSummary summary, List<StationClassStructure> listP, List<StationClassStructure> listOil,
                                  List<StationClassStructure> list, StationClassStructure listPersonnelPaySum, StationClassStructure oillistSum,
                                  StationClassStructure listPersonnelSum, String sheetName) {
        OutputStream out = null;
        // SXSSFWorkbook keeps only a window of 500 rows in memory and flushes older rows. This is
        // why the loop below creates rows strictly in ascending order and never goes back to an
        // earlier row.
        Workbook wb = new SXSSFWorkbook(500);
        try {
            Sheet sheet = wb.createSheet("班结数据");
            sheet.setDefaultColumnWidth(20);
            // One style is shared by every cell. Its date format only affects cells that hold a
            // date, such as the start date in the first row; the numeric columns are written as
            // text.
            CellStyle style = wb.createCellStyle();
            CreationHelper createHelper = wb.getCreationHelper();
            style.setDataFormat(createHelper.createDataFormat().getFormat("yyyy-mm-dd hh:mm:ss"));
            // There are ten fixed rows: three at the top, the employee total, two fuel title rows,
            // the fuel total, two payment title rows and the payment total. Each list element adds
            // one more row. personlist is the sheet row of the employee total and oillist the row
            // of the fuel total.
            int rows = listP.size() + listOil.size() + list.size() + 10;
            int personlist = listP.size() + 3;
            int oillist = personlist + 3 + listOil.size();
            Cell cell = null;
            Row row = null;
            // Each pass picks exactly one section by comparing i with the boundaries above, then
            // creates and fills that row. The else-if order matters, because each later condition
            // relies on the earlier ones having excluded smaller i.
            for (int i = 0; i < rows; i++) {
                if (i == 0) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("班结开始时间：");
                    cell = row.createCell(1);
                    cell.setCellStyle(style);
                    cell.setCellValue(summary.getStartDate());
                    cell = row.createCell(2);
                    cell.setCellStyle(style);
                    cell.setCellValue("班结人：");
                    cell = row.createCell(3);
                    cell.setCellStyle(style);
                    cell.setCellValue(summary.getClassesMan());
                } else if (i == 1) {
                    row = sheet.createRow(i);
                    sheet.addMergedRegion(new CellRangeAddress(i, i, 0, 5));
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("按员工汇总");
                } else if (i == 2) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("员工姓名");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("负责枪号");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("销量");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("销额");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("销售笔数");
                    cell.setCellStyle(style);
                } else if (i > 2 && i < personlist) {
                    row = sheet.createRow(i);
                    // Employee data rows start at sheet row 3, so j = i - 3 indexes listP from 0.
                    int j = i - 3;
                    cell = row.createCell(0);
                    cell.setCellValue(listP.get(j).getOilPersonnel());
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue(listP.get(j).getOilGun());
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    // Appending "" turns numeric values into text cells; a null value becomes the
                    // literal text "null" rather than an empty cell.
                    cell.setCellValue(listP.get(j).getOrderLiters() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listP.get(j).getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listP.get(j).getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == personlist) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("合计");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(listPersonnelSum.getOrderLiters() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listPersonnelSum.getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listPersonnelSum.getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == personlist + 1) {
                    row = sheet.createRow(i);
                    sheet.addMergedRegion(new CellRangeAddress(i, i, 0, 5));
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("按油品汇总");
                } else if (i == personlist + 2) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("油品");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("负责枪号");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("销量");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("销额");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("销售笔数");
                    cell.setCellStyle(style);
                } else if (i > personlist + 2 && i < oillist) {
                    row = sheet.createRow(i);
                    int j = i - personlist - 3;
                    cell = row.createCell(0);
                    cell.setCellValue(listOil.get(j).getOilName());
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue(listOil.get(j).getOilGun());
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    // Fuel litres are formatted with toString, so each fuel row needs a non-null
                    // orderLiters. A null throws, and the export ends in the catch block.
                    cell.setCellValue(listOil.get(j).getOrderLiters().toString());
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listOil.get(j).getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listOil.get(j).getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == oillist) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("合计");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(oillistSum.getOrderLiters() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(oillistSum.getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(oillistSum.getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == oillist + 1) {
                    row = sheet.createRow(i);
                    sheet.addMergedRegion(new CellRangeAddress(i, i, 0, 11));
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("按员工/支付方式汇总");
                } else if (i == oillist + 2) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("员工姓名");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("负责枪号");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("微信笔数");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("支付宝笔数");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("现金笔数");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue("优惠");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue("优惠劵");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue("微信金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue("支付宝金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue("现金金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    cell.setCellValue("会员卡支付");
                    cell.setCellStyle(style);
                } else if (i < rows - 1) {
                    int j = i - oillist - 3;
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue(list.get(j).getOilPersonnel());
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue(list.get(j).getOilGun());
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(list.get(j).getWxNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(list.get(j).getZfbNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(list.get(j).getXjNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue(list.get(j).getDiscountAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue(list.get(j).getDiscountCouponAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue(list.get(j).getWxAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue(list.get(j).getZfbAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue(list.get(j).getXjAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    cell.setCellValue(list.get(j).getMemberAmt()+ "");
                    cell.setCellStyle(style);
                } else {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("合计");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(listPersonnelPaySum.getWxNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listPersonnelPaySum.getZfbNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listPersonnelPaySum.getXjNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue(listPersonnelPaySum.getDiscountAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue(listPersonnelPaySum.getDiscountCouponAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue(listPersonnelPaySum.getWxAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue(listPersonnelPaySum.getZfbAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue(listPersonnelPaySum.getXjAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    cell.setCellValue(listPersonnelPaySum.getMemberAmt()+ "");
                    cell.setCellStyle(style);
                }
            }
            // Only the generated file name is returned to the client. The full path built by
            // getAbsoluteFile is used only to open the output stream.
            String filename = encodingFilename(sheetName);
            out = new FileOutputStream(getAbsoluteFile(filename));
            wb.write(out);
            return AjaxResult.success(filename);
        } catch (Exception e) {
            // Any failure is logged with its message and rethrown as a CustomException with a
            // fixed message, for example an index past a list's end or a null totals object. The
            // finally block still runs.
            log.error("导出Excel异常{}", e.getMessage());
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        } finally {
            if (wb != null) {
                try {
                    wb.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a single-sheet xlsx of one closed shift and returns the generated file name. The
     * sheet has three stacked sections: per employee, per fuel, and per employee and payment
     * method. Each section has a title row, a header row, one row per list element and a total
     * row. The file is written under the download path. The totals come from the separate summary
     * objects passed in and are not added up here, so they show exactly what the service computed
     * for the same filter.
     */
    public AjaxResult exportExcelPayOrder(StationClassesSummary summary, List<PayOrder> listP, List<PayOrder> listOil,
                                          List<PayOrder> list, PayOrder listPersonnelPaySum, PayOrder oillistSum,
                                          PayOrder listPersonnelSum, String sheetName) {
        OutputStream out = null;
        Workbook wb = new SXSSFWorkbook(500);
        try {
            Sheet sheet = wb.createSheet("班结数据");
            sheet.setDefaultColumnWidth(20);
            CellStyle style = wb.createCellStyle();
            CreationHelper createHelper = wb.getCreationHelper();
            style.setDataFormat(createHelper.createDataFormat().getFormat("yyyy-mm-dd hh:mm:ss"));
            // Example: 2 employees, 3 fuels and 4 payment rows give rows = 19, personlist = 5 and
            // oillist = 11. Row 0 is the shift header, rows 1-2 the employee titles, 3-4 the
            // employees, 5 the employee total, 6-7 the fuel titles, 8-10 the fuels, 11 the fuel
            // total, 12-13 the payment titles, 14-17 the payment rows and 18 the payment total.
            int rows = listP.size() + listOil.size() + list.size() + 10;
            int personlist = listP.size() + 3;
            int oillist = personlist + 3 + listOil.size();
            Cell cell = null;
            Row row = null;
            for (int i = 0; i < rows; i++) {
                // Row 0 shows the shift's start date and the person who closed the shift, both
                // read from the summary.
                if (i == 0) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("班结开始时间：");
                    cell = row.createCell(1);
                    cell.setCellStyle(style);
                    cell.setCellValue(summary.getStartDate());
                    cell = row.createCell(2);
                    cell.setCellStyle(style);
                    cell.setCellValue("班结人：");
                    cell = row.createCell(3);
                    cell.setCellStyle(style);
                    cell.setCellValue(summary.getClassesMan());
                } else if (i == 1) {
                    row = sheet.createRow(i);
                    // The section title is merged across columns 0 to 5, so it spans the employee
                    // table below it.
                    sheet.addMergedRegion(new CellRangeAddress(i, i, 0, 5));
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("按员工汇总");
                } else if (i == 2) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("员工姓名");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("负责枪号");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("销量");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("销额");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("销售笔数");
                    cell.setCellStyle(style);
                } else if (i > 2 && i < personlist) {
                    row = sheet.createRow(i);
                    int j = i - 3;
                    cell = row.createCell(0);
                    cell.setCellValue(listP.get(j).getOilPersonnel());
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue(listP.get(j).getOilGun());
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(listP.get(j).getOrderLiters() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listP.get(j).getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listP.get(j).getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == personlist) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("合计");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(listPersonnelSum.getOrderLiters() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listPersonnelSum.getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listPersonnelSum.getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == personlist + 1) {
                    row = sheet.createRow(i);
                    sheet.addMergedRegion(new CellRangeAddress(i, i, 0, 5));
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("按油品汇总");
                } else if (i == personlist + 2) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("油品");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("负责枪号");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("销量");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("销额");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("销售笔数");
                    cell.setCellStyle(style);
                } else if (i > personlist + 2 && i < oillist) {
                    row = sheet.createRow(i);
                    int j = i - personlist - 3;
                    cell = row.createCell(0);
                    cell.setCellValue(listOil.get(j).getOilName());
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue(listOil.get(j).getOilGun());
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    // Litres are formatted with toString here, so every fuel row needs a non-null
                    // orderLiters. A null throws, and the whole export ends in the catch block.
                    cell.setCellValue(listOil.get(j).getOrderLiters().toString());
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listOil.get(j).getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listOil.get(j).getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == oillist) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("合计");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(oillistSum.getOrderLiters() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(oillistSum.getAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(oillistSum.getOrderNo());
                    cell.setCellStyle(style);
                } else if (i == oillist + 1) {
                    row = sheet.createRow(i);
                    sheet.addMergedRegion(new CellRangeAddress(i, i, 0, 11));
                    cell = row.createCell(0);
                    cell.setCellStyle(style);
                    cell.setCellValue("按员工/支付方式汇总");
                } else if (i == oillist + 2) {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("员工姓名");
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue("负责枪号");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue("微信笔数");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue("支付宝笔数");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue("现金笔数");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue("优惠");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue("优惠劵");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue("微信金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue("支付宝金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue("现金金额");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    cell.setCellValue("会员卡支付");
                    cell.setCellStyle(style);
                } else if (i < rows - 1) {
                    int j = i - oillist - 3;
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue(list.get(j).getOilPersonnel());
                    cell.setCellStyle(style);
                    cell = row.createCell(1);
                    cell.setCellValue(list.get(j).getOilGun());
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(list.get(j).getWxNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(list.get(j).getZfbNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(list.get(j).getXjNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue(list.get(j).getDiscountAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue(list.get(j).getDiscountCouponAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue(list.get(j).getWxAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue(list.get(j).getZfbAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue(list.get(j).getXjAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    // The last payment column is filled from dzkAmt, both here and in the payment
                    // total row below.
                    cell.setCellValue(list.get(j).getDzkAmt()+ "");
                    cell.setCellStyle(style);
                } else {
                    row = sheet.createRow(i);
                    cell = row.createCell(0);
                    cell.setCellValue("合计");
                    cell.setCellStyle(style);
                    cell = row.createCell(2);
                    cell.setCellValue(listPersonnelPaySum.getWxNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(3);
                    cell.setCellValue(listPersonnelPaySum.getZfbNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(4);
                    cell.setCellValue(listPersonnelPaySum.getXjNum() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(5);
                    cell.setCellValue(listPersonnelPaySum.getDiscountAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(6);
                    cell.setCellValue(listPersonnelPaySum.getDiscountCouponAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(7);
                    cell.setCellValue(listPersonnelPaySum.getWxAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(8);
                    cell.setCellValue(listPersonnelPaySum.getZfbAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(9);
                    cell.setCellValue(listPersonnelPaySum.getXjAmt() + "");
                    cell.setCellStyle(style);
                    cell = row.createCell(10);
                    cell.setCellValue(listPersonnelPaySum.getDzkAmt()+ "");
                    cell.setCellStyle(style);
                }
            }
            // encodingFilename prefixes a random UUID, so repeated exports with the same sheet
            // name do not overwrite each other's files.
            String filename = encodingFilename(sheetName);
            out = new FileOutputStream(getAbsoluteFile(filename));
            wb.write(out);
            return AjaxResult.success(filename);
        } catch (Exception e) {
            log.error("导出Excel异常{}", e.getMessage());
            throw new CustomException("导出Excel失败，请联系网站管理员！");
        } finally {
            if (wb != null) {
                try {
                    wb.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * 文件名加随机码
     */
    private String encodingFilename(String filename) {
        // Produces "<uuid>_<name>.xlsx". For example, "structure" becomes a 36-character random
        // UUID, an underscore and "structure.xlsx".
        return UUID.randomUUID().toString() + "_" + filename + ".xlsx";
    }

    /**
     * Appends the file name directly to the configured download path, with no separator inserted.
     * It creates any missing parent directories so the caller's FileOutputStream can open the
     * file, and returns the path as a string without creating the file itself.
     */
    public String getAbsoluteFile(String filename) {
        String downloadPath = IxmeRexConfig.getDownloadPath() + filename;
        File desc = new File(downloadPath);
        if (!desc.getParentFile().exists()) {
            desc.getParentFile().mkdirs();
        }
        return downloadPath;
    }

    /**
     * 获取班结管理详细信息
     */
    @PreAuthorize("@ss.hasPermi('station:structure:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The scope check runs before the record is returned. It receives null as the station when
        // no record matches the id.
        StationClassStructure structure = stationClassStructureService.selectStationClassStructureById(id);
        sysDeptService.checkDeptDataScope(structure == null ? null : structure.getStationId());
        return AjaxResult.success(structure);
    }

    /**
     * 新增班结管理
     *
     * @throws ParseException
     */
    @Log(title = "班结管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StationClassStructure stationClassStructure) throws ParseException {
        // The shift is closed for the caller's own dept id; no field of the request body chooses
        // the station.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        Long stationId = currentUser.getUser().getDeptId();
        String stationName = stationClassStructure.getStationName();
        String classStructureMan = stationClassStructure.getClassStructureMan();
        StationClassStructure classes = new StationClassStructure();
        classes.setStationId(stationId);
        //开始时间
        String beginTime = "";
        //结束时间
        Date date = new Date();
        StationClassStructure classesStructure = new StationClassStructure();
        classesStructure.setStationId(stationId);
        // The shift number is the current day as yyyyMMdd followed by a sequence. The service is
        // asked for this station's summaries whose classesNo matches the day string, and the count
        // plus one is appended, zero-padded to two digits. Example: two matches give suffix "03",
        // eleven give "12", none gives "01". A count of 99 or more produces three digits.
        DateFormat dFormat = new SimpleDateFormat("yyyyMMdd");
        String no = dFormat.format(date);
        StationClassesSummary stationClassesSummaryno = new StationClassesSummary();
        stationClassesSummaryno.setClassesNo(no);
        stationClassesSummaryno.setStationId(stationId);
        List<StationClassesSummary> stationClassesSummarynolist = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummaryno);
        if (stationClassesSummarynolist.size() > 0) {
            int num = stationClassesSummarynolist.size() + 1;
            if (num > 0 && num < 10) {
                no = no + "0" + num;
            } else {
                no = no + "" + num;
            }
        } else {
            no = no + "0" + 1;
        }
        int i = 0;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StationClassesSummary stationClassesSummary = new StationClassesSummary();
        stationClassesSummary.setStationId(stationId);
        // The summary the service returns for the station alone is treated as the previous shift,
        // and its end date becomes the start of the new window. With no previous summary no lower
        // bound is set, so the new shift covers all earlier orders.
        StationClassesSummary stationClassesSummary1 = stationClassesSummaryService.selectStationClassesSummary(stationClassesSummary);
        PayOrder payOrder = new PayOrder();
        payOrder.setStationId(stationId);
        payOrder.setOrderType("1");
        if (stationClassesSummary1 != null) {
            payOrder.setBeginTime(dateFormat.format(stationClassesSummary1.getEndDate()));
        }
        // payOrder1 aggregates order type "1" since the previous end date. The filter sets no
        // status and no upper time bound.
        PayOrder payOrder1 = this.payOrderService.selectSummyClassPayOrder(payOrder);
        PayOrder payOrder2 = new PayOrder();
        payOrder2.setStationId(stationId);
        payOrder2.setOrderType("1");
        if (stationClassesSummary1 != null) {
            payOrder2.setBeginTime(dateFormat.format(stationClassesSummary1.getEndDate()));
        }
        // The refund aggregate covers status "3" with the refund flag set, from the previous end
        // date up to the current time.
        payOrder2.setEndTime(dateFormat.format(new Date()));
        payOrder2.setStatus("3");
        payOrder2.setRefundSelectFalg("1");
        PayOrder payOrder3 = this.payOrderService.selectSummyClassPayOrder(payOrder2);
        // When the service finds no aggregate, nothing is inserted or printed and the response
        // reflects i = 0.
        if (payOrder1 != null) {
            StationClassesSummary stationClassesSummarylast = new StationClassesSummary();
            stationClassesSummarylast.setClassesNo(no);
            // The start date is copied only when a previous summary exists. For a station's first
            // close it stays null, which makes the receipt print an empty start time and leaves
            // later queries without a lower bound.
            if (stationClassesSummary1 != null) {
                if (stationClassesSummary1 != null) {
                    stationClassesSummarylast.setStartDate(stationClassesSummary1.getEndDate());
                } else {
                    PayOrder p = new PayOrder();
                    p.setStationId(stationId);
                    payOrderService.getPayOrderInfoMin(p);
                    stationClassesSummarylast.setStartDate(p.getCreatedDate());
                }
            }
            stationClassesSummarylast.setEndDate(new Date());
            stationClassesSummarylast.setStationName(payOrder1.getStationName());
            // Each total is copied only when present. The three payment amounts and printNum fall
            // back to zero; orderNum, litres, amt, sale amount and discount stay unset when null.
            if (payOrder1.getStationId() != null) {
                stationClassesSummarylast.setStationId(payOrder1.getStationId());
            }
            if (payOrder1.getNum() != null) {
                stationClassesSummarylast.setOrderNum((long) payOrder1.getNum());
            }
            if (payOrder1.getPrintNum() != null) {
                stationClassesSummarylast.setPrintNum(payOrder1.getPrintNum());
            }
            if (payOrder1.getOrderLiters() != null) {
                stationClassesSummarylast.setSaleLiters(payOrder1.getOrderLiters());
            }
            if (payOrder1.getAmt() != null) {
                stationClassesSummarylast.setAmt(payOrder1.getAmt());
            }
            // The aggregate's receivableAmt is stored as the summary's saleAmt.
            if (payOrder1.getReceivableAmt() != null) {
                stationClassesSummarylast.setSaleAmt(payOrder1.getReceivableAmt());
            }
            if (payOrder1.getDiscountAmt() != null) {
                stationClassesSummarylast.setDiscountAmt(payOrder1.getDiscountAmt());
            }
            if (payOrder1.getDzkAmt() != null) {
                stationClassesSummarylast.setDzkAmt(payOrder1.getDzkAmt());
            } else {
                stationClassesSummarylast.setDzkAmt(BigDecimal.ZERO);
            }
            if (payOrder1.getZfbAmt() != null) {
                stationClassesSummarylast.setZfbAmt(payOrder1.getZfbAmt());
            } else {
                stationClassesSummarylast.setZfbAmt(BigDecimal.ZERO);
            }
            if (payOrder1.getWxAmt() != null) {
                stationClassesSummarylast.setWxAmt(payOrder1.getWxAmt());
            } else {
                stationClassesSummarylast.setWxAmt(BigDecimal.ZERO);
            }
            if (payOrder1.getPrintNum() != null) {
                stationClassesSummarylast.setPrintNum(payOrder1.getPrintNum());
            } else {
                stationClassesSummarylast.setPrintNum(0L);
            }
            // refundAmt is set, to the refund total or to zero, only when the refund aggregate
            // itself is non-null.
            if (payOrder3 != null) {
                if (payOrder3.getAmt() != null) {
                    stationClassesSummarylast.setRefundAmt(payOrder3.getAmt());
                } else {
                    stationClassesSummarylast.setRefundAmt(BigDecimal.ZERO);
                }
            }
            // The closing user's name is stored as classesMan; printClassInfo prints it later on a
            // reprint.
            stationClassesSummarylast.setClassesMan(currentUser.getUsername());
            // i holds the insert result, and it becomes the response unless the print step below
            // replaces it.
            i = this.stationClassesSummaryService.insertStationClassesSummary(stationClassesSummarylast);
            SysDept dept = sysDeptService.selectDeptById(stationId);
            // A receipt is printed only when the station's dept has wsPrintFlag "1". A missing
            // dept, a null flag or any other value skips printing and keeps i as the insert
            // result.
            if (dept != null && dept.getWsPrintFlag() != null && dept.getWsPrintFlag() != "" && dept.getWsPrintFlag().equals("1")) {
                // Receipt data is queried again for exactly the window just stored on the new
                // summary, with status "1" and order type "1". This one filter feeds both the
                // per-fuel list and the per-payment-type list.
                PayOrder payOrderlistoill = new PayOrder();
                payOrderlistoill.setStatus("1");
                payOrderlistoill.setOrderType("1");
                payOrderlistoill.setStationId(stationId);
                if (stationClassesSummarylast.getStartDate() != null) {
                    payOrderlistoill.setStartDate(dateFormat.format(stationClassesSummarylast.getStartDate()));
                }
                payOrderlistoill.setEndDate(dateFormat.format(stationClassesSummarylast.getEndDate()));
                List<PayOrder> payOrderOillList = this.payOrderService.listOilPayOrder(payOrderlistoill);
                List<PayOrder> payOrderPayList = this.payOrderService.listPayTypeOrder(payOrderlistoill);
                // Refund rows use status "3" with the refund flag over the same window and are
                // fetched through the per-fuel query.
                PayOrder payOrderRefund = new PayOrder();
                payOrderRefund.setStatus("3");
                payOrderRefund.setOrderType("1");
                payOrderRefund.setRefundSelectFalg("1");
                payOrderRefund.setStationId(stationId);
                if (stationClassesSummarylast.getStartDate() != null) {
                    payOrderRefund.setStartDate(dateFormat.format(stationClassesSummarylast.getStartDate()));
                }
                payOrderRefund.setEndDate(dateFormat.format(stationClassesSummarylast.getEndDate()));
                List<PayOrder> refundlistPayOrder = this.payOrderService.listOilPayOrder(payOrderRefund);
                // Orders of type "2" in the window give the non-fuel total printed near the end of
                // the receipt. No status is set on this filter.
                PayOrder payOrderNotOill = new PayOrder();
                payOrderNotOill.setStationId(stationId);
                payOrderNotOill.setOrderType("2");
                if (stationClassesSummarylast.getStartDate() != null) {
                    payOrderNotOill.setStartDate(dateFormat.format(stationClassesSummarylast.getStartDate()));
                }
                payOrderNotOill.setEndDate(dateFormat.format(stationClassesSummarylast.getEndDate()));
                PayOrder payOrdernot = this.payOrderService.selectSummyClassPayOrder(payOrderNotOill);
                // Refund total: a null amount is set to zero on the row and skipped, and the
                // others are added. Example: refunds of 10.00, null and 5.50 give 15.50.
                BigDecimal refundAmt = BigDecimal.ZERO;
                if (refundlistPayOrder != null && refundlistPayOrder.size() > 0) {
                    for (PayOrder order : refundlistPayOrder) {
                        if (order.getAmt() == null) {
                            order.setAmt(BigDecimal.ZERO);
                        } else {
                            refundAmt = refundAmt.add(order.getAmt());
                        }
                    }
                }
                String content = "<CB>班结小票</CB><BR>";
                content = content + "--------------------------------<BR>";
                // The receipt body is built only when at least one of the three lists has rows.
                // Otherwise content holds just the title and a divider, and nothing is sent to the
                // printer.
                if ((payOrderOillList != null && payOrderOillList.size() > 0) || (payOrderPayList != null && payOrderPayList.size() > 0) || (refundlistPayOrder != null && refundlistPayOrder.size() > 0)) {
                    if (stationClassesSummarylast.getStartDate() != null) {
                        content = content + "开始时间：" + dateFormat.format(stationClassesSummarylast.getStartDate()) + "  <BR>";
                    } else {
                        content = content + "开始时间： <BR>";
                    }
                    // The close time printed here is a fresh current time, not the end date stored
                    // on the summary.
                    content = content + "班结时间：" + dateFormat.format(new Date()) + " <BR>";
                    content = content + "油品  笔    升数      金额<BR>";
                    content = content + "--------------------------------<BR>";
                    // Running totals over the fuel rows: sumAmt from amt, liters from orderLiters,
                    // coupon from discountAmt, ysAmt from receivableAmt, dzAmt from receivedAmt,
                    // num from the order count text and pageNum from printNum.
                    BigDecimal sumAmt = BigDecimal.ZERO;
                    BigDecimal liters = BigDecimal.ZERO;
                    BigDecimal coupon = BigDecimal.ZERO;
                    BigDecimal ysAmt = BigDecimal.ZERO;
                    BigDecimal dzAmt = BigDecimal.ZERO;
                    int num = 0;
                    int pageNum = 0;
                    for (PayOrder order : payOrderOillList) {
                        String orderLiter = "";
                        String amt = "";
                        String receivableAmt = "";
                        String orderno = "";
                        // printNum is a long, added into the int ticket counter through a cast.
                        if (order.getPrintNum() != null) {
                            pageNum = (int) (pageNum + order.getPrintNum());
                        }
                        // A null field is set to zero on the row itself and left out of its total.
                        // The row then prints "0" in that column, or an empty count when orderNo
                        // is null.
                        if (order.getOrderLiters() == null) {
                            order.setOrderLiters(BigDecimal.ZERO);
                            orderLiter = "0";
                        } else {
                            liters = liters.add(order.getOrderLiters());
                            orderLiter = order.getOrderLiters().toString();
                        }
                        if (order.getAmt() == null) {
                            order.setAmt(BigDecimal.ZERO);
                            amt = "0";
                        } else {
                            sumAmt = sumAmt.add(order.getAmt());
                            amt = order.getAmt().toString();
                        }
                        if (order.getReceivableAmt() == null) {
                            order.setReceivableAmt(BigDecimal.ZERO);
                            receivableAmt = "0";
                        } else {
                            ysAmt = ysAmt.add(order.getReceivableAmt());
                            receivableAmt = order.getReceivableAmt().toString();
                        }
                        if (order.getReceivedAmt() == null) {
                            order.setReceivedAmt(BigDecimal.ZERO);
                        } else {
                            dzAmt = dzAmt.add(order.getReceivedAmt());
                        }
                        if (order.getDiscountAmt() == null) {
                            order.setDiscountAmt(BigDecimal.ZERO);
                        } else {
                            coupon = coupon.add(order.getDiscountAmt());
                        }
                        if (order.getOrderNo() == null) {
                            order.setOrderNo("0");
                        } else {
                            // orderNo holds a count as text and must parse as an int; a
                            // non-numeric value throws NumberFormatException out of the handler.
                            num = num + Integer.parseInt(order.getOrderNo());
                            orderno = order.getOrderNo();
                        }
                        // Columns are right-padded: the name to 4 characters, the count to 3, and
                        // litres and receivable amount to 8, joined by two spaces. Example: "92#"
                        // with count "12", 300.50 litres and 2100.00 gives "92# " + "  " + "12 " +
                        // "  " + "300.50  " + "  " + "2100.00 ". The fuel name must be non-null.
                        String oilname = addSpace(order.getOilName(), 4);
                        orderno = addSpace(orderno, 3);
                        orderLiter = addSpace(orderLiter, 8);
                        receivableAmt = addSpace(receivableAmt, 8);
                        content = content + oilname + "  " + orderno + "  " + orderLiter + "  " + receivableAmt + "<BR>";
                    }
                    content = content + "--------------------------------<BR>";
                    // The total line pads the count to 3 characters and the litre and receivable
                    // sums to 9. Longer values are printed in full, which shifts the later columns
                    // to the right.
                    String sumorder = addSpace(String.valueOf(num), 3);
                    String liter = addSpace(String.valueOf(liters), 9);
                    String oilYsAmt = addSpace(String.valueOf(ysAmt), 9);
                    content = content + "合计  " + sumorder + "  " + liter + "  " + oilYsAmt + "<BR>";
                    content = content + " <BR>";
                    content = content + "支付方式  笔    升数      金额<BR>";
                    // Prints one line per payment type: the type, the padded count, the padded
                    // litres and the amt value. A null orderLiters is set to zero first. orderNo
                    // must be non-null here, since addSpace reads its length.
                    for (PayOrder sc : payOrderPayList) {
                        String orderno = sc.getOrderNo();
                        orderno = addSpace(orderno, 3);
                        String orderLiter = "";
                        if (sc.getOrderLiters() != null) {
                            orderLiter = sc.getOrderLiters().toString();
                        } else {
                            sc.setOrderLiters(BigDecimal.ZERO);
                            orderLiter = sc.getOrderLiters().toString();
                        }
                        orderLiter = addSpace(orderLiter, 8);
                        String receivableAmt = "";
                        if (sc.getReceivableAmt() != null) {
                            receivableAmt = sc.getAmt().toString();
                        } else {
                            sc.setReceivableAmt(BigDecimal.ZERO);
                            receivableAmt = sc.getAmt().toString();
                        }
                        content = content + sc.getPayType() + "  " + orderno + "  " + orderLiter + "  " + receivableAmt + "<BR>";
                    }
                    // Closing lines: ticket count from pageNum, shift amount from ysAmt, discount
                    // from coupon, actual payment from sumAmt, received amount from dzAmt and
                    // refunds from the refund total.
                    content = content + "小票张数： " + pageNum + " 张<BR>";
                    content = content + "班结金额： " + ysAmt + " 元<BR>";
                    content = content + "优惠总额： " + coupon + " 元<BR>";
                    content = content + "实际支付： " + sumAmt + " 元<BR>";
                    content = content + "到款金额： " + dzAmt + "元<BR>";
                    content = content + "退款金额： " + refundAmt + "元<BR>";
                    content = content + "--------------------------------<BR>";
                    // A missing non-fuel aggregate prints 0. A null amount on a present aggregate
                    // is first set to zero.
                    if (payOrdernot != null) {
                        if (payOrdernot.getAmt() == null) {
                            payOrdernot.setAmt(BigDecimal.ZERO);
                        }
                        content = content + "非油总额： " + payOrdernot.getAmt() + "元<BR>";
                    } else {
                        content = content + "非油总额： 0  元<BR>";
                    }
                    content = content + "班结人： " + currentUser.getUsername() + "<BR>";
                    content = content + "<BR>";
                    content = content + "--------------------------------<BR>";
                    content = content + "<BR>";
                    // The printer is looked up by station id and device type "1", and its serial
                    // is read from the device_no key of the returned map.
                    Map params = new HashMap<>();
                    params.put("stationId", stationId);
                    params.put("deviceType", "1");
                    Map mp = stationDeviceManageService.getPrinterSnByStationId(params);
                    // With a serial, the content is handed to FeiEPrinterUtil.printReceipt as
                    // built. Without one, a message is logged and i becomes 2, replacing the
                    // insert result.
                    if (mp != null && mp.containsKey("device_no") && mp.get("device_no") != null && mp.get("device_no") != "") {
                        String sn = mp.get("device_no").toString();
                        FeiEPrinterUtil.printReceipt(sn, content);
                    } else {
                        logger.info("请正确配置打印机");
                        i = 2;
                    }

                }
            }
        }
        // i is 0 when nothing was inserted, the insert result after an insert, or 2 when a receipt
        // was due but no printer serial was found. toAjaxee turns it into the response.
        return toAjaxee(i);
    }

    /**
     * Right-pads str with spaces up to size characters, and returns it unchanged when it is
     * already that long or longer. str must not be null, because its length is read first.
     * Example: addSpace("12", 3) returns "12 " and addSpace("1234", 3) returns "1234".
     */
    private String addSpace(String str, int size) {
        int len = str.length();
        if (len < size) {
            for (int i = 0; i < (size - len); i++) {
                str = str + " ";
            }
        }
        return str;
    }

    /**
     * 打印班结小票
     *
     * @param stationClassesSummary1
     */
    @GetMapping("/printClassInfo")
    public AjaxResult printClassInfo(StationClassesSummary stationClassesSummary1) {
        // i stays 0 unless a receipt is sent (1) or no printer serial is found (2); it is returned
        // through toAjaxee.
        int i = 0;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored summary picked by the client's filter supplies the station, the window and
        // the closing person. Nothing is printed when no summary or no station id is found.
        StationClassesSummary stationClassesSummary = stationClassesSummaryService.selectStationClassesSummary(stationClassesSummary1);
        if (stationClassesSummary != null && stationClassesSummary.getStationId() != null) {
            SysDept dept = sysDeptService.selectDeptById(stationClassesSummary.getStationId());
            // Same print switch as in add: the station's dept must have wsPrintFlag "1".
            if (dept != null && dept.getWsPrintFlag() != null && dept.getWsPrintFlag() != "" && dept.getWsPrintFlag().equals("1")) {
                PayOrder payOrderlistoill = new PayOrder();
                payOrderlistoill.setStatus("1");
                payOrderlistoill.setOrderType("1");
                // The loaded dept's id filters the paid, refund and non-fuel queries below.
                payOrderlistoill.setStationId(dept.getDeptId());
                if (stationClassesSummary.getStartDate() != null) {
                    payOrderlistoill.setStartDate(dateFormat.format(stationClassesSummary.getStartDate()));
                }
                // The queries use the stored shift window, so a reprint lists the same orders as
                // the original close as long as they still match these filters.
                payOrderlistoill.setEndDate(dateFormat.format(stationClassesSummary.getEndDate()));
                List<PayOrder> payOrderOillList = this.payOrderService.listOilPayOrder(payOrderlistoill);
                List<PayOrder> payOrderPayList = this.payOrderService.listPayTypeOrder(payOrderlistoill);
                PayOrder payOrderRefund = new PayOrder();
                payOrderRefund.setStatus("3");
                payOrderRefund.setOrderType("1");
                payOrderRefund.setRefundSelectFalg("1");
                payOrderRefund.setStationId(dept.getDeptId());
                if (stationClassesSummary.getStartDate() != null) {
                    payOrderRefund.setStartDate(dateFormat.format(stationClassesSummary.getStartDate()));
                }
                payOrderRefund.setEndDate(dateFormat.format(stationClassesSummary.getEndDate()));
                List<PayOrder> refundlistPayOrder = this.payOrderService.listOilPayOrder(payOrderRefund);

                PayOrder payOrderNotOill = new PayOrder();
                payOrderNotOill.setStationId(dept.getDeptId());
                payOrderNotOill.setOrderType("2");
                if (stationClassesSummary.getStartDate() != null) {
                    payOrderNotOill.setStartDate(dateFormat.format(stationClassesSummary.getStartDate()));
                }
                payOrderNotOill.setEndDate(dateFormat.format(stationClassesSummary.getEndDate()));
                PayOrder payOrdernot = this.payOrderService.selectSummyClassPayOrder(payOrderNotOill);
                BigDecimal refundAmt = BigDecimal.ZERO;
                if (refundlistPayOrder != null && refundlistPayOrder.size() > 0) {
                    for (PayOrder order : refundlistPayOrder) {
                        if (order.getAmt() == null) {
                            order.setAmt(BigDecimal.ZERO);
                        } else {
                            refundAmt = refundAmt.add(order.getAmt());
                        }
                    }
                }
                String content = "<CB>班结小票</CB><BR>";
                content = content + "--------------------------------<BR>";
                // The receipt is built in the same steps as in add. It differs in printing the
                // stored end date as the close time and the stored classesMan as the closing
                // person.
                if ((payOrderOillList != null && payOrderOillList.size() > 0) || (payOrderPayList != null && payOrderPayList.size() > 0) || (refundlistPayOrder != null && refundlistPayOrder.size() > 0)) {
                    if (stationClassesSummary.getStartDate() != null) {
                        content = content + "开始时间：" + dateFormat.format(stationClassesSummary.getStartDate()) + "  <BR>";
                    } else {
                        content = content + "开始时间： <BR>";
                    }
                    content = content + "班结时间：" + dateFormat.format(stationClassesSummary.getEndDate()) + " <BR>";
                    content = content + "油品  笔    升数      金额<BR>";
                    content = content + "--------------------------------<BR>";
                    BigDecimal sumAmt = BigDecimal.ZERO;
                    BigDecimal liters = BigDecimal.ZERO;
                    BigDecimal coupon = BigDecimal.ZERO;
                    BigDecimal ysAmt = BigDecimal.ZERO;
                    BigDecimal dzAmt = BigDecimal.ZERO;
                    int num = 0;
                    int pageNum = 0;
                    // Totals and padded lines are computed per fuel row as in add: null fields are
                    // zeroed on the rows and left out of the sums.
                    for (PayOrder order : payOrderOillList) {
                        String orderLiter = "";
                        String amt = "";
                        String receivableAmt = "";
                        String orderno = "";
                        if (order.getPrintNum() != null) {
                            pageNum = (int) (pageNum + order.getPrintNum());
                        }
                        if (order.getOrderLiters() == null) {
                            order.setOrderLiters(BigDecimal.ZERO);
                            orderLiter = "0";
                        } else {
                            liters = liters.add(order.getOrderLiters());
                            orderLiter = order.getOrderLiters().toString();
                        }
                        if (order.getAmt() == null) {
                            order.setAmt(BigDecimal.ZERO);
                            amt = "0";
                        } else {
                            sumAmt = sumAmt.add(order.getAmt());
                            amt = order.getAmt().toString();
                        }
                        if (order.getReceivableAmt() == null) {
                            order.setReceivableAmt(BigDecimal.ZERO);
                            receivableAmt = "0";
                        } else {
                            ysAmt = ysAmt.add(order.getReceivableAmt());
                            receivableAmt = order.getReceivableAmt().toString();
                        }
                        if (order.getReceivedAmt() == null) {
                            order.setReceivedAmt(BigDecimal.ZERO);
                        } else {
                            dzAmt = dzAmt.add(order.getReceivedAmt());
                        }
                        if (order.getDiscountAmt() == null) {
                            order.setDiscountAmt(BigDecimal.ZERO);
                        } else {
                            coupon = coupon.add(order.getDiscountAmt());
                        }
                        if (order.getOrderNo() == null) {
                            order.setOrderNo("0");
                        } else {
                            // A non-numeric orderNo throws NumberFormatException here as well and
                            // ends the request.
                            num = num + Integer.parseInt(order.getOrderNo());
                            orderno = order.getOrderNo();
                        }

                        String oilname = addSpace(order.getOilName(), 4);
                        orderno = addSpace(orderno, 3);
                        orderLiter = addSpace(orderLiter, 8);
                        receivableAmt = addSpace(receivableAmt, 8);
                        content = content + oilname + "  " + orderno + "  " + orderLiter + "  " + receivableAmt + "<BR>";
                    }
                    content = content + "--------------------------------<BR>";
                    String sumorder = addSpace(String.valueOf(num), 3);
                    String liter = addSpace(String.valueOf(liters), 9);
                    String oilYsAmt = addSpace(String.valueOf(ysAmt), 9);
                    content = content + "合计  " + sumorder + "  " + liter + "  " + oilYsAmt + "<BR>";
                    content = content + " <BR>";
                    content = content + "支付方式  笔    升数      金额<BR>";
                    for (PayOrder sc : payOrderPayList) {
                        String orderno = sc.getOrderNo();
                        orderno = addSpace(orderno, 3);
                        String orderLiter = "";
                        if (sc.getOrderLiters() != null) {
                            orderLiter = sc.getOrderLiters().toString();
                        } else {
                            sc.setOrderLiters(BigDecimal.ZERO);
                            orderLiter = sc.getOrderLiters().toString();
                        }
                        orderLiter = addSpace(orderLiter, 8);
                        String receivableAmt = "";
                        if (sc.getReceivableAmt() != null) {
                            receivableAmt = sc.getAmt().toString();
                        } else {
                            sc.setReceivableAmt(BigDecimal.ZERO);
                            receivableAmt = sc.getAmt().toString();
                        }
                        content = content + sc.getPayType() + "  " + orderno + "  " + orderLiter + "  " + receivableAmt + "<BR>";
                    }
                    content = content + "小票张数： " + pageNum + " 张<BR>";
                    content = content + "班结金额： " + ysAmt + " 元<BR>";
                    content = content + "优惠总额： " + coupon + " 元<BR>";
                    content = content + "实际支付： " + sumAmt + " 元<BR>";
                    content = content + "到款金额： " + dzAmt + "元<BR>";
                    content = content + "退款金额： " + refundAmt + "元<BR>";
                    content = content + "--------------------------------<BR>";
                    if (payOrdernot != null) {
                        if (payOrdernot.getAmt() == null) {
                            payOrdernot.setAmt(BigDecimal.ZERO);
                        }
                        content = content + "非油总额： " + payOrdernot.getAmt() + "元<BR>";
                    } else {
                        content = content + "非油总额： 0  元<BR>";
                    }
                    // The name printed is the one stored on the summary, not the user who asks for
                    // the reprint.
                    content = content + "班结人： " + stationClassesSummary.getClassesMan() + "<BR>";
                    content = content + "<BR>";
                    content = content + "--------------------------------<BR>";
                    content = content + "<BR>";
                    Map params = new HashMap<>();
                    params.put("stationId", stationClassesSummary.getStationId());
                    params.put("deviceType", "1");
                    Map mp = stationDeviceManageService.getPrinterSnByStationId(params);
                    if (mp != null && mp.containsKey("device_no") && mp.get("device_no") != null && mp.get("device_no") != "") {
                        String sn = mp.get("device_no").toString();
                        FeiEPrinterUtil.printReceipt(sn, content);
                        // A successful hand-off to the printer sets i to 1, so the response
                        // reports that a receipt was sent.
                        i = 1;
                    } else {
                        logger.info("请正确配置打印机");
                        i = 2;
                    }

                }
            }
        }
        return toAjaxee(i);
    }

    /**
     * 修改班结管理
     */
    @PreAuthorize("@ss.hasPermi('station:structure:edit')")
    @Log(title = "班结管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StationClassStructure stationClassStructure) {
        // The scope check uses the station of the record already stored under the body's id, not
        // the station in the body. The body is then passed to the update as received.
        StationClassStructure structure = stationClassStructureService.selectStationClassStructureById(stationClassStructure.getId());
        sysDeptService.checkDeptDataScope(structure == null ? null : structure.getStationId());
        return toAjax(stationClassStructureService.updateStationClassStructure(stationClassStructure));
    }

    /**
     * 删除班结管理
     */
    @PreAuthorize("@ss.hasPermi('station:structure:remove')")
    @Log(title = "班结管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Every id is looked up and scope-checked before the batch delete runs. Ids with no record
        // pass null to the check.
        for (Long id : ids) {
            StationClassStructure structure = stationClassStructureService.selectStationClassStructureById(id);
            sysDeptService.checkDeptDataScope(structure == null ? null : structure.getStationId());
        }
        return toAjax(stationClassStructureService.deleteStationClassStructureByIds(ids));
    }

    /**
     * 获取班结管理
     */
    @GetMapping("/getAgeClassStructure")
    public AjaxResult getAgeClassStructure(StationClassesSummary stationClassesSummary) {
        // The station is forced to the caller's dept. The first element of the service's list is
        // returned, or null data when the list is empty.
        LoginUser currentUser = SecurityUtils.getLoginUser();
        stationClassesSummary.setStationId(currentUser.getUser().getDeptId());
        List<StationClassesSummary> list = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummary);
        return AjaxResult.success(list.isEmpty() ? null : list.get(0));
    }

    /**
     * 按员工汇总
     */
    @GetMapping("/selectPersonnelStructure")
    public TableDataInfo selectPersonnelStructure(StationClassesSummary stationClassesSummary) {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        List<StationClassStructure> list = new ArrayList<>();
        // The station is forced to the caller's dept before summaries are listed, so client-sent
        // station ids are ignored.
        stationClassesSummary.setStationId(currentUser.getUser().getDeptId());
        List<StationClassesSummary> stationClassesSummaryList = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummary);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // With at least one summary, the first one's end date is the lower bound, so the breakdown
        // covers status "1" orders since that close. With none, no bound is set and all of the
        // station's status "1" orders are included.
        if (stationClassesSummaryList.size() > 0) {
            PayOrder payOrder = new PayOrder();
            payOrder.setStationId(currentUser.getUser().getDeptId());
            payOrder.setStatus("1");
            payOrder.setStartDate(sdf.format(stationClassesSummaryList.get(0).getEndDate()));
            List<PayOrder> payOrderList = payOrderService.selectPersonnelPayOrder(payOrder);
            // Each order row is copied field by field into a StationClassStructure: employee, gun,
            // amount, litres and count. No totals are computed here.
            for (PayOrder order : payOrderList) {
                StationClassStructure classStructure = new StationClassStructure();
                classStructure.setOilPersonnel(order.getOilPersonnel());
                classStructure.setOilGun(order.getOilGun());
                classStructure.setAmt(order.getAmt());
                classStructure.setOrderLiters(order.getOrderLiters());
                classStructure.setOrderNo(order.getOrderNo());
                list.add(classStructure);
            }
        } else {
            PayOrder payOrder = new PayOrder();
            payOrder.setStatus("1");
            payOrder.setStationId(currentUser.getUser().getDeptId());
            List<PayOrder> payOrderList = payOrderService.selectPersonnelPayOrder(payOrder);
            for (PayOrder order : payOrderList) {
                StationClassStructure cs = new StationClassStructure();
                cs.setOilPersonnel(order.getOilPersonnel());
                cs.setOilGun(order.getOilGun());
                cs.setAmt(order.getAmt());
                cs.setOrderLiters(order.getOrderLiters());
                cs.setOrderNo(order.getOrderNo());
                list.add(cs);
            }
        }
        return getTable(list);
    }

    /**
     * 按油汇总
     */
    @GetMapping("/selectOilStructure")
    public TableDataInfo selectOilStructure(StationClassesSummary stationClassesSummary) {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        stationClassesSummary.setStationId(currentUser.getUser().getDeptId());
        List<StationClassesSummary> stationClassesSummaryList = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummary);
        List<StationClassStructure> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Same two cases as the employee breakdown: the first summary's end date bounds the fuel
        // query when a summary exists; otherwise the query has no lower bound.
        if (stationClassesSummaryList.size() > 0) {
            PayOrder payOrder = new PayOrder();
            payOrder.setStatus("1");
            payOrder.setStationId(currentUser.getUser().getDeptId());
            // For the fuel query the lower bound is passed in beginTime.
            payOrder.setBeginTime(sdf.format(stationClassesSummaryList.get(0).getEndDate()));
            List<PayOrder> payOrderList = payOrderService.selectOilStructure(payOrder);
            for (PayOrder order : payOrderList) {
                StationClassStructure classStructure = new StationClassStructure();
                classStructure.setOilName(order.getOilName());
                classStructure.setOilGun(order.getOilGun());
                classStructure.setAmt(order.getAmt());
                classStructure.setOrderLiters(order.getOrderLiters());
                classStructure.setOrderNo(order.getOrderNo());
                list.add(classStructure);
            }
        } else {
            PayOrder payOrder = new PayOrder();
            payOrder.setStatus("1");
            payOrder.setStationId(currentUser.getUser().getDeptId());
            List<PayOrder> payOrderList = payOrderService.selectOilStructure(payOrder);
            for (PayOrder order : payOrderList) {
                StationClassStructure classStructure = new StationClassStructure();
                classStructure.setOilName(order.getOilName());
                classStructure.setOilGun(order.getOilGun());
                classStructure.setAmt(order.getAmt());
                classStructure.setOrderLiters(order.getOrderLiters());
                classStructure.setOrderNo(order.getOrderNo());
                list.add(classStructure);
            }
        }
        return getTable(list);
    }

    /**
     * 按员工支付方式汇总
     */
    @GetMapping("/selectPersonnelPayStructure")
    public TableDataInfo selectPersonnelPayStructure(StationClassesSummary stationClassesSummary) {
        LoginUser currentUser = SecurityUtils.getLoginUser();
        // The station is forced to the caller's dept. The first summary's end date, when present,
        // bounds both the paid and the refund query.
        stationClassesSummary.setStationId(currentUser.getUser().getDeptId());
        List<StationClassesSummary> stationClassesSummaryList = stationClassesSummaryService.selectStationClassesSummaryList(stationClassesSummary);
        List<PayOrder> list = new ArrayList<>();
        List<PayOrder> listRefund = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (stationClassesSummaryList.size() > 0) {
            PayOrder payOrder = new PayOrder();
            payOrder.setStationId(currentUser.getUser().getDeptId());
            payOrder.setStatus("1");
            payOrder.setStartDate(sdf.format(stationClassesSummaryList.get(0).getEndDate()));
            list = payOrderService.selectPersonnelPayStructure(payOrder);
            // The filter is changed for the refund query only after the paid query has run, so the
            // two calls must stay in this order.
            payOrder.setStatus("3");
            payOrder.setRefundSelectFalg("1");
            listRefund = payOrderService.selectPersonnelPayStructure(payOrder);
            if(listRefund.size()>0){
                // Refund rows are appended after the paid rows, with only the employee name (from
                // userName) and refundAmt set.
                for(PayOrder payOrder2:listRefund){
                    PayOrder payOrder3 = new PayOrder();
                    payOrder3.setOilPersonnel(payOrder2.getUserName());
                    payOrder3.setRefundAmt(payOrder2.getAmt());
                    list.add(payOrder3);
                }
            }
        } else {
            // With no earlier summary, both the paid and the refund query run without a lower time
            // bound.
            PayOrder payOrder = new PayOrder();
            payOrder.setStatus("1");
            payOrder.setStationId(currentUser.getUser().getDeptId());
            list = payOrderService.selectPersonnelPayStructure(payOrder);
            payOrder.setStatus("3");
            payOrder.setRefundSelectFalg("1");
            listRefund = payOrderService.selectPersonnelPayStructure(payOrder);
            if(listRefund.size()>0){
                for(PayOrder payOrder2:listRefund){
                    PayOrder payOrder3 = new PayOrder();
                    payOrder3.setOilPersonnel(payOrder2.getUserName());
                    payOrder3.setRefundAmt(payOrder2.getAmt());
                    list.add(payOrder3);
                }
            }
        }
        return getTable(list);
    }
}
