/*
 * Carries a payment channel's result as a code and a message, where "0000" marks success.
 */
package com.ixmerex.system.domain;

/**
 * 支付通道返回结果
 */
public class SysRespon
{
    /** 返回码：0000成功 */
    private String responCode;

    /** 返回信息 */
    private String responMessage;

    public void setResponCode(String responCode)
    {
        this.responCode = responCode;
    }

    public String getResponCode()
    {
        return responCode;
    }

    public void setResponMessage(String responMessage)
    {
        this.responMessage = responMessage;
    }

    public String getResponMessage()
    {
        return responMessage;
    }
}
