/*
 * Holds one device record as a mutable bean: each field has a plain getter and setter with no
 * checks, so any value, null included, is stored exactly as given. Fields tagged @Excel carry a
 * spreadsheet column name, while deviceId, the two pos messaging fields and stationIdList carry
 * none. toString prints only the ten core fields, each on its own line.
 */
package com.ixmerex.station.domain;

import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 设备管理对象 station_device_manage
 *
 */
public class StationDeviceManage extends BaseEntity
{
    /**
     * Kept at 1 so Java serialization treats instances as compatible across field changes;
     * changing it makes earlier serialized forms fail to read back.
     */
    private static final long serialVersionUID = 1L;
    /** 设备id */
    private Long deviceId;

    /** 设备编号 */
    @Excel(name = "设备编号")
    private String deviceNo;

    /** 设备名称 */
    @Excel(name = "设备名称")
    private String deviceName;

    /** 加油站id */
    @Excel(name = "油站id")
    private Long stationId;

    /** 加油站名称 */
    @Excel(name = "油站名称")
    private String stationName;

    /** 设备类型 */
    @Excel(name = "设备类型")
    private String deviceType;

    /** 设备序列号 */
    @Excel(name = "设备序列号")
    private String deviceSerialNum;

    /** 绑定油枪号 */
    @Excel(name = "绑定油枪号")
    private String gunNo;

    /** 设备状态 */
    @Excel(name = "设备状态" )
    private String deviceStatus;

    /** 设备厂家 */
    @Excel(name = "设备厂家" )
    private String deviceFactory;

    /** pos硬件扇出交换机 */
    private String posFanoutExchange;

    /** pos消息队列 */
    private String posQueue;

    /**
     * Returns the exchange name exactly as last set, or null if never set; this value is not part
     * of the toString output.
     */
    public String getPosFanoutExchange() {
        return posFanoutExchange;
    }

    public void setPosFanoutExchange(String posFanoutExchange) {
        this.posFanoutExchange = posFanoutExchange;
    }

    public String getPosQueue() {
        return posQueue;
    }

    public void setPosQueue(String posQueue) {
        this.posQueue = posQueue;
    }

    /**
     * Declared after the pos accessors rather than with the other fields; it holds station ids as
     * Strings while stationId is a Long, so comparing the two needs a conversion.
     */
    private List<String> stationIdList;

    public List<String> getStationIdList() {
        return stationIdList;
    }

    /**
     * Overrides a method inherited from BaseEntity, so a list passed through a BaseEntity
     * reference lands in this field; the reference is kept as is, so later changes by the caller
     * show through here.
     */
    @Override
    public void setStationIdList(List<String> stationIdList) {
        this.stationIdList = stationIdList;
    }

    public void setDeviceId(Long deviceId)
    {
        this.deviceId = deviceId;
    }

    public Long getDeviceId() 
    {
        return deviceId;
    }
    public void setDeviceNo(String deviceNo) 
    {
        this.deviceNo = deviceNo;
    }

    public String getDeviceNo() 
    {
        return deviceNo;
    }
    public void setDeviceName(String deviceName) 
    {
        this.deviceName = deviceName;
    }

    public String getDeviceName() 
    {
        return deviceName;
    }
    /**
     * stationId and stationName are set separately and nothing here keeps them in step, so
     * changing one leaves the other as it was.
     */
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
    public void setDeviceType(String deviceType) 
    {
        this.deviceType = deviceType;
    }

    public String getDeviceType() 
    {
        return deviceType;
    }
    public void setDeviceSerialNum(String deviceSerialNum) 
    {
        this.deviceSerialNum = deviceSerialNum;
    }

    public String getDeviceSerialNum() 
    {
        return deviceSerialNum;
    }
    public void setGunNo(String gunNo) 
    {
        this.gunNo = gunNo;
    }

    public String getGunNo() 
    {
        return gunNo;
    }
    public void setDeviceStatus(String deviceStatus) 
    {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceStatus() 
    {
        return deviceStatus;
    }
    public void setDeviceFactory(String deviceFactory) 
    {
        this.deviceFactory = deviceFactory;
    }

    public String getDeviceFactory() 
    {
        return deviceFactory;
    }

    /**
     * Uses the commons-lang3 multi-line style, one name=value line per field; the pos exchange,
     * pos queue and station id list are left out, so they never show up in logged output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("deviceId", getDeviceId())
            .append("deviceNo", getDeviceNo())
            .append("deviceName", getDeviceName())
            .append("stationId", getStationId())
            .append("stationName", getStationName())
            .append("deviceType", getDeviceType())
            .append("deviceSerialNum", getDeviceSerialNum())
            .append("gunNo", getGunNo())
            .append("deviceStatus", getDeviceStatus())
            .append("deviceFactory", getDeviceFactory())
            .toString();
    }
}
