/*
 * Declares the contract for PayOrder records: Long-id lookups (one documented to lock the row
 * until the transaction ends), int-returning insert, update and delete calls, and many queries.
 * Apart from the id-based, insert, update and sxfRefund methods, each one takes a PayOrder and
 * returns either a List<PayOrder> or a single PayOrder, so one type serves as both input and
 * result row.
 */
package com.ixmerex.station.service;

import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.station.domain.PayOrder;

import java.util.List;

/**
 * 支付订单Service接口
 */
public interface IPayOrderService 
{
    /**
     * 查询支付订单
     * 
     * @param id 支付订单主键
     * @return 支付订单
     */
    public PayOrder selectPayOrderById(Long id);

    /**
     * 查询支付订单并锁定该行至事务结束（退款、回退时使用）
     * 
     * @param id 支付订单主键
     * @return 支付订单
     */
    public PayOrder selectPayOrderByIdForUpdate(Long id);

    /**
     * 查询支付订单列表
     * 
     * @param payOrder 支付订单
     * @return 支付订单集合
     */
    public List<PayOrder> selectPayOrderList(PayOrder payOrder);

    /**
     * Same signature as selectPayOrderList, a PayOrder in and a List<PayOrder> out, so the
     * compiler will not catch a call to the wrong one.
     */
    public List<PayOrder> selectAllPayOrderList(PayOrder payOrder);

    public List<PayOrder> selectPersonnelPayOrder(PayOrder payOrder);

    /**
     * Returns one PayOrder rather than a list, like the Sum, DaySources, OverViewData and InfoMin
     * methods in this interface.
     */
    public PayOrder selectSummyClassPayOrder(PayOrder payOrder);

    public List<PayOrder> listOilPayOrder(PayOrder payOrder);

    public PayOrder listPersonnelPayOrderSum(PayOrder payOrder);

    public PayOrder listOilPayOrderSum(PayOrder payOrder);

    public PayOrder selectPersonnelPayStructureSum(PayOrder payOrder);

    public List<PayOrder> listPersonnelPayOrder(PayOrder payOrder);

    public List<PayOrder> listPayTypeOrder(PayOrder payOrder);


    /**
     * 新增支付订单
     * 
     * @param payOrder 支付订单
     * @return 结果
     */
    public int insertPayOrder(PayOrder payOrder);

    /**
     * 修改支付订单
     * 
     * @param payOrder 支付订单
     * @return 结果
     */
    public int updatePayOrder(PayOrder payOrder);

    /**
     * 批量删除支付订单
     * 
     * @param ids 需要删除的支付订单主键集合
     * @return 结果
     */
    public int deletePayOrderByIds(Long[] ids);

    /**
     * 删除支付订单信息
     * 
     * @param id 支付订单主键
     * @return 结果
     */
    public int deletePayOrderById(Long id);

    /**
     * In this pair and four more below, the plain and All names share identical parameter and
     * return types, so swapping one for the other still compiles.
     */
    public PayOrder selectDaySources(PayOrder payOrder);

    public PayOrder selectAllDaySources(PayOrder payOrder);

    public List<PayOrder> selectOilTypeSources(PayOrder payOrder);

    public List<PayOrder> selectAllOilTypeSources(PayOrder payOrder);

    public PayOrder selectOverViewData(PayOrder payOrder);

    public PayOrder selectAllOverViewData(PayOrder payOrder);

    public List<PayOrder> selectDayReport(PayOrder payOrder);

    public List<PayOrder> selectAllDayReport(PayOrder payOrder);

    public List<PayOrder> listQydata(PayOrder payOrder);

    public List<PayOrder> listXdata(PayOrder payOrder);

    /**
     * Declared without public, which changes nothing because interface methods are implicitly
     * public.
     */
    List<PayOrder> selectPayOrderExport(PayOrder payOrder);

    List<PayOrder> selectLNGPayOrderExport(PayOrder payOrder);

    public List<PayOrder> selectPersonnelStructure(PayOrder payOrder);

    public List<PayOrder> selectOilStructure(PayOrder payOrder);

    public List<PayOrder> selectPersonnelPayStructure(PayOrder payOrder);

    public PayOrder getPayOrderInfoMin(PayOrder payOrder);

    public List<PayOrder> dayOilTypeSources(PayOrder payOrder);

    public List<PayOrder> dayAllOilTypeSources(PayOrder payOrder);

    /**
     * 查询天然气订单数据根据部门name分组
     * @param payOrder
     * @return
     */
    public List<PayOrder> LNGDeptList(PayOrder payOrder);

    public List<PayOrder> selectUserPayOrderList(PayOrder payOrder);

    /**
     * The only method here that returns an AjaxResult and throws a checked Exception, which
     * callers must catch or declare.
     */
    public AjaxResult sxfRefund(PayOrder payOrder) throws Exception;


}
