/*
 * Serves payment-order reads and writes by passing each argument straight to PayOrderMapper, and
 * carries out refunds through several payment channels. sxfRefund runs in one transaction: it
 * reverses the customer's points and consumption totals tied to the order, sets the order status
 * to "3", then picks a channel by the order's thirdPayment code and calls sendSxfRefund,
 * saoBeiRefund, HuiFuRefund or tlRefund. Each channel method turns its gateway's reply into a
 * SysRespon in which code "0000" means success. Any other code makes sxfRefund throw, so the
 * rollback undoes the local changes. Every channel request gets a fresh serial made of
 * System.nanoTime() followed by six random digits.
 */
package com.ixmerex.station.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.huifu.bspay.sdk.opps.client.BasePayClient;
import com.huifu.bspay.sdk.opps.core.BasePay;
import com.huifu.bspay.sdk.opps.core.config.MerConfig;
import com.huifu.bspay.sdk.opps.core.request.V2TradePaymentScanpayRefundRequest;
import com.huifu.bspay.sdk.opps.core.utils.DateTools;
import com.saobei.open.sdk.DefaultSaobeiApiClient;
import com.saobei.open.sdk.model.requst.trade.SaobeiTradeRefundRequest;
import com.saobei.open.sdk.model.response.trade.SaobeiTradeRefundResponse;
import com.ixmerex.common.core.domain.AjaxResult;
import com.ixmerex.common.core.domain.entity.SysDept;
import com.ixmerex.customer.domain.CustomerGradeSetting;
import com.ixmerex.customer.domain.CustomerManage;
import com.ixmerex.customer.service.ICustomerGradeSettingService;
import com.ixmerex.customer.service.ICustomerManageService;
import com.ixmerex.integral.domain.CustomerPoints;
import com.ixmerex.integral.domain.CustomerPointsRecord;
import com.ixmerex.integral.service.ICustomerPointsRecordService;
import com.ixmerex.integral.service.ICustomerPointsService;
import com.ixmerex.station.controller.PayOrderController;
import com.ixmerex.station.controller.RSASignature;
import com.ixmerex.station.controller.SXFPaySign;
import com.ixmerex.station.domain.PayOrder;
import com.ixmerex.station.mapper.PayOrderMapper;
import com.ixmerex.station.service.IPayOrderService;
import com.ixmerex.station.utils.ConsumeType;
import com.ixmerex.station.utils.HttpUtils;
import com.ixmerex.station.utils.Request;
import com.ixmerex.station.utils.Tlparam;
import com.ixmerex.station.domain.SysAppUserInfo;
import com.ixmerex.system.domain.SysRespon;
import com.ixmerex.station.mapper.SysAppUserInfoMapper;
import com.ixmerex.system.service.ISysDeptService;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 支付订单Service业务层处理
 */
@Service
public class PayOrderServiceImpl implements IPayOrderService 
{
    /**
     * Loads the station's SysDept, which supplies each channel's merchant number, keys and
     * terminal data.
     */
    @Autowired
    private ISysDeptService deptService;

    /**
     * Searched by order number in sxfRefund to find the points an order earned.
     */
    @Autowired
    private ICustomerPointsRecordService customerPointsRecordService;

    /**
     * Holds each customer's running points balance, looked up by unionId.
     */
    @Autowired
    private ICustomerPointsService customerPointsService;

    /**
     * Holds per-customer accumulated liters and amount for a station and oil, which sxfRefund
     * reduces.
     */
    @Autowired
    private ICustomerManageService customerManageService;

    /**
     * In sxfRefund, whether a grade setting exists for the station and oil decides if customer
     * totals are reduced.
     */
    @Autowired
    private ICustomerGradeSettingService customerGradeSettingService;

    /**
     * Resolves the order's consumerId to a unionId for the customer-total lookup in sxfRefund.
     */
    @Autowired
    private SysAppUserInfoMapper sysAppUserInfoMapper;

    /**
     * Every query, insert, update and delete in this class passes its argument unchanged to this
     * mapper and returns its result.
     */
    @Autowired
    private PayOrderMapper payOrderMapper;

    /** 通联网关地址 */
    @Value("${station.allinpay.url}")
    private String allinpayUrl;

    /**
     * 查询支付订单
     * 
     * @param orderId 支付订单ID
     * @return 支付订单
     */
    @Override
    public PayOrder selectPayOrderById(Long orderId)
    {
        return payOrderMapper.selectPayOrderById(orderId);
    }

    /**
     * A separate mapper statement from selectPayOrderById; sxfRefund loads the order with
     * selectPayOrderById, not with this one.
     */
    @Override
    public PayOrder selectPayOrderByIdForUpdate(Long orderId)
    {
        return payOrderMapper.selectPayOrderByIdForUpdate(orderId);
    }

    /**
     * 查询支付订单列表
     * 
     * @param payOrder 支付订单
     * @return 支付订单
     */
    @Override
    public List<PayOrder> selectPayOrderList(PayOrder payOrder) { return payOrderMapper.selectPayOrderList(payOrder); }

    /**
     * 查询全部支付订单列表
     *
     * @param payOrder 支付订单
     * @return 支付订单
     */
    @Override
    public List<PayOrder> selectAllPayOrderList(PayOrder payOrder) { return payOrderMapper.selectAllPayOrderList(payOrder); }

    /**
     * 员工订单
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectPersonnelPayOrder(PayOrder payOrder) { return payOrderMapper.selectPersonnelPayOrder(payOrder); }

    /**
     * 班次订单统计
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder selectSummyClassPayOrder(PayOrder payOrder) { return payOrderMapper.selectSummyClassPayOrder(payOrder); }

    /**
     * 班次油品订单
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> listOilPayOrder(PayOrder payOrder) { return payOrderMapper.listOilPayOrder(payOrder); }

    /**
     * 班次员工销售统计
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder listPersonnelPayOrderSum(PayOrder payOrder) { return payOrderMapper.listPersonnelPayOrderSum(payOrder); }

    /**
     * 班次油品销售统计
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder listOilPayOrderSum(PayOrder payOrder) { return payOrderMapper.listOilPayOrderSum(payOrder); }

    /**
     * 获取班次销量统计
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder selectPersonnelPayStructureSum(PayOrder payOrder) { return payOrderMapper.selectPersonnelPayStructureSum(payOrder); }

    /**
     * 班次员工订单
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> listPersonnelPayOrder(PayOrder payOrder) { return payOrderMapper.listPersonnelPayOrder(payOrder); }

    /**
     * 班次支付类型
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> listPayTypeOrder(PayOrder payOrder) { return payOrderMapper.listPayTypeOrder(payOrder); }

    /**
     * 新增支付订单
     * 
     * @param payOrder 支付订单
     * @return 结果
     */
    @Override
    public int insertPayOrder(PayOrder payOrder)
    {
        return payOrderMapper.insertPayOrder(payOrder);
    }

    /**
     * 修改支付订单
     * 
     * @param payOrder 支付订单
     * @return 结果
     */
    @Override
    public int updatePayOrder(PayOrder payOrder)
    {
        // The mapper's row count is returned as is; sxfRefund throws when this is zero, so the
        // whole refund transaction rolls back.
        return payOrderMapper.updatePayOrder(payOrder);
    }

    /**
     * 批量删除支付订单
     * 
     * @param orderIds 需要删除的支付订单ID
     * @return 结果
     */
    @Override
    public int deletePayOrderByIds(Long[] orderIds)
    {
        // Deletes every ID in the array in one mapper call and returns the mapper's count.
        return payOrderMapper.deletePayOrderByIds(orderIds);
    }

    /**
     * 删除支付订单信息
     * 
     * @param orderId 支付订单ID
     * @return 结果
     */
    @Override
    public int deletePayOrderById(Long orderId)
    {
        return payOrderMapper.deletePayOrderById(orderId);
    }

    /**
     * 当天销售信息
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder selectDaySources(PayOrder payOrder) {
        return payOrderMapper.selectDaySources(payOrder);
    }

    /**
     * 当天销售信息
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder selectAllDaySources(PayOrder payOrder) {
        return payOrderMapper.selectAllDaySources(payOrder);
    }

    /**
     * 当天油品销售统计
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectOilTypeSources(PayOrder payOrder) {
        return payOrderMapper.selectOilTypeSources(payOrder);
    }

    /**
     * Same parameter and result type as selectOilTypeSources, but served by a different mapper
     * statement.
     */
    @Override
    public List<PayOrder> selectAllOilTypeSources(PayOrder payOrder) {
        return payOrderMapper.selectAllOilTypeSources(payOrder);
    }

    /**
     * 首页数据总览
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder selectOverViewData(PayOrder payOrder) {
        return payOrderMapper.selectOverViewData(payOrder);
    }

    /**
     * 获取当天总销售信息
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder selectAllOverViewData(PayOrder payOrder) { return payOrderMapper.selectAllOverViewData(payOrder); }

    /**
     * 每日报表
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectDayReport(PayOrder payOrder) {
        return payOrderMapper.selectDayReport(payOrder);
    }

    /**
     * 每日总报表
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectAllDayReport(PayOrder payOrder) {
        return payOrderMapper.selectAllDayReport(payOrder);
    }

    /**
     * 区域销售信息
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> listQydata(PayOrder payOrder) {
        return payOrderMapper.listQydata(payOrder);
    }

    /**
     * 不同类型销售信息
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> listXdata(PayOrder payOrder) {
        return payOrderMapper.listXdata(payOrder);
    }

    /**
     * 获取清单订单
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectPayOrderExport(PayOrder payOrder) { return payOrderMapper.selectPayOrderExport(payOrder); }

    /**
     * 液化气,电
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectLNGPayOrderExport(PayOrder payOrder) { return payOrderMapper.selectLNGPayOrderExport(payOrder); }

    /**
     * 员工销售结构
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectPersonnelStructure(PayOrder payOrder) { return payOrderMapper.selectPersonnelStructure(payOrder); }

    /**
     * 油品销售结构
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectOilStructure(PayOrder payOrder) { return payOrderMapper.selectOilStructure(payOrder); }

    /**
     * 员工销售构成统计
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> selectPersonnelPayStructure(PayOrder payOrder) { return payOrderMapper.selectPersonnelPayStructure(payOrder); }

    /**
     * 单个订单数据
     * @param payOrder
     * @return
     */
    @Override
    public PayOrder getPayOrderInfoMin(PayOrder payOrder) { return payOrderMapper.getPayOrderInfoMin(payOrder); }

    /**
     * 按照车站 按照油品统计 每日，每月，每年
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> dayOilTypeSources(PayOrder payOrder) { return payOrderMapper.dayOilTypeSources(payOrder); }

    /**
     * 按照油品统计 每日，每月，每年  集团，子公司等
     * @param payOrder
     * @return
     */
    @Override
    public List<PayOrder> dayAllOilTypeSources(PayOrder payOrder) { return payOrderMapper.dayAllOilTypeSources(payOrder); }

    @Override
    public List<PayOrder> LNGDeptList(PayOrder payOrder) { return payOrderMapper.LNGDeptList(payOrder); }

    @Override
    public List<PayOrder> selectUserPayOrderList(PayOrder payOrder) { return payOrderMapper.selectUserPayOrderList(payOrder); }

    /**
     * Sends a refund for payOrder's amount to the SXF gateway under the station's mno, referencing
     * the original order number. The request is signed and the reply is checked. The result is
     * "0000" only when the reply's code and the bizCode inside respData are both "0000" and the
     * signature verifies. It is "0002" for a failed signature and "0004" when respData is missing.
     * Otherwise it carries the gateway's own code or bizCode with its message.
     */
    public SysRespon sendSxfRefund(PayOrder payOrder) throws Exception {
        SysRespon respon = new SysRespon();
        SysDept dept = deptService.selectDeptById(payOrder.getStationId());

        Random random = new Random();
        String result1 = "";
        // Builds six decimal digits as text, so a draw of 0 still adds a character and the suffix
        // is always six characters long.
        for (int i = 0; i < 6; i++) {
            result1 += random.nextInt(10);
        }
        // Example: nanoTime 987654321 with digits 042917 gives "987654321042917"; the leading zero
        // of the suffix survives because it is joined as text.
        String ordNo = System.nanoTime() + result1;
        JSONObject reqData = new JSONObject();
        reqData.put("mno", dept.getMno());
        reqData.put("ordNo", ordNo);
        reqData.put("origOrderNo", payOrder.getOrderNo());
        // The order's amount is sent as it is, with no conversion to cents, unlike the saoBei and
        // tl branches.
        reqData.put("amt", payOrder.getAmt());

        String req = SXFPaySign.getSXFPay(reqData);

        System.out.println("req:" + req);

        // Parsing with Feature.OrderedField into a LinkedHashMap keeps the keys in the order
        // SXFPaySign produced them, so getOrderContent sees a stable order.
        HashMap reqMap = JSON.parseObject(req, LinkedHashMap.class, Feature.OrderedField);
        String signContent = RSASignature.getOrderContent(reqMap);
        System.out.println("拼接后的参数：" + signContent);

        // The signature covers signContent, which was built before "sign" is added, so the sign
        // field is not part of what is signed.
        String sign = RSASignature.encryptBASE64(RSASignature
                .sign(signContent, "YOUR_SXF_RSA_PRIVATE_KEY")); // todo:修改成自己的私钥
        System.out.println("============签名:" + sign);

        reqMap.put("sign", sign);

        String reqStr = JSON.toJSONString(reqMap);

        System.out.println("请求参数:" + reqMap);
        System.out.println("请求参数:" + reqStr);

        String url = "https://openapi.suixingpay.com/order/refund";


        // The signed map is posted as JSON, and the raw reply is parsed in the same key-ordered
        // way.
        String resultJson = HttpUtils.connectPostUrl(url, reqStr);
        System.out.println("返回信息：" + resultJson);

        HashMap<String, Object> result = JSON.parseObject(resultJson, LinkedHashMap.class, Feature.OrderedField);

        // 验签，判断返回结果
        if ("0000".equals(result.get("code"))) {
            // The sign value must be taken out before rebuilding the content, because the string
            // that is verified is every other field of the reply in the order received.
            String signResult = result.get("sign").toString();
            result.remove("sign");

            String resultStr = RSASignature.getOrderContent(result);
            System.out.println("resultStr: " + resultStr);
            String resultSign = RSASignature.encryptBASE64(RSASignature
                    .sign(signContent, "YOUR_SXF_RSA_PRIVATE_KEY")); // todo:修改成自己的私钥
            System.out.println("resultSign: " + resultSign);

            // Verification checks the reply's own sign value against the rebuilt content, using
            // the gateway public key.
            if (RSASignature.doCheck(resultStr, signResult, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjo1+KBcvwDSIo+nMYLeOJ19Ju4ii0xH66ZxFd869EWFWk/EJa3xIA2+4qGf/Ic7m7zi/NHuCnfUtUDmUdP0JfaZiYwn+1Ek7tYAOc1+1GxhzcexSJLyJlR2JLMfEM+rZooW4Ei7q3a8jdTWUNoak/bVPXnLEVLrbIguXABERQ0Ze0X9Fs0y/zkQFg8UjxUN88g2CRfMC6LldHm7UBo+d+WlpOYH7u0OTzoLLiP/04N1cfTgjjtqTBI7qkOGxYs6aBZHG1DJ6WdP+5w+ho91sBTVajsCxAaMoExWQM2ipf/1qGdsWmkZScPflBqg7m0olOD87ymAVP/3Tcbvi34bDfwIDAQAB")) { // todo: 修改成验签公钥
                System.out.println("===================验签成功==============");
                if (result.containsKey("respData")) {
                    // respData is nested; its value is turned into text and parsed again, keeping
                    // order, to reach bizCode and bizMsg.
                    HashMap<String, Object> result2 = JSON.parseObject((result.get("respData") + ""), LinkedHashMap.class, Feature.OrderedField);

                    // This is the only path that reports success, and it returns early; any other
                    // bizCode is copied through as the response code with its bizMsg.
                    if ("0000".equals(result2.get("bizCode"))) {
                        respon.setResponCode("0000");
                        respon.setResponMessage(result2.get("bizMsg") + "");
                        return respon;
                    }
                    respon.setResponCode(result2.get("bizCode") + "");
                    respon.setResponMessage(result2.get("bizMsg") + "");

                } else {
                    respon.setResponCode("0004");
                    respon.setResponMessage(result.get("msg") + "");
                }
            } else {
                respon.setResponCode("0002");
                respon.setResponMessage("RSA验证失败");
            }
        } else {
            // When the top-level code is not "0000", no signature check is done and the gateway's
            // code and msg are returned unchanged.
            respon.setResponMessage(result.get("msg") + "");
            respon.setResponCode(result.get("code") + "");
        }
        return respon;
    }

    /**
     * Refunds amt, which must already be a whole-number string in cents, against out_trade_no
     * oldOrderNo through the Saobei client built with the station token. A return_code of "01"
     * with return_msg exactly "退款成功" gives "0000". A return_code of "01" with any other message
     * gives "0001" carrying that message. Any other return_code gives "0002".
     */
    private SysRespon saoBeiRefund(String token,String mno,String termialId,String oldOrderNo,String amt) throws Exception {
        DefaultSaobeiApiClient<SaobeiTradeRefundRequest, SaobeiTradeRefundResponse> client = new DefaultSaobeiApiClient<SaobeiTradeRefundRequest, SaobeiTradeRefundResponse>(token);

        SaobeiTradeRefundRequest requst = new SaobeiTradeRefundRequest();

        Random random = new Random();
        String result1 = "";
        for (int i = 0; i < 6; i++) {
            result1 += random.nextInt(10);
        }
        String ordNo = System.nanoTime() + result1;

        // The fixed codes for pay_ver, pay_type and service_id are sent exactly as shown. The
        // refund is matched to the original payment by out_trade_no.
        requst.setPay_ver(PayOrderController.PAY_VER);
        requst.setPay_type("000");
        requst.setService_id("030");
        requst.setMerchant_no(mno);
        requst.setTerminal_id(termialId);
        requst.setTerminal_trace(ordNo);
        // terminal_time is the local time as fourteen digits, year down to second.
        requst.setTerminal_time(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        requst.setOut_trade_no(oldOrderNo);
        requst.setRefund_fee(amt);

        System.out.println("请求报文:" + JSON.toJSONString(requst));

        SaobeiTradeRefundResponse response = client.execute(requst);

        System.out.println("返回报文:" + JSON.toJSONString(response));

        SysRespon sysRespon = new SysRespon();
        // The SDK response is serialized and parsed back into a map so its fields can be read by
        // their wire names return_code and return_msg.
        HashMap<String, Object> result = JSON.parseObject(JSON.toJSONString(response), LinkedHashMap.class, Feature.OrderedField);
        // 判断返回结果
        if ("01".equals(result.get("return_code"))) {
            if ("退款成功".equals(result.get("return_msg"))) {
                sysRespon.setResponCode("0000");
                sysRespon.setResponMessage("退款成功");
            }else {
                sysRespon.setResponCode("0001");
                sysRespon.setResponMessage(result.get("return_msg") + "");
            }
        } else {
            sysRespon.setResponCode("0002");
            sysRespon.setResponMessage("网络请求失败");
        }
        return sysRespon;
    }

    /**
     * Fully refunds one order inside one transaction; payOrder1 only supplies orderId, and the
     * order is reloaded from the database. Local bookkeeping is reversed first and the channel
     * call comes last. A failed step throws SQLException, which rollbackFor = Exception.class
     * turns into a rollback of every write made here. AjaxResult.success(1) is returned only when
     * all steps succeed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public AjaxResult sxfRefund(PayOrder payOrder1) throws Exception {
        // Holds each write's affected-row count; zero at any step aborts the whole refund.
        int i = 0;

        PayOrder payOrder = payOrderMapper.selectPayOrderById(payOrder1.getOrderId());
        SysDept sysDept = deptService.selectDeptById(payOrder.getStationId());

        CustomerPointsRecord customerPointsRecord = new CustomerPointsRecord();
        customerPointsRecord.setOrderNo(payOrder.getOrderNo());
        // Fetches all points records carrying this order's orderNo; only the first one is used
        // below.
        List<CustomerPointsRecord> customerPointsRecordList = customerPointsRecordService.selectCustomerPointsRecordList(customerPointsRecord);


        //更新用户积分
        if (customerPointsRecordList != null && customerPointsRecordList.size() > 0){
            CustomerPoints customerPoints = new CustomerPoints();
            customerPoints.setUnionId(customerPointsRecordList.get(0).getUnionId());
            List<CustomerPoints> customerPointsList = customerPointsService.selectCustomerPointsList(customerPoints);
            if (customerPointsList.size() > 0){
                CustomerPoints customerPoints1 = customerPointsList.get(0);
                // Subtracts the first record's integral from the balance; for example, points 500
                // and integral 30 leave 470.
                customerPoints1.setPoints(customerPoints1.getPoints() - customerPointsRecordList.get(0).getIntegral());
                customerPoints1.setCreateTime(new Date());
                i = customerPointsService.updateCustomerPoints(customerPoints1);
                if (i == 0) throw new SQLException("积分更新失败");
                // The fetched record itself is reused, with recordType switched to "-", and
                // inserted as the reversing entry, so it keeps the original unionId and integral.
                customerPointsRecord = customerPointsRecordList.get(0);
                customerPointsRecord.setRecordType("-");
                i = customerPointsRecordService.insertCustomerPointsRecord(customerPointsRecord);
                if (i == 0) throw new SQLException("积分记录更新失败");
            }

        }


        //等级设置
        CustomerGradeSetting customerGradeSetting = new CustomerGradeSetting();
        customerGradeSetting.setStationId(payOrder.getStationId());
        customerGradeSetting.setOilName(payOrder.getOilName());
        List<CustomerGradeSetting> customerGradeSettingList = customerGradeSettingService.selectCustomerGradeSettingList(customerGradeSetting);
        // Customer totals are changed only when the station has a grade setting for the order's
        // oil; otherwise this block is skipped.
        if (customerGradeSettingList.size() > 0){
            SysAppUserInfo sysAppUserInfo = sysAppUserInfoMapper.selectSysAppUserInfoById(payOrder.getConsumerId());

            CustomerManage customerManage = new CustomerManage();
            customerManage.setUnionId(sysAppUserInfo.getUnionId());
            customerManage.setStationId(payOrder.getStationId());
            customerManage.setOilName(payOrder.getOilName());
            List<CustomerManage> customerManageList = customerManageService.selectCustomerManageList(customerManage);
            if (customerManageList.size() > 0){
                // A fresh object carrying only the id and the two new totals is passed to the
                // update. Totals drop by this order's liters and amount; for example, 120.00 L and
                // 800.00 minus an order of 40.00 L and 300.00 leave 80.00 and 500.00.
                CustomerManage customerManage1 = new CustomerManage();
                customerManage1.setId(customerManageList.get(0).getId());
                customerManage1.setLiters(customerManageList.get(0).getLiters().subtract(payOrder.getOrderLiters()));
                customerManage1.setAmt(customerManageList.get(0).getAmt().subtract(payOrder.getAmt()));
                i = customerManageService.updateCustomerManage(customerManage1);
                if (i == 0) throw new SQLException("客户消费信息");
            }
        }


        // Status "3" is written before any channel call; if that call fails, the rollback restores
        // the previous status.
        payOrder.setStatus("3");
        i = payOrderMapper.updatePayOrder(payOrder);
        if (i == 0) throw new SQLException("订单更新失败");

        SysRespon respon = new SysRespon();
        // The channel is chosen by thirdPayment: "02", "01" or "03" pick their own methods, and
        // anything else, including null, goes to tlRefund.
        if("02".equals(payOrder.getThirdPayment())) {
            // Multiplying by 100 keeps the BigDecimal scale, so 12.50 becomes "1250.00", and
            // dropping the last three characters leaves "1250". This relies on the amount having
            // exactly two decimal places.
            String amt = payOrder.getAmt().multiply(BigDecimal.valueOf(100)) + "";
            amt = amt.substring(0, amt.length() - 3);
            respon = saoBeiRefund(sysDept.getYunKey(), sysDept.getMerchantNo(), sysDept.getTerminalId(), payOrder.getOrderNo(), amt);

            if (!"0000".equals(respon.getResponCode())) {

                throw new SQLException(respon.getResponMessage());
            }
        }else if("01".equals(payOrder.getThirdPayment())){

            // This channel receives the order itself and sends its amount unchanged.
            respon = sendSxfRefund(payOrder);
            if (!"0000".equals(respon.getResponCode())) {
                throw new SQLException(respon.getResponMessage());
            }
        }else if("03".equals(payOrder.getThirdPayment())){
            // The amount goes as BigDecimal text in yuan, together with the original pay date,
            // which HuiFuRefund needs as the original request date.
            respon = HuiFuRefund(sysDept.getMno(), payOrder.getOrderNo(), payOrder.getAmt() + "",payOrder.getPayDate());

            if (!"0000".equals(respon.getResponCode())) {
                throw new SQLException(respon.getResponMessage());
            }
        }else {
            // longValue drops any fraction after scaling; for example, 12.345 becomes 1234.5 and
            // then 1234 cents.
            BigDecimal amt = payOrder.getAmt().multiply(BigDecimal.valueOf(100));
            Long amtvalue = amt.longValue();
            respon = tlRefund(payOrder, sysDept, amtvalue);

            if (!"0000".equals(respon.getResponCode())) {
                throw new SQLException(respon.getResponMessage());
            }
        }

        return AjaxResult.success(1);
    }

    /**
     * Refunds amt against the original request oldOrderNo, dated payDate, through the BasePay SDK
     * for huifu id mno. BasePay.debug and BasePay.prodMode are static fields, so each call sets
     * them again for the whole process before initWithMerConfig and the request. The response maps
     * to "0000" on success and to "0001" otherwise.
     */
    private SysRespon HuiFuRefund(String mno,String oldOrderNo,String amt,Date payDate) throws Exception {
        SysRespon sysRespon = new SysRespon();
        //演示代码开启debug。签名前后的字符串将打印到控制台
        //方便与汇付生成的签名对比。生产环境请将这行代码注释掉。
        BasePay.debug = true;
        //配置环境-开发、测试、生产
        BasePay.prodMode = "prod";

        //精度
        DecimalFormat df = new DecimalFormat("0.00");
        // The amount goes through Double and is formatted with two decimals, rounding half up; for
        // example, "12.5" becomes "12.50" and "300" becomes "300.00".
        df.setRoundingMode(RoundingMode.HALF_UP);
        //交易金额
        Double trantAmt = Double.valueOf(amt);

        //原始订单时间
        SimpleDateFormat    formatter   =   new SimpleDateFormat("yyyyMMdd");
        // The original request date is only the day part of payDate, as yyyyMMdd.
        String dateString = formatter.format(payDate);

        //加载商户配置
        MerConfig merConfig = new MerConfig();
        //渠道编号
        merConfig.setProcutId("YOUR_HUIFU_PRODUCT_ID");
        //系统号
        merConfig.setSysId("YOUR_HUIFU_SYS_ID");
        //配置商户私钥
        merConfig.setRsaPrivateKey("YOUR_HUIFU_RSA_PRIVATE_KEY");
        //配置平台公钥。如果使用汇付公钥。建议直接引用BasePay.java中的公钥常量
        merConfig.setRsaPublicKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxF1Sryfp4U9usNCjd+/4z" +
                "qq2awhApJla0dmQaEd06zKabuBdffLlohsqT8HcbOg7qO2788o6wkDfhwjABxzlLnMcTgayu6kC6EvpQSE2HgtPVAjJS1cfCO" +
                "/l8QzBBYsZJFTmAswVVyYKzHiH00c9AIF8hqORd93KF9X3FzCuy1+1i+I0spUYcc31MkkhwN6Lj9IxlyjmgnltRLHJDJg0rSh" +
                "Guga+w0AvolkTRuJ0o6bk8ZvCETTiV6TGgw0rXlSVQio1+xbaqFKk5LgUqo+O4Kqre59hqpzYfXKd4UNjK7zVjmKHwySw7l0Z" +
                "duh1q4c9JfCKlkRr5ApU23YY+E2FhwIDAQAB");

        //汇付商户号
        merConfig.setHuifuId(mno);

        // If configuration fails, the error is printed and thrown, so no request is sent.
        try {
            //设置配置参数
            BasePay.initWithMerConfig(merConfig);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }


        Random random = new Random();
        String result1 = "";
        for (int i = 0; i < 6; i++) {
            result1 += random.nextInt(10);
        }
        String ordNo = System.nanoTime() + result1;




        // The serial follows the same single-use scheme as the other channels; reqDate is the
        // current date from DateTools.
        V2TradePaymentScanpayRefundRequest request = new V2TradePaymentScanpayRefundRequest();
        //交易请求时间
        request.setReqDate(DateTools.getCurrentDateYYYYMMDD());
        //订单流水号
        request.setReqSeqId(ordNo);
        //汇付商户号
        request.setHuifuId(mno);
        request.setOrdAmt(df.format(trantAmt));
        //原始请求日期
        request.setOrgReqDate(dateString);
        //扩展域
        Map<String, Object> extendInfoMap = getExtendInfos(oldOrderNo);
        // The original order number travels in the extend info as org_req_seq_id, which ties this
        // refund to the payment.
        request.setExtendInfo(extendInfoMap);

        //调用SDK请求支付接口
        Map<String, Object> response = BasePayClient.request(request, false);
        System.out.println("返回数据:" + JSONObject.toJSONString(response));

        // Either of these two resp_code values counts as success; any other yields "0001" with
        // resp_desc as the message.
        if ("00000100".equals(response.get("resp_code")) || "00000000".equals(response.get("resp_code"))) {
            sysRespon.setResponCode("0000");
            sysRespon.setResponMessage("退款成功");
        }else{
            sysRespon.setResponCode("0001");
            sysRespon.setResponMessage(response.get("resp_desc") + "");
        }
        return sysRespon;
    }

    /**
     * 扩展域参数
     * @return
     */
    private static Map<String, Object> getExtendInfos(String oldNo) {
        // The map carries the original sequence id and a fixed remark; the other four keys are
        // sent as empty strings.
        Map<String, Object> extendInfoMap = new HashMap<String, Object>();
        extendInfoMap.put("org_req_seq_id", oldNo);
        extendInfoMap.put("remark", "12321312");

        extendInfoMap.put("notify_url", "");
        extendInfoMap.put("loan_flag", "");
        extendInfoMap.put("loan_undertaker", "");
        extendInfoMap.put("loan_acct_type", "");
        return extendInfoMap;
    }


    /**
     * 通联新接口退款
     * @param payOrder
     * @param sysDept
     * @param amtvalue
     * @return
     * @throws IOException
     */
    public SysRespon tlRefund(PayOrder payOrder, SysDept sysDept, Long amtvalue) throws IOException {
        // Refunds through post with service "oil.pay.refund", authenticated by the station's
        // tlAppId and tlAppKey. It references the original order by oldBizOrderNo and gives this
        // refund its own bizOrderNo.
        SysRespon sysRespon = new SysRespon();
        Random random = new Random();
        String result1 = "";
        for (int i = 0; i < 6; i++) {
            result1 += random.nextInt(10);
        }
        String ordNo = System.nanoTime() + result1;

        Map<String, String> stringStringMap = new HashMap<>();
        Tlparam payApply = new Tlparam();

        //组装请求参数
        payApply.setSysId(sysDept.getTlSysId());
        payApply.setOldBizOrderNo(payOrder.getOrderNo());
        payApply.setBizOrderNo(ordNo);
        payApply.setAmount(amtvalue);

        // The whole amount is put under one consume type "C0001", so that single entry's amount
        // equals the refund amount.
        List<ConsumeType> consumeTypes = new ArrayList<>();
        ConsumeType consumeType = new ConsumeType();
        consumeType.setType("C0001");
        consumeType.setAmount(amtvalue);
        consumeTypes.add(consumeType);
        payApply.setConsumeTypes(consumeTypes);
        // Shift time and mask are copied unchanged from the original order.
        payApply.setShiftsTime(payOrder.getTlShiftsTime());
        payApply.setShiftsMask(payOrder.getTlShiftsMask());


        String post = post("oil.pay.refund", payApply, sysDept.getTlAppId(), sysDept.getTlAppKey());
        JSONObject jsonObject = JSON.parseObject(post);

        // bizCode "0000" is the only success; otherwise bizCode and bizMsg are passed back as the
        // response.
        if ("0000".equals(jsonObject.get("bizCode").toString())) {
            sysRespon.setResponCode("0000");
            sysRespon.setResponMessage("退款成功");
        }else{
            sysRespon.setResponCode(jsonObject.get("bizCode").toString());
            sysRespon.setResponMessage(jsonObject.get("bizMsg").toString());
        }
        return sysRespon;
    }


    /**
     * Wraps body in a Request envelope with fixed charset, MD5 sign type, version "11" and the
     * current time, then signs it with appKey. It posts the envelope as a map to allinpayUrl and
     * calls verify on the reply with the same key before returning the raw text.
     */
    private <T> String post(String service, T body,String appId,String appKey) throws IOException {
        Request<T> request = new Request<>();
        request.setAppId(appId);
        request.setCharset("utf-8");
        request.setSignType("MD5");
        request.setVersion("11");
        request.setTimestamp(DateFormatUtils.format(new Date(), "yyyyMMddHHmmss"));
        request.setService(service);
        request.setBizContent(body);
        // sign is called only after every field, including the body, has been set.
        request.sign(appKey);
        String result = HttpUtils.post(allinpayUrl, request.toMap());
        request.verify(result, appKey);
        return result;
    }
}
