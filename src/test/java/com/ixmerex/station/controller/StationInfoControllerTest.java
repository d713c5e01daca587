/*
 * Runs the station information endpoints against the seeded stations 102 and 103. It covers admin
 * listing and paging, the station user's own-station view, and the detail call. It also covers
 * editing with its permission check and the selectStationDifferent listing.
 */
package com.ixmerex.station.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTest;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * 油站信息
 */
class StationInfoControllerTest extends ApiTest
{
    @Test
    void listsTheStationsOfTheUsersDept() throws Exception
    {
        mvc.perform(get("/station/info/list").with(admin()))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[*].deptId", contains(102, 103)));
        // Page 2 with size 1 holds only the second station, while total still counts both.
        mvc.perform(get("/station/info/list").param("pageNum", "2").param("pageSize", "1").with(admin()))
                .andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[*].deptId", contains(103)));
        // The station user sees only its own station, 一号加油站.
        mvc.perform(get("/station/info/selectStationInfo").with(station()))
                .andExpect(jsonPath("$.rows[*].deptName", contains("一号加油站")));
    }

    @Test
    void showsEditsAndListsDifferentStations() throws Exception
    {
        mvc.perform(get("/station/info/103").with(admin())).andExpect(jsonPath("$.data.deptName").value("二号加油站"));
        mvc.perform(put("/station/info").with(admin()).contentType(MediaType.APPLICATION_JSON)
                .content("{\"deptId\":103,\"deptName\":\"二号站\"}")).andExpect(jsonPath("$.code").value(200));
        assertEquals("二号站", jdbc.queryForObject("select dept_name from sys_dept where dept_id = 103", String.class));
        // The edit sent only a name, so the balance of 5000.00 is unchanged.
        assertEquals(5000.00, jdbc.queryForObject("select balance from sys_dept where dept_id = 103", Double.class));
        mvc.perform(put("/station/info").with(station()).contentType(MediaType.APPLICATION_JSON)
                .content("{\"deptId\":103,\"deptName\":\"改名\"}")).andExpect(jsonPath("$.msg").value("没有权限访问该油站数据"));
        // The refused edit left the name as admin set it.
        assertEquals("二号站", jdbc.queryForObject("select dept_name from sys_dept where dept_id = 103", String.class));

        // Station 300, with parent 3, must be the only row that selectStationDifferent returns.
        jdbc.update("insert into sys_dept (dept_id, parent_id, dept_name, ji_bie) values (300, 3, '差异站', 2)");
        mvc.perform(get("/station/info/selectStationDifferent").with(admin()))
                .andExpect(jsonPath("$.rows[*].deptId", contains(300)));
    }
}
