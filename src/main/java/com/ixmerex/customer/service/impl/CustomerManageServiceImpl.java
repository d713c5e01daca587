/*
 * Delegates list queries and updates unchanged to CustomerManageMapper; no validation or
 * @Transactional boundary is added, so each call runs as one mapper statement.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.customer.domain.CustomerManage;
import com.ixmerex.customer.mapper.CustomerManageMapper;
import com.ixmerex.customer.service.ICustomerManageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户消费信息Service业务层处理
 */
@Service
public class CustomerManageServiceImpl implements ICustomerManageService
{
    @Autowired
    private CustomerManageMapper customerManageMapper;

    /**
     * 查询客户消费信息列表
     *
     * @param customerManage 客户消费信息
     * @return 客户消费信息集合
     */
    @Override
    public List<CustomerManage> selectCustomerManageList(CustomerManage customerManage)
    {
        // PageHelper paging applies here if startPage ran on this thread just before.
        return customerManageMapper.selectCustomerManageList(customerManage);
    }

    /**
     * 修改客户消费信息
     *
     * @param customerManage 客户消费信息
     * @return 结果
     */
    @Override
    public int updateCustomerManage(CustomerManage customerManage)
    {
        // Returns the affected row count; BaseController.toAjax maps 0 to failure and any positive
        // count to success.
        return customerManageMapper.updateCustomerManage(customerManage);
    }
}
