/*
 * Checks the scheduled price job end to end: it posts an adjustment that is already due, then
 * polls the database until the job marks it applied. The test runs outside any test transaction so
 * that the scheduler thread, on its own connection, can see the committed rows. Because of that,
 * the finally block has to delete them by hand.
 */
package com.ixmerex.station.task;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ixmerex.ApiTest;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定时调价：每 5 秒把到期的调价（status 1，takeEffectStatus 2）写入价格行和该站该油品的油枪，并标记为已调价
 */
class SaticScheduleTaskTest extends ApiTest
{
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void appliesDueAdjustments() throws Exception
    {
        try
        {
            // Oil T9 costs 7 at station 102 with two guns there, plus one gun at station 103 to
            // show that other stations are left alone.
            jdbc.update("insert into station_oil_price (oil_price_id, station_id, oil_name, oil_price) values (901, 102, 'T9', 7)");
            jdbc.update("insert into station_oil_gun (oil_gun_id, station_id, oil_name, oil_price) values"
                    + " (901, 102, 'T9', 7), (902, 102, 'T9', 7), (903, 103, 'T9', 7)");
            // takeEffectDate lies in the past, so the adjustment is due on the job's next run.
            mvc.perform(post("/station/adjust").with(station()).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"oilName\":\"T9\",\"oilAdjustPrice\":6.5,\"takeEffectStatus\":\"2\",\"takeEffectDate\":\"2020-01-01 00:00:00\",\"oilPriceId\":901}"))
                    .andExpect(jsonPath("$.code").value(200));
            String status = "1";
            // Polls every 250 ms for up to 60 tries, about 15 s, which covers at least two runs of
            // a 5-second schedule; it stops once status leaves "1".
            for (int i = 0; i < 60 && "1".equals(status); i++)
            {
                Thread.sleep(250);
                status = jdbc.queryForObject("select status from station_oil_price_adjust where oil_name = 'T9'", String.class);
            }
            assertEquals("2", status);
            // The column holds two decimals, so 6.5 reads back as 6.50, and BigDecimal.equals
            // compares scale too.
            assertEquals(new BigDecimal("6.50"), jdbc.queryForObject("select oil_price from station_oil_price where oil_price_id = 901", BigDecimal.class));
            assertEquals(asList(new BigDecimal("6.50"), new BigDecimal("6.50"), new BigDecimal("7.00")),
                    jdbc.queryForList("select oil_price from station_oil_gun where oil_name = 'T9' order by oil_gun_id", BigDecimal.class));
        }
        finally
        {
            // Runs whether or not the asserts pass, since no rollback removes these committed
            // rows.
            jdbc.update("delete from station_oil_price_adjust where oil_name = 'T9'");
            jdbc.update("delete from station_oil_gun where oil_name = 'T9'");
            jdbc.update("delete from station_oil_price where oil_name = 'T9'");
        }
    }
}
