/*
 * Holds one sys_dept row: tree position through deptId and parentId, a level code and, for
 * stations, balance, receipt printing switches, a refund review flag, payment merchant credentials
 * and five image slots. Every field is stored as given with no validation, and toString prints a
 * multi-line dump of most fields.
 */
package com.ixmerex.common.core.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 部门表 sys_dept（ji_bie 为 2 的部门即油站）
 */
public class SysDept implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 部门ID */
    private Long deptId;

    /** 父部门ID */
    private Long parentId;

    /** 部门名称 */
    private String deptName;

    /** 部门级别：0平台，1集团，2油站 */
    private Integer jiBie;

    /** 部门id集合 */
    private List<String> deptIdList;

    /** 油站余额 */
    private BigDecimal balance;

    /** 小票打印设置：1顾客联，2商户联，3顾客联和商户联 */
    private String printSetting;

    /** 班结小票打印：1打印 */
    private String wsPrintFlag;

    /** 退款审核：0未设置审核，1需审核 */
    private String refundExaminStatus;

    /** 随行付/汇付商户号 */
    private String mno;

    /** 扫呗商户号 */
    private String merchantNo;

    /** 扫呗终端号 */
    private String terminalId;

    /** 扫呗令牌 */
    private String yunKey;

    /** 通联系统号 */
    private String tlSysId;

    /** 通联appId */
    private String tlAppId;

    /** 通联appKey */
    private String tlAppKey;

    /** 油站图片1 */
    private String image1;

    /** 油站图片2 */
    private String image2;

    /** 油站图片3 */
    private String image3;

    /** 油站图片4 */
    private String image4;

    /** 油站图片5 */
    private String image5;

    /**
     * deptId and parentId form the tree; values are stored as given with no null or cycle checks.
     */
    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public Long getDeptId()
    {
        return deptId;
    }

    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
    }

    public Long getParentId()
    {
        return parentId;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public String getDeptName()
    {
        return deptName;
    }

    /**
     * jiBie is an Integer, so an unset level is null rather than 0; unboxing it without a null
     * check throws NullPointerException.
     */
    public void setJiBie(Integer jiBie)
    {
        this.jiBie = jiBie;
    }

    public Integer getJiBie()
    {
        return jiBie;
    }

    /**
     * Ids here are strings although deptId is Long, so callers convert; the list is kept by
     * reference.
     */
    public void setDeptIdList(List<String> deptIdList)
    {
        this.deptIdList = deptIdList;
    }

    public List<String> getDeptIdList()
    {
        return deptIdList;
    }

    /**
     * BigDecimal keeps the balance exact; scale follows the source, so 1.0 and 1.00 differ under
     * equals but are equal under compareTo.
     */
    public void setBalance(BigDecimal balance)
    {
        this.balance = balance;
    }

    public BigDecimal getBalance()
    {
        return balance;
    }

    /**
     * The printing codes are strings, so compare with "3", not the int 3.
     */
    public void setPrintSetting(String printSetting)
    {
        this.printSetting = printSetting;
    }

    public String getPrintSetting()
    {
        return printSetting;
    }

    public void setWsPrintFlag(String wsPrintFlag)
    {
        this.wsPrintFlag = wsPrintFlag;
    }

    public String getWsPrintFlag()
    {
        return wsPrintFlag;
    }

    /**
     * A null flag matches neither "0" nor "1", so callers must decide how to treat it.
     */
    public void setRefundExaminStatus(String refundExaminStatus)
    {
        this.refundExaminStatus = refundExaminStatus;
    }

    public String getRefundExaminStatus()
    {
        return refundExaminStatus;
    }

    public void setMno(String mno)
    {
        this.mno = mno;
    }

    public String getMno()
    {
        return mno;
    }

    public void setMerchantNo(String merchantNo)
    {
        this.merchantNo = merchantNo;
    }

    public String getMerchantNo()
    {
        return merchantNo;
    }

    public void setTerminalId(String terminalId)
    {
        this.terminalId = terminalId;
    }

    public String getTerminalId()
    {
        return terminalId;
    }

    /**
     * yunKey is stored as given and toString leaves it out.
     */
    public void setYunKey(String yunKey)
    {
        this.yunKey = yunKey;
    }

    public String getYunKey()
    {
        return yunKey;
    }

    public void setTlSysId(String tlSysId)
    {
        this.tlSysId = tlSysId;
    }

    public String getTlSysId()
    {
        return tlSysId;
    }

    public void setTlAppId(String tlAppId)
    {
        this.tlAppId = tlAppId;
    }

    public String getTlAppId()
    {
        return tlAppId;
    }

    /**
     * tlAppKey is likewise omitted from toString.
     */
    public void setTlAppKey(String tlAppKey)
    {
        this.tlAppKey = tlAppKey;
    }

    public String getTlAppKey()
    {
        return tlAppKey;
    }

    /**
     * The five image fields are independent slots; nothing orders or compacts them, so image3 may
     * be set while image2 is null.
     */
    public void setImage1(String image1)
    {
        this.image1 = image1;
    }

    public String getImage1()
    {
        return image1;
    }

    public void setImage2(String image2)
    {
        this.image2 = image2;
    }

    public String getImage2()
    {
        return image2;
    }

    public void setImage3(String image3)
    {
        this.image3 = image3;
    }

    public String getImage3()
    {
        return image3;
    }

    public void setImage4(String image4)
    {
        this.image4 = image4;
    }

    public String getImage4()
    {
        return image4;
    }

    public void setImage5(String image5)
    {
        this.image5 = image5;
    }

    public String getImage5()
    {
        return image5;
    }

    /**
     * Prints each field except deptIdList, yunKey and tlAppKey.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("deptId", getDeptId())
            .append("parentId", getParentId())
            .append("deptName", getDeptName())
            .append("jiBie", getJiBie())
            .append("balance", getBalance())
            .append("printSetting", getPrintSetting())
            .append("wsPrintFlag", getWsPrintFlag())
            .append("refundExaminStatus", getRefundExaminStatus())
            .append("mno", getMno())
            .append("merchantNo", getMerchantNo())
            .append("terminalId", getTerminalId())
            .append("tlSysId", getTlSysId())
            .append("tlAppId", getTlAppId())
            .append("image1", getImage1())
            .append("image2", getImage2())
            .append("image3", getImage3())
            .append("image4", getImage4())
            .append("image5", getImage5())
            .toString();
    }
}
