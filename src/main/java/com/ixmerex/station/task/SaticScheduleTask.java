/*
 * Polls on a fixed timer for price adjustments and applies them. Each run queries adjustments
 * matching status "1", take-effect status "2" and an end time equal to the current time string.
 * For each result, it writes the adjusted price to the linked oil price record and copies it onto
 * every gun of the same station and oil name. Finally, it sets the adjustment's status to "2",
 * which differs from the status value the query filters on.
 */
package com.ixmerex.station.task;

import com.ixmerex.common.utils.DateUtils;
import com.ixmerex.station.domain.StationOilGun;
import com.ixmerex.station.domain.StationOilPrice;
import com.ixmerex.station.domain.StationOilPriceAdjust;
import com.ixmerex.station.service.IStationOilGunService;
import com.ixmerex.station.service.IStationOilPriceAdjustService;
import com.ixmerex.station.service.IStationOilPriceService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@Configuration
@EnableScheduling
public class SaticScheduleTask {

    @Autowired
    private IStationOilPriceAdjustService stationOilPriceAdjustService;

    @Autowired
    private IStationOilPriceService stationOilPriceService;

    @Autowired
    private IStationOilGunService stationOilGunService;

    /**
     * Spring starts a run every 5000 ms, counted from the start of the previous run.
     */
    @Scheduled(fixedRate = 5000)
    private void configureTasks() throws ParseException {
        // One time string is taken per run. It serves as the end-time filter and, once parsed
        // back, as the date on each updated price.
        String newdate = DateUtils.getTime();
        System.err.println("执行静态定时任务时间: " + newdate);
        StationOilPriceAdjust stationOilPriceAdjust = new StationOilPriceAdjust();
        stationOilPriceAdjust.setStatus("1");
        stationOilPriceAdjust.setTakeEffectStatus("2");
        stationOilPriceAdjust.setEndTime(newdate);
        List<StationOilPriceAdjust> oilPriceAdjustList = stationOilPriceAdjustService.selectStationOilPriceAdjustList(stationOilPriceAdjust);
        for (StationOilPriceAdjust oil : oilPriceAdjustList) {
            StationOilPrice oilPrice = new StationOilPrice();
            oilPrice.setOilPriceId(oil.getOilPriceId());
            oilPrice.setOilPrice(oil.getOilAdjustPrice());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Parsing assumes the string matches yyyy-MM-dd HH:mm:ss. A mismatch throws
            // ParseException out of the method, and the remaining entries of this run are not
            // processed.
            Date sdate = sdf.parse(newdate);
            oilPrice.setDate(sdate);
            stationOilPriceService.updateStationOilPrice(oilPrice);

            StationOilGun oilGunQuery = new StationOilGun();
            oilGunQuery.setStationId(oil.getStationId());
            oilGunQuery.setOilName(oil.getOilName());
            List<StationOilGun> oilGunList = stationOilGunService.selectStationOilGunList(oilGunQuery);//查询此站下面对应油品的油枪
            for (StationOilGun oilGun : oilGunList) {
                // The update receives a fresh object holding only the gun id and the new price,
                // not the gun returned by the query.
                StationOilGun stationOilGun = new StationOilGun();
                stationOilGun.setOilPrice(oil.getOilAdjustPrice());
                stationOilGun.setOilGunId(oilGun.getOilGunId());
                stationOilGunService.updateStationOilGun(stationOilGun);
            }
            // The status change comes only after the price and gun updates, so the adjustment is
            // marked last.
            StationOilPriceAdjust oilPriceAdjust = new StationOilPriceAdjust();
            oilPriceAdjust.setStatus("2");
            oilPriceAdjust.setAdjustPriceId(oil.getAdjustPriceId());
            stationOilPriceAdjustService.updateStationOilPriceAdjust(oilPriceAdjust);
        }
    }
}
