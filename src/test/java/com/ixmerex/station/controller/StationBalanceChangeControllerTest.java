/*
 * Tests the station balance-change endpoints. add posts a signed amount and reads the station's
 * sys_dept balance back, so the tests can follow the running balance, the recorded prior balance
 * and two adds on one station. They also cover the list, edit, detail, export and delete calls
 * filtered by levelId.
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

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 油站余额变化：新增时按 +/- 调整油站余额并记下变化前余额
 */
class StationBalanceChangeControllerTest extends StationApiTest
{
    /**
     * Returns the balance after the add, so a sequence of calls traces the running total.
     */
    private BigDecimal add(long stationId, String amt, String type) throws Exception
    {
        ok(post("/station/stationBalanceChange/add"), admin(), "{\"stationId\":" + stationId + ",\"amt\":" + amt + ",\"type\":\"" + type + "\"}");
        return jdbc.queryForObject("select balance from sys_dept where dept_id = ?", BigDecimal.class, stationId);
    }

    @Test
    void addAdjustsTheStationBalance() throws Exception
    {
        // Station 102 starts at 10000.00: adding 100.5 gives 10100.50, then subtracting 50 gives
        // 10050.50.
        assertEquals(new BigDecimal("10100.50"), add(102, "100.5", "+"));
        assertEquals(new BigDecimal("10050.50"), add(102, "50", "-"));
        // Station 104 is inserted without a balance, so subtracting 30 yields -30.00, and its
        // change row stores a null prior balance, the third entry below.
        jdbc.update("insert into sys_dept (dept_id, parent_id, dept_name, ji_bie) values (104, 101, '三号站', 2)");
        assertEquals(new BigDecimal("-30.00"), add(104, "30", "-"));
        assertEquals(asList(new BigDecimal("10000.00"), new BigDecimal("10100.50"), null),
                jdbc.queryForList("select now_amt from station_balance_change order by id", BigDecimal.class));
        // Every change row must carry a create_time and the same creator, "1".
        assertEquals(asList("1"), jdbc.queryForList("select distinct create_by from station_balance_change where create_time is not null", String.class));
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void addWaitsForAChangeInProgressOnTheSameStation() throws Exception
    {
        try
        {
            whileHeld(post("/station/stationBalanceChange/add").with(admin()).contentType(MediaType.APPLICATION_JSON).content("{\"stationId\":102,\"amt\":100,\"type\":\"+\"}"),
                    post("/station/stationBalanceChange/add").with(admin()).contentType(MediaType.APPLICATION_JSON).content("{\"stationId\":102,\"amt\":1,\"type\":\"+\"}"));
            // 10000 + 100 + 1 = 10101: both adds on station 102 must be applied, with neither
            // lost.
            assertEquals(new BigDecimal("10101.00"), jdbc.queryForObject("select balance from sys_dept where dept_id = 102", BigDecimal.class));
        }
        finally
        {
            jdbc.update("delete from station_balance_change");
            jdbc.update("update sys_dept set balance = 10000.00 where dept_id = 102");
        }
    }

    @Test
    void keepsBalanceChanges() throws Exception
    {
        add(102, "100", "+");
        // A second group 201 with its station 202 adds a change row that must stay out of the
        // levelId 101 listing.
        jdbc.update("insert into sys_dept (dept_id, parent_id, dept_name, ji_bie) values (201, 0, '他人集团', 1), (202, 201, '他站', 2)");
        add(202, "5", "+");
        Long id = jdbc.queryForObject("select id from station_balance_change where station_id = 102", Long.class);

        mvc.perform(get("/station/stationBalanceChange/list").param("levelId", "101").with(admin())).andExpect(jsonPath("$.rows[*].id", contains(id.intValue())));
        // Only the type is sent. The detail call shows amt kept at 100, and the export shows the
        // new "-" type with the prior balance 10000.00.
        ok(put("/station/stationBalanceChange"), admin(), "{\"id\":" + id + ",\"type\":\"-\"}");
        mvc.perform(get("/station/stationBalanceChange/" + id).with(admin())).andExpect(jsonPath("$.data.amt").value(100));

        assertEquals(asList(asList("油站id", "变化金额", "变化类型", "变化前余额"), asList("102", "100.00", "-", "10000.00")),
                export(get("/station/stationBalanceChange/export").param("levelId", "101"), admin()));
        ok(delete("/station/stationBalanceChange/" + id), admin());
        // The station 202 change row remains.
        assertEquals(1, count("station_balance_change"));
    }
}
