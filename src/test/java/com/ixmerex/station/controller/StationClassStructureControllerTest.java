/*
 * Checks shift handover and the per-shift reports. handOver posts as the station user, and the
 * server closes the shift into a station_classes_summary row whose number is today's date plus a
 * two-digit sequence; summary reads that row back by number. Orders seeded through order() with
 * minute offsets decide which shift or time window each falls in. Refunds written straight into
 * pay_order are expected to be reported under the refunding user. The last test covers
 * station_class_structure records, which a station user sees and changes only for its own station.
 */
package com.ixmerex.station.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * 交接班、班结报表
 */
class StationClassStructureControllerTest extends StationApiTest
{
    private void handOver() throws Exception
    {
        // The body is empty, so every figure in the summary comes from the server's own data.
        mvc.perform(post("/station/structure").with(station()).contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.code").value(200));
    }

    private Map<String, Object> summary(String classesNo)
    {
        return jdbc.queryForMap("select * from station_classes_summary where classes_no = ?", classesNo);
    }

    @Test
    void handoverClosesEachShiftIntoANumberedSummary() throws Exception
    {
        jdbc.update("update sys_dept set ws_print_flag = '0' where dept_id = 102");
        long refunded = order(102, "92#", "wx", "张三", 100, 10, "1", 10);
        order(102, "95#", "zfb", "李四", 50, 5, "1", 10);
        // This station 103 order must not count in station 102's summary.
        order(103, "92#", "wx", "赵六", 70, 7, "1", 10);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Asking for the current shift before any handover must still succeed.
        mvc.perform(get("/station/structure/getAgeClassStructure").with(station())).andExpect(jsonPath("$.code").value(200));

        handOver();
        // The first handover of the day gets sequence 01.
        Map<String, Object> first = summary(today + "01");
        // With no earlier summary, the first shift has no start date.
        assertNull(first.get("start_date"));
        assertEquals(102L, first.get("station_id"));
        assertEquals("一号加油站", first.get("station_name"));
        assertEquals(2L, first.get("order_num"));
        // amt is the paid total, 100 + 50. sale_amt sums the receivables, 101 + 51 = 152, and
        // sale_liters is 10 + 5.
        assertEquals(150.0, ((Number) first.get("amt")).doubleValue());
        assertEquals(152.0, ((Number) first.get("sale_amt")).doubleValue());
        assertEquals(15.0, ((Number) first.get("sale_liters")).doubleValue());
        assertEquals(100.0, ((Number) first.get("wx_amt")).doubleValue());
        assertEquals(50.0, ((Number) first.get("zfb_amt")).doubleValue());
        assertEquals(0.0, ((Number) first.get("refund_amt")).doubleValue());
        assertEquals("station", first.get("classes_man"));

        // 下一班：上一班结束于 5 分钟前，其后一笔新单，上一班的一单被 station 线上退款
        jdbc.update("update station_classes_summary set end_date = now() - interval 5 minute");
        // This order was paid one minute ago, after the moved end time, so it belongs to the
        // second shift.
        order(102, "92#", "xj", "张三", 30, 3, "1", 1);
        // The refunded order was paid in the first shift, but its refund falls in the second
        // shift's window, so its 100 appears as the second shift's refund_amt.
        jdbc.update("update pay_order set status = '3', refund_user = 2, refund_date = now() - interval 1 minute where order_id = ?", refunded);
        handOver();
        Map<String, Object> second = summary(today + "02");
        // The new shift starts exactly where the previous summary ended.
        assertEquals(jdbc.queryForObject("select end_date from station_classes_summary where id = ?", Object.class, first.get("id")),
                second.get("start_date"));
        assertEquals(1L, second.get("order_num"));
        assertEquals(30.0, ((Number) second.get("amt")).doubleValue());
        assertEquals(100.0, ((Number) second.get("refund_amt")).doubleValue());

        // Both the admin lookup by station and the station user's current-shift view now point at
        // the latest summary, 02.
        mvc.perform(get("/station/structure/listClass").param("stationId", "102").with(admin()))
                .andExpect(jsonPath("$.data.classesNo").value(today + "02"));
        mvc.perform(get("/station/structure/getAgeClassStructure").with(station()))
                .andExpect(jsonPath("$.data.classesNo").value(today + "02"));

        // Row 3 must be 张三's line, the only seller in shift 02, with "1" in column 4.
        List<String> person = export(get("/station/structure/export").param("stationId", "102").param("classStructureNo", today + "02"), admin()).get(3);
        assertEquals("张三", person.get(0));
        assertEquals("1", person.get(4));
    }

    @Test
    void shiftReportsGroupByPersonnelOilAndPayTypeWithRefundsUnderTheRefundingUser() throws Exception
    {
        // Of these five orders, only the ones paid within the last 20 minutes fall after from:
        // 张三's 100 and 30 and 李四's 50. The 200 paid 30 minutes ago and the refunded 20 paid 40
        // minutes ago lie outside.
        order(102, "92#", "wx", "张三", 100, 10, "1", 10);
        order(102, "95#", "zfb", "李四", 50, 5, "1", 10);
        order(102, "92#", "xj", "张三", 30, 3, "1", 10);
        order(102, "92#", "wx", "张三", 200, 20, "1", 30);
        long refunded = order(102, "92#", "wx", "李四", 20, 2, "3", 40);
        // The refund by user 2 happened 5 minutes ago, inside the window, so it appears in the pay
        // report as a separate row under that user's name, station.
        jdbc.update("update pay_order set refund_user = 2, refund_date = now() - interval 5 minute where order_id = ?", refunded);
        String from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 20 * 60000));

        // 张三 has 2 orders totalling 130 and 李四 has 1 order of 50; orderNo carries the count as a
        // string.
        mvc.perform(get("/station/structure/listPersonnelStructure").param("stationId", "102").param("beginTime", from).with(admin()))
                .andExpect(jsonPath("$.rows[*].oilPersonnel", contains("张三", "李四")))
                .andExpect(jsonPath("$.rows[*].orderNo", contains("2", "1")))
                .andExpect(jsonPath("$.rows[*].amt", contains(130.0, 50.0)));
        // A station user asking for station 103 is refused.
        denied(get("/station/structure/listPersonnelStructure").param("stationId", "103"), station());
        // There is no beginTime here, and the refunded order is left out: 92# liters are 10 + 3 +
        // 20 = 33 rather than 35.
        mvc.perform(get("/station/structure/listOilStructure").param("stationId", "102").with(admin()))
                .andExpect(jsonPath("$.rows[*].oilName", contains("92#", "95#")))
                .andExpect(jsonPath("$.rows[*].orderLiters", contains(33.0, 5.0)));
        // Rows follow the personnel order, with the refunding user last. 张三 has one wx payment and
        // one xj payment of 30 in the window.
        mvc.perform(get("/station/structure/listPersonnelPayStructure").param("stationId", "102").param("beginTime", from).with(admin()))
                .andExpect(jsonPath("$.rows[*].oilPersonnel", contains("张三", "李四", "station")))
                .andExpect(jsonPath("$.rows[0].wxNum").value(1)).andExpect(jsonPath("$.rows[0].xjAmt").value(30.0))
                .andExpect(jsonPath("$.rows[1].zfbAmt").value(50.0))
                .andExpect(jsonPath("$.rows[2].refundAmt").value(20.0));

        // 当前班次：上次班结 20 分钟前结束
        jdbc.update("insert into station_classes_summary (classes_no, station_id, end_date) values ('2000010101', 102, ?)", from);
        // These calls take no station or time parameter. For the station user they cover the shift
        // after the summary that ended at from, so they must give the same figures as the windowed
        // list calls above.
        mvc.perform(get("/station/structure/selectPersonnelStructure").with(station()))
                .andExpect(jsonPath("$.rows[*].amt", contains(130.0, 50.0)));
        mvc.perform(get("/station/structure/selectOilStructure").with(station()))
                .andExpect(jsonPath("$.rows[*].orderNo", contains("2", "1")));
        mvc.perform(get("/station/structure/selectPersonnelPayStructure").with(station()))
                .andExpect(jsonPath("$.rows[*].oilPersonnel", contains("张三", "李四", "station")))
                .andExpect(jsonPath("$.rows[2].refundAmt").value(20.0));
    }

    @Test
    void structureRecordsAreScopedByRoleAndGuarded() throws Exception
    {
        // Record A belongs to station 102 and record B to station 103.
        jdbc.update("insert into station_class_structure (station_id, class_structure_no, amt) values (102, 'A', 1), (103, 'B', 2)");
        long id = jdbc.queryForObject("select id from station_class_structure where class_structure_no = 'A'", Long.class);

        // The station user lists only its own station's record, while admin sees both.
        mvc.perform(get("/station/structure/list").with(station())).andExpect(jsonPath("$.rows[*].classStructureNo", contains("A")));
        mvc.perform(get("/station/structure/list").with(admin())).andExpect(jsonPath("$.total").value(2));
        mvc.perform(get("/station/structure/" + id).with(station())).andExpect(jsonPath("$.data.amt").value(1.0));
        mvc.perform(put("/station/structure").with(admin()).contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":" + id + ",\"classStructureMan\":\"张三\"}")).andExpect(jsonPath("$.code").value(200));
        assertEquals("张三", jdbc.queryForObject("select class_structure_man from station_class_structure where id = ?", String.class, id));
        // The station user may edit its own station's record.
        ok(put("/station/structure"), station(), "{\"id\":" + id + ",\"classStructureMan\":\"李四\"}");
        long other = jdbc.queryForObject("select id from station_class_structure where class_structure_no = 'B'", Long.class);
        denied(put("/station/structure"), station(), "{\"id\":" + other + ",\"classStructureMan\":\"李四\"}");
        // The refused edit left record B untouched.
        assertNull(jdbc.queryForObject("select class_structure_man from station_class_structure where id = ?", String.class, other));
        mvc.perform(delete("/station/structure/" + id).with(station())).andExpect(jsonPath("$.code").value(200));
        // Only record B is left after the station user deletes A.
        assertEquals(1, jdbc.queryForObject("select count(*) from station_class_structure", Integer.class));
    }
}
