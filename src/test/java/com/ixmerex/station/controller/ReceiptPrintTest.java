/*
 * Tests receipt printing through the order and shift endpoints by reading what the printer stub
 * appended to a receipts file under the configured profile directory. That file outlives the test
 * transaction and grows across runs, so each test counts receipts before acting and checks only
 * the ones added afterwards. stationWithOrder seeds a device and one paid order for a station. The
 * shift test adds a previous shift and a refunded order to check what the handover receipt covers.
 */
package com.ixmerex.station.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixmerex.ApiTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;

/**
 * 补打订单小票，班结小票的打印与补打（经飞鹅替身打印，替身把每张小票记入文件）
 */
class ReceiptPrintTest extends ApiTest
{
    @Value("${ixmerex.profile}")
    private String profile;

    /** 替身记录的小票（每行一张：time, sn, content） */
    private List<JSONObject> receipts() throws Exception
    {
        // A missing file means nothing has been printed yet, so the list is empty and a test's
        // starting count is 0.
        Path file = Paths.get(profile, "stubs", "feie-receipts.txt");
        List<JSONObject> receipts = new ArrayList<>();
        for (String line : Files.exists(file) ? Files.readAllLines(file, StandardCharsets.UTF_8) : new ArrayList<String>())
        {
            receipts.add(JSON.parseObject(line));
        }
        return receipts;
    }

    /** 给油站配一台设备（1为云打印机），新增一笔已支付的92#订单，返回订单id */
    private long stationWithOrder(long stationId, String deviceType)
    {
        // The device number is SN plus the station id, which is the sn the tests expect on each
        // printed receipt.
        jdbc.update("insert into station_device_manage (device_no, station_id, device_type) values (?, ?, ?)", "SN" + stationId, stationId, deviceType);
        // The order was paid a minute ago, with 32.00 receivable and 30.00 received after a 2.00
        // discount. order_no is P plus the station id, so each station may get only one such order
        // per test.
        jdbc.update("insert into pay_order (order_no, station_id, station_name, status, order_type, pay_type, oil_name, oil_gun, oil_type, order_liters,"
                + " amt, receivable_amt, received_amt, discount_amt, print_num, created_date, pay_date) values (?, ?, '站', '1', '1', 'wx', '92#', '3', '1',"
                + " 5.00, 30.00, 32.00, 30.00, 2.00, 1, now() - interval 1 minute, now() - interval 1 minute)", "P" + stationId, stationId);
        return jdbc.queryForObject("select order_id from pay_order where order_no = ?", Long.class, "P" + stationId);
    }

    private String printOrder(long orderId) throws Exception
    {
        return mvc.perform(get("/station/order/printOrderInfo").param("orderId", String.valueOf(orderId)).with(admin()))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void reprintsAnOrderReceiptWithTheCopiesOfThePrintSetting() throws Exception
    {
        long both = stationWithOrder(102, "1");
        long customerOnly = stationWithOrder(103, "1");
        int before = receipts().size();
        assertTrue(printOrder(both).contains("打印成功"));
        assertTrue(printOrder(customerOnly).contains("打印成功"));
        // The file is read again so the slice covers exactly the receipts this test added.
        List<JSONObject> printed = receipts().subList(before, receipts().size());
        assertEquals(2, printed.size());
        assertEquals("SN102", printed.get(0).getString("sn"));
        String content = printed.get(0).getString("content");
        // Station 102's receipt is expected to carry both the customer and merchant copies.
        // Station 103's, checked below, has no merchant copy, each following its station's print
        // setting.
        assertTrue(content.contains("顾客联") && content.contains("商户联") && content.contains("订单号：P102"), content);
        assertEquals("SN103", printed.get(1).getString("sn"));
        assertFalse(printed.get(1).getString("content").contains("商户联"));
    }

    @Test
    void refusesToPrintAnOrderWhereTheStationHasNoPrinter() throws Exception
    {
        int before = receipts().size();
        // With a device of type 2, the request is refused with the message asking for the printer
        // to be configured, and no receipt is written.
        assertTrue(printOrder(stationWithOrder(103, "2")).contains("请正确配置打印机"));
        assertEquals(before, receipts().size());
    }

    @Test
    void shiftHandoverPrintsTheShiftReceiptAndReprintsIt() throws Exception
    {
        stationWithOrder(102, "1");
        // 上一班一小时前结束；上一班支付的一单在本班退款，按退款时间算入本班
        jdbc.update("insert into station_classes_summary (classes_no, end_date, station_id) values ('1', now() - interval 1 hour, 102)");
        jdbc.update("insert into pay_order (order_no, station_id, status, order_type, pay_type, oil_name, amt, pay_date, refund_date)"
                + " values ('R102', 102, '3', '1', 'wx', '92#', 60.00, now() - interval 2 hour, now() - interval 1 minute)");
        int before = receipts().size();
        // Hands over the current shift as the station user, which is expected to write a new
        // summary row and print the shift receipt.
        mvc.perform(post("/station/structure").with(station()).contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.code").value(200));
        // The new summary is the only station-102 row besides the seeded previous shift.
        Long summary = jdbc.queryForObject("select id from station_classes_summary where station_id = 102 and classes_no != '1'", Long.class);
        // A later-ending shift at another station is added before the reprint. The reprint,
        // addressed by id, must still print station 102's shift.
        jdbc.update("insert into station_classes_summary (classes_no, end_date, station_id) values ('2', now() + interval 1 hour, 103)");
        mvc.perform(get("/station/structure/printClassInfo").param("id", String.valueOf(summary)).with(station()))
                .andExpect(jsonPath("$.msg").value("打印成功"));

        List<JSONObject> printed = receipts().subList(before, receipts().size());
        assertEquals(2, printed.size());
        for (JSONObject receipt : printed)
        {
            String content = receipt.getString("content");
            assertEquals("SN102", receipt.getString("sn"));
            // Both receipts must match: 32.00 equals the receivable amount of the order paid this
            // shift, and 60.00 is the refund of an order paid in the earlier shift.
            assertTrue(content.contains("班结小票") && content.contains("92#") && content.contains("班结金额： 32.00 元")
                    && content.contains("退款金额： 60.00元"), content);
        }
    }
}
