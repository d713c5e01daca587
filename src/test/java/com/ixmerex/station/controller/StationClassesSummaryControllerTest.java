/*
 * Covers the shift-class and shift-summary endpoints. Records are created through the API and
 * extra rows are inserted directly. The tests check who is recorded as creator and updater, and
 * how a classesNo prefix and levelId filter and order the summaries. They also check what the
 * summary export writes.
 */
package com.ixmerex.station.controller;

import static java.util.Arrays.asList;
import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 班次，班结汇总
 */
class StationClassesSummaryControllerTest extends StationApiTest
{
    @Test
    void keepsShiftClasses() throws Exception
    {
        ok(post("/shiftClass/info"), admin(), "{}");
        // The row created by admin records creator 1 and a creation time.
        Long id = jdbc.queryForObject("select shift_class_id from shift_class where create_user = 1 and create_time is not null", Long.class);
        mvc.perform(get("/shiftClass/info/list").param("createUser", "1").with(admin())).andExpect(jsonPath("$.rows[*].shiftClassId", contains(id.intValue())));
        // After the station user's update, the detail shows updater 2 while the creator stays 1.
        ok(put("/shiftClass/info"), station(), "{\"shiftClassId\":" + id + "}");
        mvc.perform(get("/shiftClass/info/" + id).with(admin()))
                .andExpect(jsonPath("$.data.createUser").value(1))
                .andExpect(jsonPath("$.data.updateUser").value(2));
    }

    @Test
    void keepsShiftSummaries() throws Exception
    {
        ok(post("/station/summary"), station(), "{\"classesNo\":\"2026010201\",\"stationId\":102,\"endDate\":\"2026-01-02 08:00:00\",\"amt\":100}");
        // Around the posted 2026010201 for station 102, these rows add a later shift on the same
        // day, a shift on the next day, and a shift with the same number at station 300.
        jdbc.update("insert into station_classes_summary (classes_no, station_id, end_date) values"
                + " ('2026010202', 102, '2026-01-02 16:00:00'), ('2026010301', 102, '2026-01-03 08:00:00'), ('2026010201', 300, '2026-01-02 09:00:00')");
        Long id = jdbc.queryForObject("select id from station_classes_summary where amt = 100", Long.class);

        // The prefix 20260102 keeps that day's two shifts for station 102, newest first. The next
        // day's row and station 300's row drop out.
        mvc.perform(get("/station/summary/list").param("levelId", "101").param("classesNo", "20260102").with(admin()))
                .andExpect(jsonPath("$.rows[*].classesNo", contains("2026010202", "2026010201")));
        // 班结交接按当天前缀取最近一次班结
        mvc.perform(get("/station/structure/listClass").param("stationId", "102").param("classesNo", "20260102").with(station()))
                .andExpect(jsonPath("$.data.classesNo").value("2026010202"));
        // Only printNum is sent; amt stays 100, as the detail call checks.
        ok(put("/station/summary"), station(), "{\"id\":" + id + ",\"printNum\":3}");
        mvc.perform(get("/station/summary/" + id).with(station())).andExpect(jsonPath("$.data.amt").value(100));

        // Row 0 is the header. Row 3 is the posted summary, showing its end time, station 102,
        // print number 3 and amount 100.00.
        List<List<String>> rows = export(get("/station/summary/export").param("levelId", "102"), station());
        assertEquals(asList("班次号", "班次开始时间", "班次结束时间", "油站id", "油站名称", "订单数", "小票数量", "销量L", "应收金额",
                "实际支付金额", "优惠金额", "微信实际支付金额", "支付宝实际支付金额", "电子卡实际支付金额", "班结人"), rows.get(0));
        assertEquals(asList("2026010201", "2026-01-02 08:00:00", "102", "3", "100.00"),
                asList(rows.get(3).get(0), rows.get(3).get(2), rows.get(3).get(3), rows.get(3).get(6), rows.get(3).get(9)));
        ok(delete("/station/summary/" + id), station());
        // The three directly inserted rows remain.
        assertEquals(3, count("station_classes_summary"));
    }
}
