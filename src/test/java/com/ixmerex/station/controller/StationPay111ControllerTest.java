/*
 * Drives the /station/pay11 and /station/pic endpoints through MockMvc as the station user and as
 * admin, then checks the station_pay and station_pic tables directly with JDBC. Each test follows
 * one record from create through list, read, update and export to delete, so every step relies on
 * rows the earlier steps made. Rows inserted straight into the tables for station 103 give a
 * foreign record that the station user must be refused.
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

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 支付设置记录及其图片，油站图片
 */
class StationPay111ControllerTest extends StationApiTest
{
    @Test
    void keepsPaySettingsRecordsWithTheirPictures() throws Exception
    {
        // Only printSetting, notice and one picture are posted; no station id is sent, yet the row
        // is expected under station 102, the caller's own station, with the five flag columns
        // defaulting to "0".
        ok(post("/station/pay11"), station(), "{\"printSetting\":\"1\",\"notice\":\"n\",\"imgFileList\":[{\"name\":\"a\",\"url\":\"/a.png\"}]}");
        Map<String, Object> pay = jdbc.queryForMap("select pay_id, station_id, integral_flag, integral_print_flag, card_enabled_flag, ws_print_flag, discount_setting from station_pay");
        // pay_id is removed so the remaining values can be compared in select order; Spring's
        // queryForMap keeps column order.
        Object payId = pay.remove("pay_id");
        assertEquals(asList(102L, "0", "0", "0", "0", "0"), asList(pay.values().toArray()));
        jdbc.update("insert into station_pay (station_id, notice) values (103, 'other')");
        jdbc.update("insert into station_pic (station_id, name, url) values (103, 'o', '/o.png')");
        Long other = jdbc.queryForObject("select pay_id from station_pay where station_id = 103", Long.class);
        // The refused delete matters later: the final count of one row is station 103's record,
        // which must still be there.
        denied(get("/station/pay11/" + other), station());
        denied(delete("/station/pay11/" + other), station());

        mvc.perform(get("/station/pay11/list").with(station())).andExpect(jsonPath("$.rows[*].stationId", contains(102)));
        mvc.perform(get("/station/pay11/" + payId).with(admin())).andExpect(jsonPath("$.data.notice").value("n"));
        mvc.perform(get("/station/pay11/station/103").with(admin())).andExpect(jsonPath("$.data.notice").value("other"));
        // queryOne takes no id; it finds the caller's own record and attaches its pictures from
        // station_pic.
        mvc.perform(get("/station/pay11/queryOne").with(station()))
                .andExpect(jsonPath("$.data.payId").value(payId))
                .andExpect(jsonPath("$.data.imgFileList[*].url", contains("/a.png")));

        // printSetting is not sent, yet print_setting stays "1", so omitted fields are kept; the
        // posted list replaces station 102's pictures (/a.png gone, /b.png added) and leaves
        // station 103's /o.png alone.
        ok(put("/station/pay11"), station(), "{\"payId\":" + payId + ",\"notice\":\"m\",\"imgFileList\":[{\"name\":\"b\",\"url\":\"/b.png\"}]}");
        assertEquals(asList("m", "1"), asList(jdbc.queryForMap("select notice, print_setting from station_pay where station_id = 102").values().toArray()));
        // Ordered by id, /b.png comes after /o.png because it was inserted by the update.
        assertEquals(asList("103 /o.png", "102 /b.png"), jdbc.queryForList("select concat(station_id, ' ', url) from station_pic order by id", String.class));

        // StationPay 没有 @Excel 字段：表头和两行数据都没有单元格
        assertEquals(asList(asList(), asList(), asList()), export(get("/station/pay11/export"), admin()));
        ok(delete("/station/pay11/" + payId), station());
        assertEquals(1, count("station_pay"));
    }

    @Test
    void keepsStationPictures() throws Exception
    {
        ok(post("/station/pic"), station(), "{\"stationId\":102,\"name\":\"front\",\"url\":\"/f.png\"}");
        Long id = jdbc.queryForObject("select id from station_pic where name = 'front'", Long.class);
        mvc.perform(get("/station/pic/list").param("stationId", "102").with(station())).andExpect(jsonPath("$.rows[*].id", contains(id.intValue())));
        // Only url is sent; the read that follows still finds name "front", so the update leaves
        // unsent fields unchanged.
        ok(put("/station/pic"), station(), "{\"id\":" + id + ",\"url\":\"/g.png\"}");
        mvc.perform(get("/station/pic/" + id).with(station())).andExpect(jsonPath("$.data.name").value("front"));

        // Header row of the three exported captions, then the one picture with its updated url.
        assertEquals(asList(asList("油站id", "图片名称", "图片地址"), asList("102", "front", "/g.png")), export(get("/station/pic/export"), station()));
        ok(delete("/station/pic/" + id), station());
        assertEquals(0, count("station_pic"));
    }
}
