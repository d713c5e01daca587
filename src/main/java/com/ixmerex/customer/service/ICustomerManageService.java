package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerManage;

import java.util.List;

/**
 * 客户消费信息Service接口
 */
public interface ICustomerManageService
{
    /**
     * 查询客户消费信息列表
     *
     * @param customerManage 客户消费信息
     * @return 客户消费信息集合
     */
    public List<CustomerManage> selectCustomerManageList(CustomerManage customerManage);

    /**
     * 修改客户消费信息
     *
     * @param customerManage 客户消费信息
     * @return 结果
     */
    public int updateCustomerManage(CustomerManage customerManage);
}
