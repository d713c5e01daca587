/*
 * Pairs a WeChat UnionID with a points total and a timestamp, as a plain serializable bean with
 * accessors and a multi-line toString. CustomerPointsMapper and ICustomerPointsService use this
 * type both as the argument and as the element type of selectCustomerPointsList, and as the
 * argument of updateCustomerPoints. One instance can therefore act as a stored row or as query and
 * update input.
 */
package com.ixmerex.integral.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 客户积分对象 customer_points
 */
public class CustomerPoints implements Serializable
{
    /**
     * Fixed at 1, so adding or removing fields does not change the serialization ID.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 微信UnionID */
    private String unionId;

    /** 积分 */
    private Long points;

    /** 更新时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setUnionId(String unionId)
    {
        this.unionId = unionId;
    }

    public String getUnionId()
    {
        return unionId;
    }

    /**
     * points is a Long wrapper, so null means "not set" rather than zero.
     */
    public void setPoints(Long points)
    {
        this.points = points;
    }

    public Long getPoints()
    {
        return points;
    }

    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }

    public Date getCreateTime()
    {
        return createTime;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("unionId", getUnionId())
            .append("points", getPoints())
            .append("createTime", getCreateTime())
            .toString();
    }
}
