/*
 * Stores payment settings, StationPay, together with their pictures, StationPic, using two
 * mappers. Insert and update write the settings row first and then each picture from the settings'
 * image list, under the settings' station. The int returned counts only the settings write. Update
 * also calls the picture mapper's deleteStationPic for the settings' station, before inserting
 * pictures. selectStationPayOne builds a fresh StationPay from the first listed settings row and
 * attaches the pictures of that row's station.
 */
package com.ixmerex.station.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixmerex.station.domain.StationPay;
import com.ixmerex.station.domain.StationPic;
import com.ixmerex.station.mapper.StationPayMapper;
import com.ixmerex.station.mapper.StationPicMapper;
import com.ixmerex.station.service.IStationPayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付设置Service业务层处理
 * 
 *
 */
@Service
public class StationPayServiceImpl implements IStationPayService 
{
    /**
     * Injected by Spring; handles the settings rows.
     */
    @Autowired
    private StationPayMapper stationPayMapper;
    /**
     * Injected by Spring; handles the picture rows written alongside the settings.
     */
    @Autowired
    private StationPicMapper stationPicMapper;

    /**
     * 查询支付设置
     * 
     * @param payId 支付设置主键
     * @return 支付设置
     */
    @Override
    public StationPay selectStationPayById(Long payId)
    {
        return stationPayMapper.selectStationPayById(payId);
    }

    /**
     * 查询支付设置列表
     * 
     * @param stationPay 支付设置
     * @return 支付设置
     */
    @Override
    public List<StationPay> selectStationPayList(StationPay stationPay)
    {
        return stationPayMapper.selectStationPayList(stationPay);
    }

    /**
     * 新增支付设置
     * 
     * @param stationPay 支付设置
     * @return 结果
     */
    @Override
    public int insertStationPay(StationPay stationPay)
    {
        int i = 0;
        List<StationPic> list = stationPay.getImgFileList();
        // Only this count is returned, and picture inserts add nothing to it. For example, one
        // settings row with three pictures still returns the mapper's count for that single row.
        i = stationPayMapper.insertStationPay(stationPay);
        // A null or empty image list skips the loop, so a settings row may be saved with no
        // pictures.
        if (stationPay.getImgFileList() != null && stationPay.getImgFileList().size() > 0 ) {
            for (StationPic pic : list) {
                pic.setStationId(stationPay.getStationId());
                stationPicMapper.insertStationPic(pic);
            }
        }

        return i;
    }

    /**
     * 修改支付设置
     * 
     * @param stationPay 支付设置
     * @return 结果
     */
    @Override
    public int updateStationPay(StationPay stationPay)
    {
        // Writes the whole object as JSON to standard output via fastjson before any database
        // work.
        System.out.println("打印支付对象"+ JSON.toJSONString(stationPay));
        int i =0;
        List<StationPic> list = stationPay.getImgFileList();
        i=stationPayMapper.updateStationPay(stationPay);
        StationPic stationPic = new StationPic();
        stationPic.setStationId(stationPay.getStationId());
        // The delete runs before the insert loop, so pictures inserted just after it are not
        // removed by it. It removes only the pictures of the settings' station.
        stationPicMapper.deleteStationPic(stationPic);
        if (stationPay.getImgFileList() != null &&  stationPay.getImgFileList().size() > 0) {
            for (StationPic pic : list) {
                pic.setStationId(stationPay.getStationId());
                stationPicMapper.insertStationPic(pic);
                System.out.println("打印上传图片对象"+ JSON.toJSONString(pic));
            }
        }
        return i;
    }

    /**
     * 批量删除支付设置
     * 
     * @param payIds 需要删除的支付设置主键
     * @return 结果
     */
    @Override
    public int deleteStationPayByIds(Long[] payIds)
    {
        return stationPayMapper.deleteStationPayByIds(payIds);
    }

    /**
     * 删除支付设置信息
     * 
     * @param payId 支付设置主键
     * @return 结果
     */
    @Override
    public int deleteStationPayById(Long payId)
    {
        return stationPayMapper.deleteStationPayById(payId);
    }

	@Override
	public StationPay selectStationPayOne(StationPay stationPay) {
		StationPay pay = new StationPay();
		 List<StationPay> list = stationPayMapper.selectStationPayList(stationPay);
		// With no matching row, the fresh StationPay with no fields set is returned, never null.
		if (list!=null && list.size()>0) {
			// Only the fields copied in these lines are taken from the first row; any other field
			// stays unset on the returned object.
			pay.setPayId(list.get(0).getPayId());
			pay.setStationId(list.get(0).getStationId());
			pay.setStationName(list.get(0).getStationName());
			pay.setCardEnabledFlag(list.get(0).getCardEnabledFlag());
			pay.setWsPrintFlag(list.get(0).getWsPrintFlag());
			pay.setPrintSetting(list.get(0).getPrintSetting());
			pay.setDiscountSetting(list.get(0).getDiscountSetting());
			pay.setNotice(list.get(0).getNotice());
			pay.setIntegralPrintFlag(list.get(0).getIntegralPrintFlag());
			pay.setIntegralFlag(list.get(0).getIntegralFlag());
			StationPic stationPic=new StationPic();
			stationPic.setStationId(pay.getStationId());
		    List<StationPic> stationPicList = stationPicMapper.selectStationPicList(stationPic);
			if (stationPicList!=null && stationPicList.size()>0) {
				pay.setImgFileList(stationPicList);
			} else {
                pay.setImgFileList(stationPicList);
            }
		}
		return pay;
	}
}
