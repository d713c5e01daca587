/*
 * Holds one app user's registration record: channel openids and tokens, contact and profile data,
 * registration and update times, plus the station and payment-account ids. Each field carries
 * @Excel, which supplies its spreadsheet export header, and the two Date fields also carry
 * @JsonFormat, so JSON output writes them as "yyyy-MM-dd HH:mm:ss". Values move in and out through
 * plain getters and setters that do no checks, and toString reads every field back through those
 * getters.
 */
package com.ixmerex.station.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ixmerex.common.annotation.Excel;
import com.ixmerex.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Extends BaseEntity, so any fields it declares sit beside these, but toString below lists only
 * the fields declared in this class.
 */
public class SysAppUserInfo extends BaseEntity
{
    /**
     * Java serialization compares this value when reading an instance back, so changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** 用户的id信息  */
    @Excel(name = "用户的id信息")
    private Long userId;

    /** 注册类型：1-微信公众号；2-微信小程序 */
    @Excel(name = "注册类型：1-微信公众号；2-微信小程序")
    private String userType;

    /** 小程序的openid */
    @Excel(name = "小程序的openid")
    private String minaOpenid;

    /** 公众号的openid */
    @Excel(name = "公众号的openid")
    private String blogOpenid;

    /** 注册者手机号码 */
    @Excel(name = "注册者手机号码")
    private String mobilePhone;

    /**
     * The nickname has an export header but no doc comment, and its accessors are declared ahead
     * of the others rather than in field order.
     */
    @Excel(name = "昵称")
    private String blogNickName;

    /** 注册者性别：M-男  W：女 */
    @Excel(name = "注册者性别：M-男  W：女")
    private String sexFlag;

    /** 注册时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "注册时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date registeDate;

    /** 公众号用户token信息 */
    @Excel(name = "公众号用户token信息")
    private String blogToken;

    /** 小程序用户token信息 */
    @Excel(name = "小程序用户token信息")
    private String minaToken;

    /** 用户头像 */
    @Excel(name = "用户头像")
    private String blogProfilePhoto;

    /** 更新时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "更新时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date updateDate;

    /** 微信UnionID */
    @Excel(name = "微信UnionID")
    private String unionId;

    /** 油站ID */
    @Excel(name = "油站ID")
    private Long stationId;

    /** 支付宝ID */
    @Excel(name = "支付宝ID")
    private Long aliId;


    public String getBlogNickName() {
        return blogNickName;
    }

    /**
     * Like every setter here, this stores the value as given, with no trimming, null check or
     * length limit.
     */
    public void setBlogNickName(String blogNickName) {
        this.blogNickName = blogNickName;
    }

    public Long getUserId() {
        return userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getUserType() {
        return userType;
    }
    public void setUserType(String userType) {
        this.userType = userType;
    }
    public String getMinaOpenid() {
        return minaOpenid;
    }
    public void setMinaOpenid(String minaOpenid) {
        this.minaOpenid = minaOpenid;
    }
    public String getBlogOpenid() {
        return blogOpenid;
    }
    public void setBlogOpenid(String blogOpenid) {
        this.blogOpenid = blogOpenid;
    }
    public String getMobilePhone() {
        return mobilePhone;
    }
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
    public String getSexFlag() {
        return sexFlag;
    }
    /**
     * Any string is accepted, not just the two flags named on the field.
     */
    public void setSexFlag(String sexFlag) {
        this.sexFlag = sexFlag;
    }
    public Date getRegisteDate() {
        return registeDate;
    }
    /**
     * The caller's Date object is kept by reference, so mutating it afterwards also changes this
     * record; the same holds for setUpdateDate.
     */
    public void setRegisteDate(Date registeDate) {
        this.registeDate = registeDate;
    }
    public String getBlogToken() {
        return blogToken;
    }
    public void setBlogToken(String blogToken) {
        this.blogToken = blogToken;
    }
    public String getMinaToken() {
        return minaToken;
    }
    public void setMinaToken(String minaToken) {
        this.minaToken = minaToken;
    }
    public String getBlogProfilePhoto() {
        return blogProfilePhoto;
    }
    public void setBlogProfilePhoto(String blogProfilePhoto) {
        this.blogProfilePhoto = blogProfilePhoto;
    }
    public Date getUpdateDate() {
        return updateDate;
    }
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
    public String getUnionId() {
        return unionId;
    }
    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
    public Long getStationId() {
        return stationId;
    }
    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }
    public Long getAliId() {
        return aliId;
    }
    public void setAliId(Long aliId) {
        this.aliId = aliId;
    }

    @Override
    public String toString() {
        // Multi-line style puts each name=value pair on its own line, in the order appended here,
        // and ToStringBuilder prints unset fields as <null>.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("userId", getUserId())
            .append("userType", getUserType())
            .append("minaOpenid", getMinaOpenid())
            .append("blogOpenid", getBlogOpenid())
            .append("mobilePhone", getMobilePhone())
            .append("blogNickName", getBlogNickName())
            .append("sexFlag", getSexFlag())
            .append("registeDate", getRegisteDate())
            .append("blogToken", getBlogToken())
            .append("minaToken", getMinaToken())
            .append("blogProfilePhoto", getBlogProfilePhoto())
            .append("updateDate", getUpdateDate())
            .append("unionId", getUnionId())
            .append("stationId", getStationId())
            .append("aliId", getAliId())
            .toString();
    }
}
