/*
 * Tests the settlement-price endpoints and their adjustment log. Listing creates a default price
 * row for each visible station that has none, with driver price "100". Editing a price writes an
 * adjustment row that points back at it. The adjustment endpoints can be narrowed by a levelId
 * dept, and every result is checked straight in the tables with JDBC.
 */
package com.ixmerex.station.controller;

import static java.util.Arrays.asList;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

/**
 * 结算价格与司机价格（列表为没有价格的油站建默认行，修改时记一条调整），结算价格调整记录
 */
class StationSettlementPriceControllerTest extends StationApiTest
{
    @Test
    void listCreatesTheDefaultRowOncePerStation() throws Exception
    {
        // Admin's first list creates default rows for stations 102 and 103; the station user's
        // list that follows returns two rows, and the count of two shows no further defaults were
        // added.
        mvc.perform(get("/station/settlementPrice/list").with(admin())).andExpect(jsonPath("$.rows[*].stationId", contains(102, 103)));
        mvc.perform(get("/station/settlementPrice/list").with(station())).andExpect(jsonPath("$.rows[*].driverPrice", contains("100", "100")));
        assertEquals(asList(102L, "1", "0", "100", "2", "1"), asList(jdbc.queryForList(
                "select station_id, settlement_type, settlement_price, driver_price, driver_price_type, create_by from station_settlement_price").get(0).values().toArray()));
        assertEquals(2, count("station_settlement_price"));

        // Dept 100 is a new top-level dept (ji_bie 0) with no stations below it.
        jdbc.update("insert into sys_dept (dept_id, parent_id, dept_name, ji_bie) values (100, 0, '平台', 0)");
        // The password is copied from user 1, so the admin123 login used next works for the new
        // user.
        jdbc.update("insert into sys_user (user_id, dept_id, user_name, password) select 9, 100, 'plat', password from sys_user where user_id = 1");
        // The new user sees no rows, and no default row is created for its dept.
        mvc.perform(get("/station/settlementPrice/list").with(httpBasic("plat", "admin123"))).andExpect(jsonPath("$.rows", empty()));
    }

    @Test
    void editLogsAnAdjustment() throws Exception
    {
        ok(post("/station/settlementPrice"), admin(), "{\"stationId\":102,\"settlementType\":\"2\",\"settlementPrice\":\"0.3\",\"driverPrice\":\"98\",\"driverPriceType\":\"2\"}");
        // Picked by create_time, which the created row has set.
        Long id = jdbc.queryForObject("select id from station_settlement_price where create_time is not null", Long.class);
        // Only settlementPrice is sent; driverPrice stays "98", and one adjustment row is written
        // with the new price, parent_id set to this price row's id, and create_by "1".
        ok(put("/station/settlementPrice"), admin(), "{\"id\":" + id + ",\"stationId\":102,\"settlementPrice\":\"0.5\"}");
        mvc.perform(get("/station/settlementPrice/" + id).with(admin())).andExpect(jsonPath("$.data.driverPrice").value("98"));
        assertEquals(asList(102L, "0.5", id, "1"), asList(jdbc.queryForMap(
                "select station_id, settlement_price, parent_id, create_by from station_settlement_price_adjust").values().toArray()));

        assertEquals(asList(asList("油站id", "结算类型 1直降，2折扣", "结算价格", "司机价格", "司机类型"), asList("102", "2", "0.5", "98", "2"),
                asList("", "", "", "", "")), export(get("/station/settlementPrice/export"), admin()));
        ok(delete("/station/settlementPrice/" + id), admin());
        assertEquals(0, count("station_settlement_price"));
    }

    @Test
    void keepsSettlementPriceAdjustments() throws Exception
    {
        ok(post("/station/settlementPriceAdjust"), admin(), "{\"stationId\":102,\"settlementPrice\":\"0.2\",\"driverPrice\":\"99\"}");
        // Dept 202 sits under group 201, outside level 101, so its adjustment must drop out of the
        // levelId filter.
        jdbc.update("insert into sys_dept (dept_id, parent_id, dept_name, ji_bie) values (201, 0, '他人集团', 1), (202, 201, '他站', 2)");
        jdbc.update("insert into station_settlement_price_adjust (station_id, settlement_price) values (202, '0.9')");
        // The row inserted directly has no create_time, so this picks the posted one.
        Long id = jdbc.queryForObject("select id from station_settlement_price_adjust where station_id = 102 and create_time is not null", Long.class);

        // levelId 101 returns only station 102's adjustment, with the station name filled from
        // sys_dept.
        mvc.perform(get("/station/settlementPriceAdjust/list").param("levelId", "101").with(admin()))
                .andExpect(jsonPath("$.rows[*].stationName", contains("一号加油站")));
        // Only settlementType is sent; the read that follows still shows driverPrice "99".
        ok(put("/station/settlementPriceAdjust"), admin(), "{\"id\":" + id + ",\"settlementType\":\"1\"}");
        mvc.perform(get("/station/settlementPriceAdjust/" + id).with(admin())).andExpect(jsonPath("$.data.driverPrice").value("99"));

        assertEquals(asList(asList("结算价格", "结算类型 1直降，2折扣", "司机折扣", "站点id", "司机类型"), asList("0.2", "1", "99", "102", "")),
                export(get("/station/settlementPriceAdjust/export").param("levelId", "101"), admin()));
        ok(delete("/station/settlementPriceAdjust/" + id), admin());
        // The row left is dept 202's, which was never deleted.
        assertEquals(1, count("station_settlement_price_adjust"));
    }
}
