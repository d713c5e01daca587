/*
 * Tests the oil price, oil gun and price adjustment endpoints, plus JSON date handling. Most tests
 * create a row as the station user and insert a station 103 row directly to show that the station
 * user is refused there. They then run the list, edit, detail, export and delete calls. An
 * adjustment either takes effect at once, rewriting the price row and that station's guns for the
 * oil, or is stored until a given time.
 */
package com.ixmerex.station.controller;

import static java.util.Arrays.asList;
import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.station.domain.StationOilPriceAdjust;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;

/**
 * 油品价格，油枪，调价（立即生效的调价改价格行和该站该油品的每一把枪）
 */
class StationOilPriceControllerTest extends StationApiTest
{
    @Test
    void keepsOilPrices() throws Exception
    {
        ok(post("/station/price"), station(), "{\"oilName\":\"92#\",\"oilPrice\":7.5}");
        // The server fills in the station name and the date, and this lookup relies on both.
        Long id = jdbc.queryForObject("select oil_price_id from station_oil_price where station_name = '一号加油站' and date is not null", Long.class);
        jdbc.update("insert into station_oil_price (station_id, oil_name, oil_price) values (103, '95#', 8)");
        // The station user may not delete station 103's price.
        denied(delete("/station/price/" + jdbc.queryForObject("select oil_price_id from station_oil_price where station_id = 103", Long.class)), station());

        mvc.perform(get("/station/price/list").with(station())).andExpect(jsonPath("$.rows[*].oilName", contains("92#")));
        // For admin, oilNameList covers the oils of both stations, 92# then 95#.
        mvc.perform(get("/station/price/oilNameList").with(admin())).andExpect(jsonPath("$.rows[*].oilName", contains("92#", "95#")));
        // oilNameInfo for 95# returns station 103 even to the station user.
        mvc.perform(get("/station/price/oilNameInfo").param("oilName", "95#").with(station())).andExpect(jsonPath("$.rows[*].stationId", contains(103)));
        ok(put("/station/price"), station(), "{\"oilPriceId\":" + id + ",\"oilPrice\":7.8}");
        mvc.perform(get("/station/price/" + id).with(station())).andExpect(jsonPath("$.data.oilName").value("92#"));

        List<List<String>> rows = export(get("/station/price/export"), station());
        assertEquals(asList("油站id", "油站名称", "油品名称", "油品价格", "价格更新时间"), rows.get(0));
        // The export shows the edited price, 7.80; the time column is not compared.
        assertEquals(asList("102", "一号加油站", "92#", "7.80"), rows.get(1).subList(0, 4));
        ok(delete("/station/price/" + id), station());
        // Only station 103's price is left.
        assertEquals(1, count("station_oil_price"));
    }

    @Test
    void keepsOilGuns() throws Exception
    {
        ok(post("/station/gun"), station(), "{\"oilName\":\"92#\",\"oilPrice\":7.5}");
        Long id = jdbc.queryForObject("select oil_gun_id from station_oil_gun where station_name = '一号加油站' and date is not null", Long.class);
        jdbc.update("insert into station_oil_gun (station_id, oil_name, oil_price) values (103, '95#', 8)");
        Long other = jdbc.queryForObject("select oil_gun_id from station_oil_gun where station_id = 103", Long.class);
        denied(put("/station/gun"), station(), "{\"oilGunId\":" + other + ",\"oilPrice\":1}");
        denied(delete("/station/gun/" + other), station());
        // The refused edit left station 103's gun at 8.00.
        assertEquals(new BigDecimal("8.00"), jdbc.queryForObject("select oil_price from station_oil_gun where oil_gun_id = ? and station_id = 103", BigDecimal.class, other));

        mvc.perform(get("/station/gun/list").with(station())).andExpect(jsonPath("$.rows[*].oilGunId", contains(id.intValue())));
        // selectGun for 95# finds the station 103 gun.
        mvc.perform(get("/station/gun/selectGun").param("oilName", "95#").with(admin())).andExpect(jsonPath("$.rows[*].stationId", contains(103)));
        ok(put("/station/gun"), station(), "{\"oilGunId\":" + id + ",\"oilPrice\":7.8}");
        mvc.perform(get("/station/gun/" + id).with(station())).andExpect(jsonPath("$.data.oilName").value("92#"));

        List<List<String>> rows = export(get("/station/gun/export"), station());
        assertEquals(asList("油站id", "油站名称", "油品名称", "油品价格", "更新时间"), rows.get(0));
        assertEquals(asList("102", "一号加油站", "92#", "7.80"), rows.get(1).subList(0, 4));
        ok(delete("/station/gun/" + id), station());
        // Only station 103's gun is left.
        assertEquals(1, count("station_oil_gun"));
    }

    @Test
    void immediateAdjustmentSetsThePriceAndEveryGunOfThatOil() throws Exception
    {
        jdbc.update("insert into station_oil_price (oil_price_id, station_id, oil_name, oil_price) values (1, 102, '92#', 7)");
        // Guns 1 and 2 match the adjusted station and oil. Gun 3 has another oil and gun 4 another
        // station.
        jdbc.update("insert into station_oil_gun (oil_gun_id, station_id, oil_name, oil_price) values"
                + " (1, 102, '92#', 7), (2, 102, '92#', 7), (3, 102, '95#', 8), (4, 103, '92#', 7)");
        // takeEffectStatus "1" applies the new price at once to price row 1.
        ok(post("/station/adjust"), station(), "{\"oilName\":\"92#\",\"oilAdjustPrice\":7.5,\"takeEffectStatus\":\"1\",\"oilPriceId\":1}");

        assertEquals(new BigDecimal("7.50"), jdbc.queryForObject("select oil_price from station_oil_price", BigDecimal.class));
        // Only guns 1 and 2 move to 7.50; gun 3 keeps 8.00 and gun 4 keeps 7.00.
        assertEquals(asList(new BigDecimal("7.50"), new BigDecimal("7.50"), new BigDecimal("8.00"), new BigDecimal("7.00")),
                jdbc.queryForList("select oil_price from station_oil_gun order by oil_gun_id", BigDecimal.class));
        Map<String, Object> adjust = jdbc.queryForMap("select status, operator, station_id, take_effect_date from station_oil_price_adjust");
        // The effect date must be set. Removing it leaves status, operator and station_id, in the
        // select's column order, for the next comparison.
        assertNotNull(adjust.remove("take_effect_date"));
        // The applied adjustment is stored with status "2", operator "station" and station 102.
        assertEquals(asList("2", "station", 102L), asList(adjust.values().toArray()));
    }

    @Test
    void keepsPriceAdjustments() throws Exception
    {
        jdbc.update("insert into station_oil_price (oil_price_id, station_id, oil_name, oil_price) values (1, 102, '92#', 7)");
        // takeEffectStatus "2" with a 2099 date defers the change.
        ok(post("/station/adjust"), station(), "{\"oilName\":\"92#\",\"oilAdjustPrice\":7.5,\"takeEffectStatus\":\"2\",\"takeEffectDate\":\"2099-01-01 08:00:00\",\"oilPriceId\":1}");
        // The price row stays at 7.00, and the adjustment is stored with status "1".
        assertEquals(new BigDecimal("7.00"), jdbc.queryForObject("select oil_price from station_oil_price", BigDecimal.class));
        Long id = jdbc.queryForObject("select adjust_price_id from station_oil_price_adjust where status = '1'", Long.class);
        jdbc.update("insert into station_oil_price_adjust (station_id, oil_name, status) values (103, '95#', '2')");
        denied(delete("/station/adjust/" + jdbc.queryForObject("select adjust_price_id from station_oil_price_adjust where station_id = 103", Long.class)), station());

        mvc.perform(get("/station/adjust/list").with(station())).andExpect(jsonPath("$.rows[*].adjustPriceId", contains(id.intValue())));
        // Admin filtering on status "2" returns only station 103's inserted adjustment.
        mvc.perform(get("/station/adjust/list").param("status", "2").with(admin())).andExpect(jsonPath("$.rows[*].stationId", contains(103)));
        ok(put("/station/adjust"), station(), "{\"adjustPriceId\":" + id + ",\"oilAdjustPrice\":7.6}");
        // The edit sent only a price, so the effect date survives, formatted as yyyy-MM-dd
        // HH:mm:ss.
        mvc.perform(get("/station/adjust/" + id).with(station())).andExpect(jsonPath("$.data.takeEffectDate").value("2099-01-01 08:00:00"));

        List<List<String>> rows = export(get("/station/adjust/export"), station());
        assertEquals(asList("油品名称", "油品调整价格", "生效状态", "生效时间", "调价时间", "油站id", "油站名称", "操作员", "状态：", "油价id"), rows.get(0));
        // The export writes takeEffectStatus "2" as 指定时间生效, and in column 8 it writes status "1"
        // as 未调价.
        assertEquals(asList("92#", "7.60", "指定时间生效", "2099-01-01 08:00:00"), rows.get(1).subList(0, 4));
        assertEquals("未调价", rows.get(1).get(8));
        ok(delete("/station/adjust/" + id), station());
        assertEquals(1, count("station_oil_price_adjust"));
    }

    @Autowired
    private ObjectProvider<Jackson2ObjectMapperBuilder> jsonBuilders;

    /** 接口读写的日期与 JDBC、定时调价一样按 JVM 默认时区：在东八区的机器上提交的生效时间即该地时间 */
    @Test
    void jsonDatesUseTheZoneOfTheJvm() throws Exception
    {
        // The default time zone is JVM-wide, so it is saved here and restored in finally for the
        // other tests.
        TimeZone zone = TimeZone.getDefault();
        try
        {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            // The mapper is built after the zone change, so a mapper that follows the JVM default
            // sees Asia/Shanghai.
            ObjectMapper json = jsonBuilders.getObject().build();
            StationOilPriceAdjust adjust = json.readValue("{\"takeEffectDate\":\"2026-12-18 22:28:31\"}", StationOilPriceAdjust.class);
            // Formatted in the same default zone, the parsed Date reads back as the submitted
            // local time.
            assertEquals("2026-12-18 22:28:31", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(adjust.getTakeEffectDate()));
            // Writing the object back gives the same text, so a round trip does not shift the
            // time.
            assertTrue(json.writeValueAsString(adjust).contains("\"takeEffectDate\":\"2026-12-18 22:28:31\""));
        }
        finally
        {
            TimeZone.setDefault(zone);
        }
    }
}
