/*
 * Spring service whose two methods forward a CustomerPoints query or update to the field-injected
 * CustomerPointsMapper and return its result unchanged, with no validation in between.
 */
package com.ixmerex.integral.service.impl;

import com.ixmerex.integral.domain.CustomerPoints;
import com.ixmerex.integral.mapper.CustomerPointsMapper;
import com.ixmerex.integral.service.ICustomerPointsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户积分Service业务层处理
 */
@Service
public class CustomerPointsServiceImpl implements ICustomerPointsService
{
    @Autowired
    private CustomerPointsMapper customerPointsMapper;

    /**
     * 查询客户积分列表
     *
     * @param customerPoints 客户积分
     * @return 客户积分集合
     */
    @Override
    public List<CustomerPoints> selectCustomerPointsList(CustomerPoints customerPoints)
    {
        return customerPointsMapper.selectCustomerPointsList(customerPoints);
    }

    /**
     * 修改客户积分
     *
     * @param customerPoints 客户积分
     * @return 结果
     */
    @Override
    public int updateCustomerPoints(CustomerPoints customerPoints)
    {
        // The whole object goes to the mapper, so which fields get written, including nulls,
        // depends on the mapper's statement and not on this method.
        return customerPointsMapper.updateCustomerPoints(customerPoints);
    }
}
