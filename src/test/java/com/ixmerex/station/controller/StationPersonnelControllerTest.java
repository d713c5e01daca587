/*
 * Exercises the station personnel, notice-recipient, device and app-user endpoints over MockMvc
 * and checks the tables with JDBC. The personnel and device tests plant a row for station 103 and
 * expect the station user, whose records land under station 102, to be refused on it, while admin
 * lists across stations. The notice test runs entirely as admin. The device test also calls the
 * device service directly to find a station's printer, and the app-user test reads only rows it
 * inserts itself.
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

import com.ixmerex.station.service.IStationDeviceManageService;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 油站员工，消息推送人员，设备与打印机，app 用户
 */
class StationPersonnelControllerTest extends StationApiTest
{
    @Autowired
    private IStationDeviceManageService deviceService;

    @Test
    void keepsStationPersonnel() throws Exception
    {
        // No stationId is posted; the create takes the caller's station, which is why the row is
        // then found under station 102.
        ok(post("/station/personnel"), station(), "{\"personnelName\":\"张三\"}");
        Long id = jdbc.queryForObject("select personnel_id from station_personnel where station_id = 102", Long.class);
        jdbc.update("insert into station_personnel (station_id, personnel_name) values (103, '李四')");
        Long other = jdbc.queryForObject("select personnel_id from station_personnel where station_id = 103", Long.class);
        denied(get("/station/personnel/" + other), station());
        denied(delete("/station/personnel/" + other), station());

        mvc.perform(get("/station/personnel/list").with(station())).andExpect(jsonPath("$.rows[*].personnelName", contains("张三")));
        // Admin's list spans stations, and a partial personnelName such as "李" matches "李四" at
        // station 103.
        mvc.perform(get("/station/personnel/list").param("personnelName", "李").with(admin())).andExpect(jsonPath("$.rows[*].stationId", contains(103)));
        ok(put("/station/personnel"), station(), "{\"personnelId\":" + id + ",\"personnelName\":\"张三丰\"}");
        mvc.perform(get("/station/personnel/" + id).with(station())).andExpect(jsonPath("$.data.personnelName").value("张三丰"));

        // The station user's export holds only its own employee, with the updated name.
        assertEquals(asList(asList("油站id", "员工姓名"), asList("102", "张三丰")), export(get("/station/personnel/export"), station()));
        ok(delete("/station/personnel/" + id), station());
        // The one row left is station 103's, kept by the refused delete.
        assertEquals(1, count("station_personnel"));
    }

    @Test
    void keepsNoticeRecipients() throws Exception
    {
        // bindDate is sent as a date-only string and reads back in the same form.
        ok(post("/station/notice"), admin(), "{\"fullName\":\"王五\",\"phone\":\"13800000000\",\"bindDate\":\"2026-01-02\",\"bindStatus\":\"1\",\"stationId\":102}");
        Long id = jdbc.queryForObject("select notice_id from station_notice", Long.class);
        mvc.perform(get("/station/notice/list").param("bindStatus", "1").with(admin())).andExpect(jsonPath("$.rows[*].noticeId", contains(id.intValue())));
        // Only wxFullName is sent; the read and the export still show name, phone and bindDate
        // unchanged.
        ok(put("/station/notice"), admin(), "{\"noticeId\":" + id + ",\"wxFullName\":\"wx\"}");
        mvc.perform(get("/station/notice/" + id).with(admin())).andExpect(jsonPath("$.data.bindDate").value("2026-01-02"));

        // The station name exports as empty because the create stored only stationId.
        assertEquals(asList(asList("姓名", "手机号", "绑定时间", "绑定状态：1.已绑定，", "微信昵称", "油站id", "油站名称"),
                asList("王五", "13800000000", "2026-01-02", "1", "wx", "102", "")), export(get("/station/notice/export"), admin()));
        ok(delete("/station/notice/" + id), admin());
        assertEquals(0, count("station_notice"));
    }

    @Test
    void keepsDevicesAndFindsTheStationsPrinter() throws Exception
    {
        // Neither station id nor station name is posted, yet the row is found by station_name and
        // exports with station 102, so the create fills both from the caller.
        ok(post("/station/manage"), station(), "{\"deviceNo\":\"SN1\",\"deviceName\":\"打印机\",\"deviceType\":\"1\",\"deviceStatus\":\"1\"}");
        Long id = jdbc.queryForObject("select device_id from station_device_manage where station_name = '一号加油站'", Long.class);
        // Station 103's device starts with no status and no gun number, so the check below can
        // show that the three refused writes changed nothing.
        jdbc.update("insert into station_device_manage (device_no, station_id, device_type) values ('POS3', 103, '2')");
        Long other = jdbc.queryForObject("select device_id from station_device_manage where station_id = 103", Long.class);
        denied(put("/station/manage/changeManageStatus"), station(), "{\"deviceId\":" + other + ",\"deviceStatus\":\"0\"}");
        denied(put("/station/manage"), station(), "{\"deviceId\":" + other + ",\"gunNo\":\"9\"}");
        denied(delete("/station/manage/" + other), station());
        // ifnull turns nulls into the word null so station, status and gun compare as one string,
        // here "103 null null".
        assertEquals("103 null null", jdbc.queryForObject("select concat_ws(' ', station_id, ifnull(device_status, 'null'), ifnull(gun_no, 'null'))"
                + " from station_device_manage where device_id = ?", String.class, other));

        mvc.perform(get("/station/manage/list").with(station())).andExpect(jsonPath("$.rows[*].deviceId", contains(id.intValue())));
        // Admin filters by deviceType across stations; only the POS3 row has type "2".
        mvc.perform(get("/station/manage/list").param("deviceType", "2").with(admin())).andExpect(jsonPath("$.rows[*].deviceNo", contains("POS3")));
        // Both the status change and the partial update apply to the caller's own device; the
        // export later shows status "0" and gun "3".
        ok(put("/station/manage/changeManageStatus"), station(), "{\"deviceId\":" + id + ",\"deviceStatus\":\"0\"}");
        ok(put("/station/manage"), station(), "{\"deviceId\":" + id + ",\"gunNo\":\"3\"}");
        mvc.perform(get("/station/manage/" + id).with(station())).andExpect(jsonPath("$.data.deviceNo").value("SN1"));
        // The printer lookup takes a map of stationId and deviceType and returns the row keyed by
        // column name, hence "device_no".
        Map<String, Object> params = new HashMap<>();
        params.put("stationId", 102L);
        params.put("deviceType", "1");
        assertEquals("SN1", deviceService.getPrinterSnByStationId(params).get("device_no"));

        // Serial number and maker export as empty cells because the create did not send them.
        assertEquals(asList(asList("设备编号", "设备名称", "油站id", "油站名称", "设备类型", "设备序列号", "绑定油枪号", "设备状态", "设备厂家"),
                asList("SN1", "打印机", "102", "一号加油站", "1", "", "3", "0", "")), export(get("/station/manage/export"), station()));
        ok(delete("/station/manage/" + id), station());
        assertEquals(1, count("station_device_manage"));
    }

    @Test
    void listsAndShowsAppUsers() throws Exception
    {
        // App users are inserted directly, with no station link.
        jdbc.update("insert into sys_app_user_info (user_id, mobile_phone, blog_nick_name) values (7, '13900001111', 'u7'), (8, '13700002222', 'u8')");
        mvc.perform(get("/station/appUserInfo/list").param("mobilePhone", "1390").with(admin())).andExpect(jsonPath("$.rows[*].userId", contains(7)));
        // With page size 1, total still counts both users while page 2 holds only user 8, so user
        // 7 comes first.
        mvc.perform(get("/station/appUserInfo/list").param("pageNum", "2").param("pageSize", "1").with(admin()))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[*].userId", contains(8)));
        // selectById takes the user id in a parameter named orderId.
        mvc.perform(get("/station/appUserInfo/selectById").param("orderId", "8").with(admin())).andExpect(jsonPath("$.data.blogNickName").value("u8"));
    }
}
