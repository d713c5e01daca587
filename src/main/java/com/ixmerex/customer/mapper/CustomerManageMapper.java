package com.ixmerex.customer.mapper;

import com.ixmerex.customer.domain.CustomerManage;

import java.util.List;

/**
 * 客户消费信息Mapper接口
 */
public interface CustomerManageMapper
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
