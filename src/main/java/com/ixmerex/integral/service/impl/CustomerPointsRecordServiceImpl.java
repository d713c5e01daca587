/*
 * Spring service that passes points-record queries and inserts straight to the injected
 * CustomerPointsRecordMapper, adding no checks or defaults of its own.
 */
package com.ixmerex.integral.service.impl;

import com.ixmerex.integral.domain.CustomerPointsRecord;
import com.ixmerex.integral.mapper.CustomerPointsRecordMapper;
import com.ixmerex.integral.service.ICustomerPointsRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户积分记录Service业务层处理
 */
@Service
public class CustomerPointsRecordServiceImpl implements ICustomerPointsRecordService
{
    /**
     * Set by Spring through field injection. Both methods dereference it, so an instance built
     * outside the container fails until this is set.
     */
    @Autowired
    private CustomerPointsRecordMapper customerPointsRecordMapper;

    /**
     * 查询客户积分记录列表
     *
     * @param customerPointsRecord 客户积分记录
     * @return 客户积分记录集合
     */
    @Override
    public List<CustomerPointsRecord> selectCustomerPointsRecordList(CustomerPointsRecord customerPointsRecord)
    {
        return customerPointsRecordMapper.selectCustomerPointsRecordList(customerPointsRecord);
    }

    /**
     * 新增客户积分记录
     *
     * @param customerPointsRecord 客户积分记录
     * @return 结果
     */
    @Override
    public int insertCustomerPointsRecord(CustomerPointsRecord customerPointsRecord)
    {
        // Returns the mapper's int unchanged, and a null argument is handed on as it is.
        return customerPointsRecordMapper.insertCustomerPointsRecord(customerPointsRecord);
    }
}
