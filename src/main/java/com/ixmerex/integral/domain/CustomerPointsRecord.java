/*
 * Describes one points movement: an order number, the customer's UnionID, a points amount and a
 * record type whose text marks gain or deduction. It is the argument and element type of
 * selectCustomerPointsRecordList and the argument of insertCustomerPointsRecord. The class itself
 * only stores the values and prints them.
 */
package com.ixmerex.integral.domain;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 客户积分记录对象 customer_points_record
 */
public class CustomerPointsRecord implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 订单号 */
    private String orderNo;

    /** 微信UnionID */
    private String unionId;

    /** 积分 */
    private Long integral;

    /** 记录类型：+获得，-扣减 */
    private String recordType;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setOrderNo(String orderNo)
    {
        this.orderNo = orderNo;
    }

    public String getOrderNo()
    {
        return orderNo;
    }

    public void setUnionId(String unionId)
    {
        this.unionId = unionId;
    }

    public String getUnionId()
    {
        return unionId;
    }

    public void setIntegral(Long integral)
    {
        this.integral = integral;
    }

    public Long getIntegral()
    {
        return integral;
    }

    /**
     * recordType is free text, and the class does not check that it is one of the two signs.
     * integral is stored as given, so whether it carries its own sign is left to callers.
     */
    public void setRecordType(String recordType)
    {
        this.recordType = recordType;
    }

    public String getRecordType()
    {
        return recordType;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("orderNo", getOrderNo())
            .append("unionId", getUnionId())
            .append("integral", getIntegral())
            .append("recordType", getRecordType())
            .toString();
    }
}
