package com.ixmerex.integral.mapper;

import com.ixmerex.integral.domain.CustomerPointsRecord;

import java.util.List;

/**
 * 客户积分记录Mapper接口
 */
public interface CustomerPointsRecordMapper
{
    /**
     * 查询客户积分记录列表
     *
     * @param customerPointsRecord 客户积分记录
     * @return 客户积分记录集合
     */
    public List<CustomerPointsRecord> selectCustomerPointsRecordList(CustomerPointsRecord customerPointsRecord);

    /**
     * 新增客户积分记录
     *
     * @param customerPointsRecord 客户积分记录
     * @return 结果
     */
    public int insertCustomerPointsRecord(CustomerPointsRecord customerPointsRecord);
}
