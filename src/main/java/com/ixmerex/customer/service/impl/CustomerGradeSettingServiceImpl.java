/*
 * Hands the filter object straight to the MyBatis mapper registered by @MapperScan and returns its
 * list unchanged; no checks, caching or @Transactional boundary sit in between.
 */
package com.ixmerex.customer.service.impl;

import com.ixmerex.customer.domain.CustomerGradeSetting;
import com.ixmerex.customer.mapper.CustomerGradeSettingMapper;
import com.ixmerex.customer.service.ICustomerGradeSettingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户等级设置Service业务层处理
 */
@Service
public class CustomerGradeSettingServiceImpl implements ICustomerGradeSettingService
{
    @Autowired
    private CustomerGradeSettingMapper customerGradeSettingMapper;

    /**
     * 查询客户等级设置列表
     *
     * @param customerGradeSetting 客户等级设置
     * @return 客户等级设置集合
     */
    @Override
    public List<CustomerGradeSetting> selectCustomerGradeSettingList(CustomerGradeSetting customerGradeSetting)
    {
        // If BaseController.startPage ran just before on this thread, PageHelper pages this query.
        return customerGradeSettingMapper.selectCustomerGradeSettingList(customerGradeSetting);
    }
}
