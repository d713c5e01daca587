/*
 * Tests refunds of paid orders through the order endpoints. It covers offline refund and its undo
 * against the station balance, online refund with its reversal of customer points and totals, and
 * the approval flow governed by the group's setting. It also checks refusals once an order is
 * refunded online, and rollback when a gateway refuses. Orders and customer data are seeded with
 * jdbc, and each test reads the resulting rows back. Two tests run outside the test transaction so
 * that overlapping or failing requests commit or roll back on their own; they delete what they
 * committed in finally.
 */
package com.ixmerex.station.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTest;
import com.jayway.jsonpath.JsonPath;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 线下退款与回退，线上退款，退款审核；已退款订单的拒绝与网关拒绝时的回滚
 */
@ExtendWith(OutputCaptureExtension.class)
class PayOrderRefundTest extends ApiTest
{
    /** 新增一笔已支付的92#订单：实付12.34元、5升、结算11.50元，顾客9001 */
    private long order(String orderNo, long stationId, String thirdPayment)
    {
        // amt 12.34 is the figure the online refund sends to the gateway and takes off the
        // customer totals. sell_amt 11.50 is what the offline refund adds to the station balance.
        jdbc.update("insert into pay_order (order_no, station_id, station_name, status, order_type, pay_type, third_payment, consumer_id, oil_name,"
                + " order_liters, amt, receivable_amt, sell_amt, created_date, pay_date) values (?, ?, '站', '1', '1', 'wx', ?, 9001, '92#',"
                + " 5.00, 12.34, 12.34, 11.50, now(), now())", orderNo, stationId, thirdPayment);
        // order_no must be unique for this lookup, because queryForObject throws if two orders
        // share it.
        return jdbc.queryForObject("select order_id from pay_order where order_no = ?", Long.class, orderNo);
    }

    /** 顾客9001（U9001）：积分100，orderNo 得12分；102、103站92#各累计100升、800元 */
    private void customer(String orderNo)
    {
        // Links consumer 9001 of the seeded orders to union id U9001, under which the points,
        // points records and per-station totals are kept.
        jdbc.update("insert into sys_app_user_info (user_id, union_id) values (9001, 'U9001')");
        jdbc.update("insert into customer_points (union_id, points) values ('U9001', 100)");
        jdbc.update("insert into customer_points_record (order_no, union_id, integral, record_type) values (?, 'U9001', 12, '+')", orderNo);
        for (long station : new long[] {102, 103})
        {
            // Both stations get a 92# grade setting and totals, so a test can tell that a refund
            // changes only the row for the order's station.
            jdbc.update("insert into customer_grade_setting (station_id, oil_name) values (?, '92#')", station);
            jdbc.update("insert into customer_manage (union_id, station_id, oil_name, liters, amt) values ('U9001', ?, '92#', 100.00, 800.00)", station);
        }
    }

    private ResultActions send(String path, RequestPostProcessor user, long orderId, String examinStatus) throws Exception
    {
        // Every refund action shares this body, with status always 1. examinStatus is empty for
        // the requests that carry no review decision.
        return mvc.perform(post("/station/order/" + path).with(user).contentType(MediaType.APPLICATION_JSON)
                .content("{\"orderId\":" + orderId + ",\"status\":\"1\",\"examinStatus\":\"" + examinStatus + "\"}"));
    }

    private Map<String, Object> row(long orderId)
    {
        return jdbc.queryForMap("select status, examin_status, refund_success_date from pay_order where order_id = ?", orderId);
    }

    private BigDecimal balance()
    {
        return jdbc.queryForObject("select balance from sys_dept where dept_id = 102", BigDecimal.class);
    }

    @Test
    void offlineRefundAndItsUndoMoveTheStationBalance() throws Exception
    {
        // A large balance shows the sum keeps its cents: 12345678.91 + 11.50 = 12345690.41.
        jdbc.update("update sys_dept set balance = 12345678.91 where dept_id = 102");
        long id = order("R18", 102, null);
        mvc.perform(get("/station/order/refund/" + id).with(admin())).andExpect(jsonPath("$.code").value(200));
        assertEquals("2", row(id).get("status"));
        assertEquals(new BigDecimal("12345690.41"), balance());
        // Refunding twice must be refused, and so must undoing twice below, so each direction
        // moves the balance only once.
        mvc.perform(get("/station/order/refund/" + id).with(admin())).andExpect(jsonPath("$.msg").value("已经被退款，不能重复退款"));

        mvc.perform(get("/station/order/reback/" + id).with(admin())).andExpect(jsonPath("$.code").value(200));
        assertEquals("1", row(id).get("status"));
        assertEquals(new BigDecimal("12345678.91"), balance());
        mvc.perform(get("/station/order/reback/" + id).with(admin())).andExpect(jsonPath("$.msg").value("已经支付成功，不能重新回退"));
        // Each balance change logs its type, its amount and the balance before it: + 11.50 from
        // 12345678.91, then - 11.50 from 12345690.41.
        assertEquals(Arrays.asList("+ 11.50 12345678.91", "- 11.50 12345690.41"), jdbc.queryForList(
                "select concat(type, ' ', amt, ' ', now_amt) from station_balance_change where station_id = 102 order by id", String.class));
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void offlineRefundWaitsForAChangeInProgressOnTheSameStationOrOrder() throws Exception
    {
        // Runs without the test transaction so whileHeld can commit. The finally deletes the
        // committed orders and balance changes and resets station 102's balance to 10000.00, the
        // value the other tests expect.
        try
        {
            long first = order("W1", 102, null);
            // A top-up of 100 is held uncommitted while the refund is sent. The expected 10000 +
            // 100 + 11.50 = 10111.50 shows the refund landed on top of the committed top-up
            // instead of overwriting it.
            whileHeld(post("/station/stationBalanceChange/add").with(admin()).contentType(MediaType.APPLICATION_JSON).content("{\"stationId\":102,\"amt\":100,\"type\":\"+\"}"),
                    get("/station/order/refund/" + first).with(admin()));
            assertEquals(new BigDecimal("10111.50"), balance());
            long second = order("W2", 102, null);
            // Two refunds of one order overlap. The second, released after the first commits, is
            // expected to find the order refunded, so the balance grows by 11.50 only once, to
            // 10123.00.
            String again = whileHeld(get("/station/order/refund/" + second).with(admin()), get("/station/order/refund/" + second).with(admin()));
            assertEquals("已经被退款，不能重复退款", JsonPath.read(again, "$.msg"));
            assertEquals(new BigDecimal("10123.00"), balance());
        }
        finally
        {
            jdbc.update("delete from pay_order where order_no in ('W1', 'W2')");
            jdbc.update("delete from station_balance_change");
            jdbc.update("update sys_dept set balance = 10000.00 where dept_id = 102");
        }
    }

    @Test
    void everyRefundIsRefusedForAnOrderAlreadyRefundedOnline() throws Exception
    {
        long id = order("R3", 102, "02");
        // Status 3 with examin_status 1 is the state the refusals below treat as refunded online.
        // Every refund path must then be refused and leave status and balance untouched.
        jdbc.update("update pay_order set status = '3', examin_status = '1' where order_id = ?", id);
        mvc.perform(get("/station/order/refund/" + id).with(admin())).andExpect(jsonPath("$.msg").value("已经被线上退款，不能重复退款"));
        mvc.perform(get("/station/order/reback/" + id).with(admin())).andExpect(jsonPath("$.msg").value("已经被线上退款，不能回退"));
        for (String path : new String[] {"sxfRefund", "directRefund", "examinRefundSuccess"})
        {
            send(path, admin(), id, "1").andExpect(jsonPath("$.msg").value("当前订单不能进行退款"));
        }
        // Applying for review is a station-user action (the approval test shows admin is refused),
        // so this request is sent as station.
        send("applyExaminRefund", station(), id, "").andExpect(jsonPath("$.msg").value("当前订单不能进行退款"));
        assertEquals("3", row(id).get("status"));
        assertEquals(new BigDecimal("10000.00"), balance());
    }

    @Test
    void onlineRefundReversesPointsAndCustomerTotals(CapturedOutput output) throws Exception
    {
        long saobei = order("S19", 102, "02");
        customer("S19");
        // The refund removes the 12 points this order earned from the 100 held and appends a -12
        // record. It also takes the order's 5 liters and 12.34 off station 102's totals: 100 - 5 =
        // 95 and 800 - 12.34 = 787.66.
        send("sxfRefund", admin(), saobei, "").andExpect(jsonPath("$.code").value(200));
        assertEquals("3", row(saobei).get("status"));
        assertEquals(88L, jdbc.queryForObject("select points from customer_points where union_id = 'U9001'", Long.class));
        assertEquals(Arrays.asList("+12", "-12"), jdbc.queryForList(
                "select concat(record_type, integral) from customer_points_record where order_no = 'S19' order by id", String.class));
        assertEquals("95.00 787.66", jdbc.queryForObject(
                "select concat(liters, ' ', amt) from customer_manage where station_id = 102", String.class));
        // The gateway request can be seen only in captured standard output, where its refund_fee
        // field is checked.
        assertTrue(output.getOut().contains("\"refund_fee\":\"1234\""), "扫呗退款金额以分计：12.34元为1234");

        // An order with no third_payment goes through directRefund instead, which is expected to
        // end with status 3 and examin_status 2 directly.
        long allinpay = order("A19", 102, null);
        send("directRefund", admin(), allinpay, "").andExpect(jsonPath("$.code").value(200));
        assertEquals("3", row(allinpay).get("status"));
        assertEquals("2", row(allinpay).get("examin_status"));
    }

    @Test
    void refundApprovalFollowsTheDeptRules() throws Exception
    {
        long id = order("E20", 102, "02");
        // Dept 101 holds the group's review setting; while refund_examin_status is 0, review
        // actions are refused.
        jdbc.update("update sys_dept set refund_examin_status = '0' where dept_id = 101");
        send("examinRefundBack", admin(), id, "1").andExpect(jsonPath("$.msg").value("当前集团未设置审核权限"));
        jdbc.update("update sys_dept set refund_examin_status = '1' where dept_id = 101");
        // Only the station user may apply; the admin's application is refused.
        send("applyExaminRefund", admin(), id, "").andExpect(jsonPath("$.msg").value("集团账号没有申请退款的权限"));
        send("applyExaminRefund", station(), id, "").andExpect(jsonPath("$.code").value(200));
        // examin_status moves from 0 to 1 on application, back to 0 on recall, to 3 on rejection
        // and to 2 on approval, as the checks below expect.
        assertEquals("1", row(id).get("examin_status"));
        send("recallApplyRefund", station(), id, "").andExpect(jsonPath("$.code").value(200));
        assertEquals("0", row(id).get("examin_status"));
        // Approval needs a pending application, so approving while examin_status is 0 is refused.
        send("examinRefundSuccess", admin(), id, "1").andExpect(jsonPath("$.msg").value("当前订单不能进行退款"));

        send("applyExaminRefund", station(), id, "").andExpect(jsonPath("$.code").value(200));
        // After a rejection the station may apply again, which the final round relies on.
        send("examinRefundBack", admin(), id, "1").andExpect(jsonPath("$.code").value(200));
        assertEquals("3", row(id).get("examin_status"));

        send("applyExaminRefund", station(), id, "").andExpect(jsonPath("$.code").value(200));
        send("examinRefundSuccess", admin(), id, "1").andExpect(jsonPath("$.code").value(200));
        Map<String, Object> refunded = row(id);
        assertEquals("3", refunded.get("status"));
        assertEquals("2", refunded.get("examin_status"));
        // Approval completes the refund: status becomes 3 and the success date is filled.
        assertNotNull(refunded.get("refund_success_date"));
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void aGatewayRefusalRollsBackPointsTotalsAndStatus() throws Exception
    {
        // Runs without the test transaction so each failed request's own rollback shows in
        // committed data. The finally deletes every row this test committed, including all 92#
        // grade settings.
        try
        {
            long refused = order("F103", 103, null);
            customer("F103");
            // The station-103 order is expected to fail on the check of the gateway response
            // signature, leaving status and points unchanged.
            send("sxfRefund", admin(), refused, "").andExpect(jsonPath("$.msg").value("通联返回报文验签失败"));
            jdbc.update("update pay_order set examin_status = '1' where order_id = ?", refused);
            // A failed approval answers 500 and is expected to set examin_status to 4 while the
            // order stays paid.
            send("examinRefundSuccess", admin(), refused, "1").andExpect(jsonPath("$.code").value(500));
            assertEquals("4", row(refused).get("examin_status"));
            long zero = order("F0", 102, null);
            jdbc.update("update pay_order set amt = 0 where order_id = ?", zero);
            // A zero amount is refused with the message that the refund amount must be greater
            // than 0.
            send("sxfRefund", admin(), zero, "").andExpect(jsonPath("$.msg").value("退款金额须大于0"));

            // 随行付、汇付缺少商户密钥（代码中为占位符），不经网络即失败
            for (String thirdPayment : new String[] {"01", "03"})
            {
                long id = order("F" + thirdPayment, 102, thirdPayment);
                long start = System.currentTimeMillis();
                send("sxfRefund", admin(), id, "").andExpect(jsonPath("$.code").value(500));
                // The five-second bound makes the assertion fail if either call waits on a network
                // timeout.
                assertTrue(System.currentTimeMillis() - start < 5000, thirdPayment + " 应立即失败");
            }
            // All four refused orders are still paid, and the points, the single +12 record and
            // both stations' totals are as customer() seeded them. So each failed refund undid its
            // changes.
            assertEquals(Arrays.asList("1", "1", "1", "1"), jdbc.queryForList(
                    "select status from pay_order where order_no in ('F103', 'F0', 'F01', 'F03')", String.class));
            assertEquals(100L, jdbc.queryForObject("select points from customer_points where union_id = 'U9001'", Long.class));
            assertEquals(1, jdbc.queryForObject("select count(*) from customer_points_record where union_id = 'U9001'", Integer.class));
            assertEquals(Arrays.asList("100.00 800.00", "100.00 800.00"), jdbc.queryForList(
                    "select concat(liters, ' ', amt) from customer_manage where union_id = 'U9001'", String.class));
        }
        finally
        {
            jdbc.update("delete from pay_order where order_no in ('F103', 'F0', 'F01', 'F03')");
            jdbc.update("delete from sys_app_user_info where user_id = 9001");
            jdbc.update("delete from customer_points where union_id = 'U9001'");
            jdbc.update("delete from customer_points_record where union_id = 'U9001'");
            jdbc.update("delete from customer_manage where union_id = 'U9001'");
            jdbc.update("delete from customer_grade_setting where oil_name = '92#'");
        }
    }
}
