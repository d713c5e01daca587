package com.ixmerex.station.mapper;

import com.ixmerex.station.domain.PayOrder;

import java.util.List;

/**
 * 支付流水Mapper接口
 *
 */
public interface PayOrderMapper {


    /**
     * 查询支付流水
     *
     * @param id 支付流水ID
     * @return 支付流水
     */
    public PayOrder selectPayOrderById(Long id);

    /**
     * 查询支付流水并锁定该行（select ... for update）
     *
     * @param id 支付流水ID
     * @return 支付流水
     */
    public PayOrder selectPayOrderByIdForUpdate(Long id);

    /**
     * 查询流水列表
     *
     * @param payOrder 支付流水
     * @return 支付流水集合
     */
    public List<PayOrder> selectPayOrderList(PayOrder payOrder);
    // 没筛选
    public List<PayOrder> selectAllPayOrderList(PayOrder payOrder);

    /**
     * 查询支付记录
     *
     * @param payOrder 支付流水
     * @return 支付流水集合
     */
    public List<PayOrder> listPayTypeOrder(PayOrder payOrder);

    /**
     * 查询个人支付
     *
     * @param payOrder 支付流水
     * @return 支付流水集合
     */
    public List<PayOrder> selectPersonnelPayOrder(PayOrder payOrder);

    /**
     * 查询交接班人参与
     *
     * @param payOrder 个人流水
     * @return 支付流水
     */
    public PayOrder selectSummyClassPayOrder(PayOrder payOrder);

    /**
     * 查询加油记录
     *
     * @param payOrder 加油记录
     * @return 油品集合
     */
    public List<PayOrder> listOilPayOrder(PayOrder payOrder);

    /**
     * 加油记录总和
     *
     * @param payOrder 加油记录
     * @return 油品总和
     */
    public PayOrder listOilPayOrderSum(PayOrder payOrder);

    /**
     *  个人收款方式总和
     *
     * @param payOrder 个人流水
     * @return 个人支付结构总和
     */
    public PayOrder selectPersonnelPayStructureSum(PayOrder payOrder);

    /**
     *  收款方式总和
     *
     * @param payOrder 流水
     * @return 收款方式总和
     */
    public PayOrder listPersonnelPayOrderSum(PayOrder payOrder);

    /**
     * 查询所有收款方式
     *
     * @param payOrder 流水
     * @return 支付流水集合
     */
    public List<PayOrder> listPersonnelPayOrder(PayOrder payOrder);

    /**
     * 新增支付流水
     *
     * @param payOrder 支付流水
     * @return 结果
     */
    public int insertPayOrder(PayOrder payOrder);

    /**
     * 修改支付流水
     *
     * @param payOrder 支付流水
     * @return 结果
     */
    public int updatePayOrder(PayOrder payOrder);

    /**
     * 删除支付流水
     *
     * @param id 支付流水ID
     * @return 结果
     */
    public int deletePayOrderById(Long id);

    /**
     * 批量删除支付流水
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deletePayOrderByIds(Long[] ids);
    // 第一单时间
    public PayOrder selectDaySources(PayOrder payOrder);
    // 第一单时间
    public PayOrder selectAllDaySources(PayOrder payOrder);
    // 油品量和金额
    public List<PayOrder> selectOilTypeSources(PayOrder payOrder);
    // 油品量和金额
    public List<PayOrder> selectAllOilTypeSources(PayOrder payOrder);
    // 数据概览
    public PayOrder selectOverViewData(PayOrder payOrder);
    // 总数据
    public PayOrder selectAllOverViewData(PayOrder payOrder);
    // 日报
    public List<PayOrder> selectDayReport(PayOrder payOrder);
    // 日报
    public List<PayOrder> selectAllDayReport(PayOrder payOrder);
    // 油品柱状图
    public List<PayOrder> listQydata(PayOrder payOrder);
    // 流水走势图
    public List<PayOrder> listXdata(PayOrder payOrder);
    // 流水
    public List<PayOrder> selectPayOrderExport(PayOrder payOrder);
    // 个人收款统计
    public List<PayOrder> selectPersonnelStructure(PayOrder payOrder);
    // 油品统计
    public List<PayOrder> selectOilStructure(PayOrder payOrder);
    // 个人收款方式统计
    public List<PayOrder> selectPersonnelPayStructure(PayOrder payOrder);
    /**
     * Takes the same PayOrder filter object as the list queries above but returns a single
     * PayOrder rather than a list. Callers should expect one aggregated row per call. This matches
     * the other single-result queries in this interface, such as selectDaySources and
     * selectOverViewData.
     */
    public PayOrder getPayOrderInfoMin(PayOrder payOrder);
    // 按天统计油品
    public List<PayOrder> dayOilTypeSources(PayOrder payOrder);
    // 按天统计油品（不分页）
    public List<PayOrder> dayAllOilTypeSources(PayOrder payOrder);
    //LNG流水导出
    public List<PayOrder> selectLNGPayOrderExport(PayOrder payOrder);
    //LNGSource供气单位统计
    List<PayOrder> LNGDeptList(PayOrder payOrder);

    //用户管理流水记录,用于导出流水时判断
    List<PayOrder> selectUserPayOrderList(PayOrder payOrder);

}
