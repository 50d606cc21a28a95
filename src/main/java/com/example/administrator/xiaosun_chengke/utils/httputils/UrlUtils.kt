/*
 * Collects server endpoint paths as compile-time string constants, one per remote operation. Each
 * value starts with '/' and holds only a path, with no host, so it needs a base address to form a
 * full URL; APIService methods take the address through their @Url parameter. Several constant
 * names differ from their values, so search by the value when matching a constant to a server
 * route.
 */
package com.example.administrator.xiaosun_chengke.utils.httputils

object UrlUtils {

    /**
     * Unlike the other paths, this one sits under /api/ and ends in .jhtml.
     */
    const val quxiao = "/api/test.jhtml"

    // 更新最新版本
    const val getVersions = "/getVersions"

    /**
     * The name logIng maps to /detection, not to a login path; the login routes are codeLogin and
     * passwordLogin.
     */
    const val logIng = "/detection"

    // 修改密码
    const val setPassword = "/setPassword"

    // 获取验证码
    const val getCode = "/getCode"

    const val verificationCode = "/verificationCode"

    //验证码登录
    const val codeLogin = "/codeLogin"

    //密码登录
    const val passwordLogin = "/passwordLogin"

    //公告接口
    const val findXsnotice = "/findXsnotice"

    //创建车辆（建立车辆）
    const val saveMemberCar = "/saveMemberCar"

    //创建订单（发布订单）
    const val saveMemberOrde = "/saveMemberOrde"

    //更新订单
    const val updateMemberOrder = "/updateMemberOrder"

    //取消订单
    const val saveCancelOrderInfo = "/saveCancelOrderInfo"

    const val findMemberCarByMemberInfo = "/findMemberCarByMemberInfo"

    const val findFeedback = "/findFeedback"

    //获取物品的  大件小件
    const val findItemInformation = "/findItemInformation"

    const val saveMemberReceiptInfo = "/saveMemberReceiptInfo"

    const val updatecomplainInfoIcon = "/updatecomplainInfoIcon"

    const val findReceiptInfoList = "/findReceiptInfoList"

    //获取发票订单列表
    const val findReceiptInfoOrderList = "/findReceiptInfoOrderList"

    //获取发票订单列表
    const val findAvailableReceiptInfoOrderList = "/findAvailableReceiptInfoOrderList"

    // 获取紧急联系人列表
    const val findCallContactList = "/findCallContactList"

    // 获取优惠卷列表
    const val findCouponList = "/findMemberCouponList"

    /**
     * A separate route from findCouponList, whose value is /findMemberCouponList even though its
     * name does not say so.
     */
    const val findMemberCoupons = "/findMemberCoupons"

    //获取积分列表
    const val findMemberIntegration = "/findMemberIntegration"

    const val findMemberIntegrationDetailList = "/findMemberIntegrationDetailList"

    const val findFrequentlyAddress = "/findFrequentlyAddress"

    //获取支付方式
    const val findPayTypeList = "/findPayTypeList"

    //获取服务类型
    const val findServiceTypeList = "/findServiceTypeList"

    const val saveFrequentlyAddress = "/saveFrequentlyAddress"

    //添加紧急联系人
    const val saveEmergencyContact = "/saveEmergencyContact"

    //添加反馈意见

    const val saveFeedbackIcon = "/saveFeedbackIcon"

    //添加反馈意见
    const val saveFeedback = "/saveFeedback"

    //添加投诉
    const val savecomplainInfo = "/savecomplainInfo"

    const val saveCallContact = "/saveCallContact"

    //获取支付接口
    const val paySign = "/paySign"

    const val wxAppPaySign = "/wxAppPaySign"

    const val savePayment = "/savePayment"

    //司机端接口
    //获取司机信息
    const val getDriverInfo = "/getDriverInfo"

    //获取保存历史司机

    const val findHistoryDriverList = "/findHistoryDriverList"

    const val findFeedbackList = "/findFeedbackList"

    //验证通过，获取司机信息
    const val findDriverInfo = "/findDriverInfo"

    const val findVerifyOrder = "/findVerifyOrder"

    //获取投诉的列表
    const val findcomplainInfoList = "/findcomplainInfoList"

    //获取投诉的时间和类别
    const val findcomplainInfoDetails = "/findcomplainInfoDetails"

    //获取评价的列表
    const val findEvaluationContentList = "/findEvaluationContentList"

    const val findfindReceiptInfo = "/findfindReceiptInfo"

    // 获取订单预估价接口
    const val getEstimatedPrice = "/getEstimatedPrice"

    // 获取订单实际价
    const val getActualPrice = "/getActualPrice"

    const val saveCostDetails = "/saveCostDetails"

    //获取司乘同显时显示

    const val findMemberDuringTrip = "/findMemberDuringTrip"

    //更新评价信息
    const val saveEvaluateInfo = "/saveEvaluateInfo"

    //更新积分
    const val updateMemberIntegration = "/updateMemberIntegration"

    const val findCostDetails = "/findCostDetails"

    //获取会员的账户信息
    const val findMemberAccount = "/findMemberAccount"

    //更新个人信息
    const val updateMemberInfo = "/updateMemberInfo"

    //更新初始化登录密码
    const val updatePassword = "/updatePassword"

    //获取同城价格信息方法
    const val findPriceRule = "/findPriceRule"

    //上传头像
    const val updateDriverInfoHead = "/updateUserHead"

    const val findCarInfo = "/findCarInfo"

    /**
     * APIService has a findMemberOrderList method of the same name, which decodes a list payload.
     */
    const val findMemberOrderList = "/findMemberOrderList"

    const val findCouponCodeList = "/findCouponCodeList"

    //获取周边搜索
    const val findAroundSearch = "/findAroundSearch"

    /**
     * APIService has methods named findAroundSearch and aroundSearchCar, the same names as this
     * constant and the one above; they decode to FindAroundSearchEnt and AroundSearchCar.
     */
    const val aroundSearchCar = "/aroundSearchCar"

    const val saveAlarmCenter = "/saveAlarmCenter"
    const val setLogout = "/setLogout"    //退出登录

    const val findCancelReasonList = "/findCancelReasonList"  //获取取消原因

}
