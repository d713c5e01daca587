package com.ixmerex.integral.service;

import com.ixmerex.integral.domain.CustomerPoints;

import java.util.List;

/**
 * 客户积分Service接口
 */
public interface ICustomerPointsService
{
    /**
     * 查询客户积分列表
     *
     * @param customerPoints 客户积分
     * @return 客户积分集合
     */
    public List<CustomerPoints> selectCustomerPointsList(CustomerPoints customerPoints);

    /**
     * 修改客户积分
     *
     * @param customerPoints 客户积分
     * @return 结果
     */
    public int updateCustomerPoints(CustomerPoints customerPoints);
}
