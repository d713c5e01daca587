/*
 * Checks that a station's own print setting and pictures live on its sys_dept row rather than in a
 * table of their own. The update writes picture urls into the image1 to image3 columns in posted
 * order, and queryOne rebuilds imgFileList from those columns.
 */
package com.ixmerex.station.controller;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTest;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * 油站自身的支付、打印设置及图片（存于 sys_dept）
 */
class StationPayControllerTest extends ApiTest
{
    @Test
    void editsAndShowsTheStationsOwnSettings() throws Exception
    {
        mvc.perform(put("/station/pay").with(station()).contentType(MediaType.APPLICATION_JSON)
                .content("{\"printSetting\":\"2\",\"imgFileList\":[{\"name\":\"a\",\"url\":\"/img/a.png\"},{\"name\":\"b\",\"url\":\"/img/b.png\"}]}"))
                .andExpect(jsonPath("$.code").value(200));
        Map<String, Object> dept = jdbc.queryForMap("select print_setting, image1, image2, image3, balance from sys_dept where dept_id = 102");
        assertEquals("2", dept.get("print_setting"));
        assertEquals("/img/a.png", dept.get("image1"));
        assertEquals("/img/b.png", dept.get("image2"));
        // Two pictures fill image1 and image2; the unused third slot is expected to be an empty
        // string, not null.
        assertEquals("", dept.get("image3"));

        mvc.perform(get("/station/pay/queryOne").with(station()))
                .andExpect(jsonPath("$.data.printSetting").value("2"))
                .andExpect(jsonPath("$.data.imgFileList[*].url", contains("/img/a.png", "/img/b.png")))
                .andExpect(jsonPath("$.data.imgFileList[*].name", contains("1", "2")));
        // Admin can read any station's dept row, either by dept id or through the /station/ path.
        mvc.perform(get("/station/pay/102").with(admin())).andExpect(jsonPath("$.data.deptName").value("一号加油站"));
        mvc.perform(get("/station/pay/station/103").with(admin())).andExpect(jsonPath("$.data.deptName").value("二号加油站"));
    }
}
