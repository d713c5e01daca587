/*
 * Exercises the order endpoints as the admin user against orders seeded with the inherited order
 * helper. It covers list filters, detail, export, add, edit and delete, then the sales dashboard
 * totals, the day report and the LNG lists and exports. Each test seeds its own orders, and every
 * expected figure can be traced by hand from the seeded amounts and liters. Level 101 is expected
 * to cover both stations 102 and 103, while 102 or 103 covers that station only.
 */
package com.ixmerex.station.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 订单、销售看板、日报、LNG
 */
class PayOrderControllerTest extends StationApiTest
{
    /** 以管理员身份 GET，params 为成对的参数名和值 */
    private ResultActions query(String url, String... params) throws Exception
    {
        // params are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
        // last name.
        MockHttpServletRequestBuilder req = get(url).with(admin());
        for (int i = 0; i < params.length; i += 2)
        {
            req.param(params[i], params[i + 1]);
        }
        return mvc.perform(req);
    }

    @Test
    void listsShowsAddsEditsDeletesAndExportsOrders() throws Exception
    {
        long a = order(102, "92#", "wx", "张三", 100, 10, "1", 5);
        order(103, "95#", "zfb", "李四", 50, 5, "1", 5);
        long noOil = order(102, "便利店", "xj", "张三", 20, 0, "1", 5);
        // After this change the test expects this order to be the only row in the user-order and
        // no-order lists, while it still counts in the level-102 list.
        jdbc.update("update pay_order set order_type = '2', consumer_id = 7 where order_id = ?", noOil);

        // Level 102 takes both station-102 orders, a and noOil, and leaves out the station-103
        // order.
        query("/station/order/list", "levelId", "102").andExpect(jsonPath("$.total").value(2));
        query("/station/order/list", "stationId", "103").andExpect(jsonPath("$.rows[*].oilName", contains("95#")));
        // Level 101 reaches both stations, so all three orders count.
        query("/station/order/allList", "levelId", "101").andExpect(jsonPath("$.total").value(3));
        query("/station/order/selectPayOrderList", "levelId", "101", "payType", "zfb").andExpect(jsonPath("$.rows[*].stationId", contains(103)));
        query("/station/order/selectUserPayOrderList", "levelId", "101").andExpect(jsonPath("$.rows[*].orderId", contains((int) noOil)));
        query("/station/order/listInfo", "levelId", "102").andExpect(jsonPath("$.rows[*].orderId", contains((int) a)));
        query("/station/noorder/list", "levelId", "101").andExpect(jsonPath("$.rows[*].orderId", contains((int) noOil)));
        query("/station/order/" + a).andExpect(jsonPath("$.data.amt").value(100.0)).andExpect(jsonPath("$.data.oilPersonnel").value("张三"));

        // Given the same level filter, the export is expected to produce as many rows as the
        // list's total of 2.
        assertEquals(2, export(get("/station/order/export").param("levelId", "102"), admin()).size());

        mvc.perform(post("/station/order").with(admin()).contentType(MediaType.APPLICATION_JSON)
                .content("{\"orderNo\":\"N1\",\"stationId\":102,\"status\":\"1\",\"orderType\":\"1\",\"amt\":12.5}"))
                .andExpect(jsonPath("$.code").value(200));
        long added = jdbc.queryForObject("select order_id from pay_order where order_no = 'N1'", Long.class);
        // The update sends only orderId and amt. The station_id check below expects the fields
        // left out to keep their stored values rather than become null.
        mvc.perform(put("/station/order").with(admin()).contentType(MediaType.APPLICATION_JSON)
                .content("{\"orderId\":" + added + ",\"amt\":13}")).andExpect(jsonPath("$.code").value(200));
        assertEquals(13.0, jdbc.queryForObject("select amt from pay_order where order_id = ?", Double.class, added));
        assertEquals("102", jdbc.queryForObject("select station_id from pay_order where order_id = ?", String.class, added));
        // Ids in the delete path are comma-separated. Removing these two of the four orders leaves
        // the other two.
        mvc.perform(delete("/station/order/" + added + "," + a).with(admin())).andExpect(jsonPath("$.code").value(200));
        assertEquals(2, jdbc.queryForObject("select count(*) from pay_order", Integer.class));
    }

    @Test
    void dashboardSumsPaidOilOrdersApartFromLngAndRefunds() throws Exception
    {
        // Six orders are seeded: four paid at station 102 (one of them LNG), one at 102 with
        // status 3 and a large amount, and one paid at 103. Each figure below shows which of them
        // an endpoint keeps.
        order(102, "92#", "wx", "张三", 100, 10, "1", 0);
        order(102, "92#", "zfb", "李四", 50, 5, "1", 0);
        order(102, "LNG", "wx", "王五", 200, 40, "1", 0);
        long last = order(102, "95#", "xj", "张三", 30, 3, "1", 0);
        order(102, "92#", "wx", "张三", 999, 99, "3", 0);
        order(103, "92#", "wx", "赵六", 7, 1, "1", 0);

        // The three dashboard endpoints must agree. They count only station 102's paid non-LNG
        // orders: num 3, amt 100 + 50 + 30 = 180 and liters 10 + 5 + 3 = 18. There is one wx
        // order, because the wx LNG order and the status-3 order are left out.
        for (String url : new String[] {"/station/order/selectDaySources", "/station/order/selectSumPayOrder", "/station/order/selectOverViewData"})
        {
            query(url, "levelId", "102").andExpect(jsonPath("$.data.num").value(3)).andExpect(jsonPath("$.data.amt").value(180.0))
                    .andExpect(jsonPath("$.data.orderLiters").value(18.0)).andExpect(jsonPath("$.data.receivableAmt").value(183.0))
                    .andExpect(jsonPath("$.data.wxNum").value(1)).andExpect(jsonPath("$.data.wxAmt").value(100.0))
                    .andExpect(jsonPath("$.data.zfbAmt").value(50.0)).andExpect(jsonPath("$.data.xjAmt").value(30.0));
        }
        // The LNG figure holds just the 200 order, and the all-oil figure adds it: 180 + 200 =
        // 380.
        query("/station/order/selectLNGDaySources", "levelId", "102", "oilType", "3").andExpect(jsonPath("$.data.amt").value(200.0));
        query("/station/order/selectAllDaySources", "levelId", "102").andExpect(jsonPath("$.data.amt").value(380.0));
        // Level 101 adds station 103's 7 to station 102's 380, giving 387.
        query("/station/order/selectAllOverViewData", "levelId", "101").andExpect(jsonPath("$.data.amt").value(387.0));
        query("/station/order/selectAllOverViewData", "stationId", "103").andExpect(jsonPath("$.data.amt").value(7.0));

        // The 92# liters are 10 + 5 = 15 from its two paid orders; the status-3 92# order with 99
        // liters stays out.
        query("/station/order/selectOilTypeSources", "levelId", "102").andExpect(jsonPath("$.rows[*].oilName", contains("92#", "95#")))
                .andExpect(jsonPath("$.rows[*].orderLiters", contains(15.0, 3.0)));
        query("/station/order/selectAllOilTypeSources", "levelId", "102").andExpect(jsonPath("$.rows[*].oilName", contains("92#", "95#", "LNG")));
        query("/station/order/dayOilTypeSources", "levelId", "102").andExpect(jsonPath("$.rows[*].amt", contains(150.0, 30.0)));
        // Here orderNo carries an order count per oil row. The expected 2, 1, 1 match two paid 92#
        // orders and one each of 95# and LNG.
        query("/station/order/dayAllOilTypeSources", "levelId", "102").andExpect(jsonPath("$.rows[*].orderNo", contains("2", "1", "1")));

        // The 92 list holds the two paid 92# orders worth 150, and the 95 list holds one order.
        // The four other lists are expected to be empty.
        query("/station/order/listQydata92", "stationId", "102").andExpect(jsonPath("$.rows[*].num", contains(2)))
                .andExpect(jsonPath("$.rows[*].amt", contains(150.0)));
        query("/station/order/listQydata95", "stationId", "102").andExpect(jsonPath("$.rows[*].num", contains(1)));
        for (String oil : new String[] {"98", "20", "0", "10"})
        {
            query("/station/order/listQydata" + oil, "stationId", "102").andExpect(jsonPath("$.total").value(0));
        }
        query("/station/order/listXdata", "stationId", "102").andExpect(jsonPath("$.rows[*].amt", contains(380.0)));
        // Sent as the station user. The expected order is the paid 95# one, although the status-3
        // order and the station-103 order were inserted after it.
        mvc.perform(get("/station/order/getPayOrderInfoMin").with(station())).andExpect(jsonPath("$.data.orderId").value((int) last));
    }

    @Test
    void dayReportGroupsByDayStationAndOil() throws Exception
    {
        order(102, "92#", "wx", "张三", 100, 10, "1", 0);
        order(102, "92#", "zfb", "张三", 50, 5, "1", 0);
        // This last argument of 24 * 60 + 1 is expected to put the order on another day, as the
        // separate rows 150 and 40 from selectDayReport show.
        order(102, "92#", "wx", "张三", 40, 4, "1", 24 * 60 + 1);
        order(103, "LNG", "wx", "李四", 60, 10, "1", 0);

        // With pageSize 1 only the first group comes back: the two same-day 92# orders summing to
        // 150. The total still reports 2.
        query("/station/order/selectDayReportDetail", "levelId", "101", "pageNum", "1", "pageSize", "1")
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[*].orderNo", contains("2")))
                .andExpect(jsonPath("$.rows[*].amt", contains(150.0)));
        // The all-oil variant keeps the LNG order too, giving three day, station and oil groups.
        query("/station/order/selectAllDayReportDetail", "levelId", "101").andExpect(jsonPath("$.rows[*].stationId", contains(102, 103, 102)));
        query("/station/order/selectDayReport", "levelId", "102").andExpect(jsonPath("$.rows[*].amt", contains(150.0, 40.0)));
    }

    @Test
    void lngListsAndExportsByStation() throws Exception
    {
        order(102, "LNG", "wx", "张三", 200, 40, "1", 3);
        order(102, "LNG", "zfb", "张三", 100, 20, "1", 2);
        order(103, "LNG", "wx", "李四", 60, 10, "1", 1);
        order(102, "92#", "wx", "张三", 70, 10, "1", 1);

        // Rows are grouped by station. Station 102 has two LNG orders with 40 + 20 = 60 liters and
        // sell amounts summing to 300, and station 103 has one. The 92# order is left out.
        query("/station/order/LNGDeptList", "levelId", "101")
                .andExpect(jsonPath("$.rows[*].stationId", contains(102, 103)))
                .andExpect(jsonPath("$.rows[*].orderNo", contains("2", "1")))
                .andExpect(jsonPath("$.rows[*].orderLiters", contains(60.0, 10.0)))
                .andExpect(jsonPath("$.rows[*].sellAmt", contains(300.0, 60.0)))
                .andExpect(jsonPath("$.rows[*].oilPirce", contains(5.03, 6.1)));
        // The 100 order is expected before the 200 one, the reverse of their insertion order.
        query("/station/order/LNGlist", "levelId", "102").andExpect(jsonPath("$.rows[*].amt", contains(100.0, 200.0)));

        assertEquals(4, export(get("/station/order/LNGExport").param("levelId", "101"), admin()).size());
        // Row 1 is expected to be the station-102 group; its first cell is the station name and
        // its second the order count 2.
        List<String> dept = export(get("/station/order/LNGDeptExport").param("levelId", "101"), admin()).get(1);
        assertEquals("一号加油站", dept.get(0));
        assertEquals("2", dept.get(1));
        assertEquals("支付成功", dept.get(11));
    }
}
