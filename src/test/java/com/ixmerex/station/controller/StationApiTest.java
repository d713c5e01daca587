/*
 * Helpers shared by the station controller tests. ok and denied both go through send, which
 * attaches the optional JSON body and the given user before calling the mock MVC. export reads
 * back the spreadsheet that an export endpoint writes to disk. count and order read and seed the
 * database through the JDBC template.
 */
package com.ixmerex.station.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTest;
import com.ixmerex.common.config.IxmeRexConfig;
import com.jayway.jsonpath.JsonPath;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

/**
 * 油站接口测试的简写：发送请求并期望成功，读出导出的 .xlsx，数表的行数，插入订单
 */
abstract class StationApiTest extends ApiTest
{
    /** 以给定用户发送请求（可带 JSON 请求体），期望 code 200 */
    protected void ok(MockHttpServletRequestBuilder request, RequestPostProcessor user, String... json) throws Exception
    {
        send(request, user, json).andExpect(jsonPath("$.code").value(200));
    }

    /** 以给定用户发送请求（可带 JSON 请求体），期望因油站不在该用户范围内而被拒绝 */
    protected void denied(MockHttpServletRequestBuilder request, RequestPostProcessor user, String... json) throws Exception
    {
        // The rejection is recognised by the exact msg text, so rewording that server message
        // breaks every denied check.
        send(request, user, json).andExpect(jsonPath("$.msg").value("没有权限访问该油站数据"));
    }

    private ResultActions send(MockHttpServletRequestBuilder request, RequestPostProcessor user, String... json) throws Exception
    {
        // Only json[0] is sent. With no JSON argument, neither a body nor a content type is set,
        // which suits GET and DELETE calls.
        if (json.length > 0)
        {
            request.contentType(MediaType.APPLICATION_JSON).content(json[0]);
        }
        return mvc.perform(request.with(user));
    }

    /** 调导出接口，打开写出的 .xlsx（文件名在 msg 中），按行读出单元格文本（缺的单元格为空串） */
    protected List<List<String>> export(MockHttpServletRequestBuilder request, RequestPostProcessor user) throws Exception
    {
        // The export endpoint answers with JSON whose msg holds the file name, and the file is
        // opened at the configured download path plus that name.
        String body = mvc.perform(request.with(user)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        List<List<String>> rows = new ArrayList<>();
        try (Workbook wb = WorkbookFactory.create(new File(IxmeRexConfig.getDownloadPath() + JsonPath.read(body, "$.msg"))))
        {
            for (Row row : wb.getSheetAt(0))
            {
                List<String> cells = new ArrayList<>();
                // getLastCellNum is one past the last cell index and -1 for a row with no cells,
                // so such a row gives an empty list.
                for (int i = 0; i < row.getLastCellNum(); i++)
                {
                    cells.add(new DataFormatter().formatCellValue(row.getCell(i)));
                }
                rows.add(cells);
            }
        }
        return rows;
    }

    protected int count(String table)
    {
        // The table name is concatenated into the SQL, so only fixed names from the tests are
        // passed.
        return jdbc.queryForObject("select count(*) from " + table, Integer.class);
    }

    /**
     * 插入一笔油品订单（oilName 为 LNG 时 oil_type 为 3），应收为实付加1，支付时间为现在减去 minutesAgo 分钟，返回订单id
     */
    protected long order(long stationId, String oilName, String payType, String personnel, int amt, int liters, String status, int minutesAgo)
    {
        // The price is fixed at 7.00, discount_amt and print_num at 1, and sell_amt equals amt;
        // for amt 100 the receivable is 101. The order number adds a random value, so rows stay
        // distinct. Station 102 is named 一号加油站 and any other id 二号加油站.
        jdbc.update("insert into pay_order (order_no, station_id, station_name, status, order_type, pay_type, oil_gun, oil_name, oil_type,"
                + " oil_personnel, oil_pirce, order_liters, amt, receivable_amt, discount_amt, sell_amt, print_num, created_date, pay_date)"
                + " values (concat('T', ?, '-', rand()), ?, ?, ?, '1', ?, '1', ?, ?, ?, 7.00, ?, ?, ?, 1, ?, 1, now(), now() - interval ? minute)",
                stationId, stationId, stationId == 102 ? "一号加油站" : "二号加油站", status, payType, oilName,
                "LNG".equals(oilName) ? "3" : "1", personnel, liters, amt, amt + 1, amt, minutesAgo);
        // MySQL's last_insert_id returns the key generated on this connection by the insert just
        // made.
        return jdbc.queryForObject("select last_insert_id()", Long.class);
    }
}
