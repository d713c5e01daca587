/*
 * Holds one station's payment and printing settings as a bean of String flags, plus a notice text,
 * a list of StationPic images and a station id list. The flags are codes stored as text, so a
 * caller must check them against strings such as "0" or "1", and no setter validates a code or
 * rejects null. Unlike the other station beans here, no field carries an @Excel column name.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.core.domain.BaseEntity;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 支付设置对象 station_pay
 * 
 * 
 */
public class StationPay extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long payId;

    /** 加油站id */
    private Long stationId;

    /** 加油站名称 */
    private String stationName;

    /** 是否启用卡 */
    private String cardEnabledFlag;

    /** 微信充值打印(0不打印) */
    private String wsPrintFlag;

    /** 打印设置(0,加油小票,1不打印) */
    private String printSetting;

    /** 是否启用折扣 */
    private String discountSetting;

    /** 是否启用 0不启用 1启用 历史充值记录打印 */
    private String integralPrintFlag;

    /** 是否开启积分 0:不开启 1:开启 积分管理 */
    private String integralFlag;

    /**
     * Nothing here links integralPrintFlag to integralFlag, so either one can be set without the
     * other.
     */
    public String getIntegralFlag() {
        return integralFlag;
    }

    public void setIntegralFlag(String integralFlag) {
        this.integralFlag = integralFlag;
    }

    public String getIntegralPrintFlag() {
        return integralPrintFlag;
    }

    public void setIntegralPrintFlag(String integralPrintFlag) {
        this.integralPrintFlag = integralPrintFlag;
    }

    /**
     * notice is declared among the accessors with no doc comment; it holds free text stored
     * exactly as given.
     */
    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /** 站点id集合 */
    private List<String> stationIdList;

    public List<String> getStationIdList() {
        return stationIdList;
    }

    /**
     * Overrides the inherited setter and keeps the caller's list reference, so the list stays
     * shared with the caller.
     */
    @Override
    public void setStationIdList(List<String> stationIdList) {
        this.stationIdList = stationIdList;
    }

    /**
     * imgFileList holds StationPic entries by reference; the getter returns the same list, so
     * edits made through it change this object.
     */
    private List<StationPic> imgFileList;

    public List<StationPic> getImgFileList() {
        return imgFileList;
    }

    public void setImgFileList(List<StationPic> imgFileList) {
        this.imgFileList = imgFileList;
    }

    public void setPayId(Long payId)
    {
        this.payId = payId;
    }

    public Long getPayId() 
    {
        return payId;
    }
    public void setStationId(Long stationId)
    {
        this.stationId = stationId;
    }

    public Long getStationId() 
    {
        return stationId;
    }
    public void setStationName(String stationName) 
    {
        this.stationName = stationName;
    }

    public String getStationName() 
    {
        return stationName;
    }
    public void setCardEnabledFlag(String cardEnabledFlag) 
    {
        this.cardEnabledFlag = cardEnabledFlag;
    }

    public String getCardEnabledFlag() 
    {
        return cardEnabledFlag;
    }
    public void setWsPrintFlag(String wsPrintFlag) 
    {
        this.wsPrintFlag = wsPrintFlag;
    }

    public String getWsPrintFlag() 
    {
        return wsPrintFlag;
    }
    public void setPrintSetting(String printSetting) 
    {
        this.printSetting = printSetting;
    }

    public String getPrintSetting() 
    {
        return printSetting;
    }
    public void setDiscountSetting(String discountSetting) 
    {
        this.discountSetting = discountSetting;
    }

    public String getDiscountSetting() 
    {
        return discountSetting;
    }

    /**
     * Prints only the seven base settings; integralFlag, integralPrintFlag, notice, the id list
     * and the image list are left out, so a log line does not show whether points are turned on.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("payId", getPayId())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .append("cardEnabledFlag", getCardEnabledFlag())
            .append("wsPrintFlag", getWsPrintFlag())
            .append("printSetting", getPrintSetting())
            .append("discountSetting", getDiscountSetting())
            .toString();
    }
}
