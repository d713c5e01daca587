package com.ixmerex.customer.service;

import com.ixmerex.customer.domain.CustomerGradeSetting;

import java.util.List;

/**
 * 客户等级设置Service接口
 */
public interface ICustomerGradeSettingService
{
    /**
     * 查询客户等级设置列表
     *
     * @param customerGradeSetting 客户等级设置
     * @return 客户等级设置集合
     */
    public List<CustomerGradeSetting> selectCustomerGradeSettingList(CustomerGradeSetting customerGradeSetting);
}
