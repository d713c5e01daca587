package com.ixmerex.station.controller;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixmerex.common.config.IxmeRexConfig;

import java.io.File;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 测试用：插入订单、打开导出的文件
 */
final class TestOrders
{
    private TestOrders()
    {
    }

    /**
     * 插入一笔油品订单（oilName 为 LNG 时 oil_type 为 3），支付时间为现在减去 minutesAgo 分钟，返回订单id
     */
    static long order(JdbcTemplate jdbc, long stationId, String oilName, String payType, String personnel,
            int amt, int liters, String status, int minutesAgo)
    {
        jdbc.update("insert into pay_order (order_no, station_id, station_name, status, order_type, pay_type, oil_gun, oil_name, oil_type,"
                + " oil_personnel, oil_pirce, order_liters, amt, receivable_amt, discount_amt, sell_amt, print_num, created_date, pay_date)"
                + " values (concat('T', ?, '-', rand()), ?, ?, ?, '1', ?, '1', ?, ?, ?, 7.00, ?, ?, ?, 1, ?, 1, now(), now() - interval ? minute)",
                stationId, stationId, stationId == 102 ? "一号加油站" : "二号加油站", status, payType, oilName,
                "LNG".equals(oilName) ? "3" : "1", personnel, liters, amt, amt + 1, amt, minutesAgo);
        return jdbc.queryForObject("select last_insert_id()", Long.class);
    }

    /** 导出答复的文件名所指的文件存在并能打开，返回其第一页 */
    static Sheet exported(String fileName) throws Exception
    {
        File file = new File(IxmeRexConfig.getDownloadPath() + fileName);
        assertTrue(file.isFile(), file.getPath());
        try (XSSFWorkbook wb = new XSSFWorkbook(file))
        {
            return wb.getSheetAt(0);
        }
    }
}
