package com.ixmerex.station.controller;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTest;
import com.ixmerex.common.config.IxmeRexConfig;
import com.jayway.jsonpath.JsonPath;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

/**
 * 油站接口测试的简写：发送请求并期望成功，读出导出的 .xlsx，数表的行数
 */
abstract class StationApiTest extends ApiTest
{
    /** 以给定用户发送请求（可带 JSON 请求体），期望 code 200 */
    protected void ok(MockHttpServletRequestBuilder request, RequestPostProcessor user, String... json) throws Exception
    {
        if (json.length > 0)
        {
            request.contentType(MediaType.APPLICATION_JSON).content(json[0]);
        }
        mvc.perform(request.with(user)).andExpect(jsonPath("$.code").value(200));
    }

    /** 调导出接口，打开写出的 .xlsx（文件名在 msg 中），按行读出单元格文本 */
    protected List<List<String>> export(MockHttpServletRequestBuilder request, RequestPostProcessor user) throws Exception
    {
        String body = mvc.perform(request.with(user)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        List<List<String>> rows = new ArrayList<>();
        try (Workbook wb = WorkbookFactory.create(new File(IxmeRexConfig.getDownloadPath() + JsonPath.read(body, "$.msg"))))
        {
            for (Row row : wb.getSheetAt(0))
            {
                List<String> cells = new ArrayList<>();
                row.forEach(cell -> cells.add(cell.getStringCellValue()));
                rows.add(cells);
            }
        }
        return rows;
    }

    protected int count(String table)
    {
        return jdbc.queryForObject("select count(*) from " + table, Integer.class);
    }
}
