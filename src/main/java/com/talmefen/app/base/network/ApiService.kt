/*
 * Declares the app's whole server API as one Retrofit interface, grouped by comment into login,
 * real-name checks, cards, recharge, payment, messages, diagnosis, devices, shopping, sharing,
 * configuration and the xizang flows. Retrofit turns each annotated suspend method into one HTTP
 * call whose path, query values, path values, body or multipart parts come straight from the
 * method's arguments. Every reply is parsed into ApiResponse with a feature-specific bean, so
 * callers unwrap one envelope. The interface holds no state; login identity and the base URL come
 * from the Retrofit client that creates it.
 */
package com.talmefen.app.base.network

import com.talmefen.app.area.bean.AddressComponent
import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.area.bean.AreaProBean
import com.talmefen.app.authentication.bean.CardWirelessAuthedListResultVO
import com.talmefen.app.authentication.bean.MacResultVO
import com.talmefen.app.card.bean.EmptyDeviceInfoConfigBean
import com.talmefen.app.card.bean.EmptyFlagBean
import com.talmefen.app.data.bean.ApiResponse
import com.talmefen.app.device.bean.DefaultCardInfo
import com.talmefen.app.device.bean.DeviceCardBean
import com.talmefen.app.device.bean.DeviceCardInfo
import com.talmefen.app.device.bean.DeviceCardListBean
import com.talmefen.app.device.bean.DeviceChangeFunBean
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.bean.DeviceCountdownBean
import com.talmefen.app.device.bean.DeviceExperienceBean
import com.talmefen.app.device.bean.DeviceInfoBean
import com.talmefen.app.device.bean.DeviceOrderBean
import com.talmefen.app.device.bean.DeviceReturnAddress
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.device.bean.WifiInfoBean
import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.talmefen.app.diagnosis.bean.OneClickDiagnosisBean
import com.talmefen.app.home.bean.BindCardBean
import com.talmefen.app.home.bean.BindCheckCRATNDialogBean
import com.talmefen.app.home.bean.BindCheckDialogBean
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.CardMessageBean
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.bean.SelectCouponBean
import com.talmefen.app.home.bean.SyncFlowBean
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.talmefen.app.login.bean.TokenBean
import com.talmefen.app.login.bean.WechatLoginBean
import com.talmefen.app.multiple.bean.NetworkOptimizationBean
import com.talmefen.app.pay.bean.PackageDefaultPayWay
import com.talmefen.app.pay.bean.PayWaysWithDefault
import com.talmefen.app.personal.bean.BalanceRecordListBean
import com.talmefen.app.personal.bean.CardBalanceBean
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.personal.bean.CheckBean
import com.talmefen.app.personal.bean.CommissionListBean
import com.talmefen.app.personal.bean.CommissionMoney
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.talmefen.app.personal.bean.CompanyInfoSecondBean
import com.talmefen.app.personal.bean.DescBean
import com.talmefen.app.personal.bean.DeviceBalanceBean
import com.talmefen.app.personal.bean.IdInfoBean
import com.talmefen.app.personal.bean.MoneyListBean
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.talmefen.app.personal.bean.PreCardCouponListBean
import com.talmefen.app.personal.bean.PreCardDetailBean
import com.talmefen.app.personal.bean.PreCardMoneyBean
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.personal.bean.UserInfoBean
import com.talmefen.app.personal.bean.VersionBean
import com.talmefen.app.personal.bean.WithdrawalRecordListBean
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.bean.ChangePackageBeanNew
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.OrderBalanceBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.promotion.bean.PayOrderStatusBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.talmefen.app.promotion.bean.PromotionListBean
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.push.bean.MessageListBean
import com.talmefen.app.push.bean.MessageNotificationBean
import com.talmefen.app.refund.bean.RefundBean
import com.talmefen.app.share.bean.ShareBean
import com.talmefen.app.shopping.bean.CommodityBean
import com.talmefen.app.shopping.bean.LogisticsItemBean
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.bean.ShoppingHandlerBean
import com.talmefen.app.test.TestListBean
import com.talmefen.app.version.bean.UpdateStrategyBean
import com.talmefen.app.xizang.bean.XzCardBoardInfo
import com.talmefen.app.xizang.bean.XzUploadBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
//  登录
    //获取手动输入验证码
    @POST("login/sendVerificationCode")
    suspend fun getVerificationCode(@Query("mobile") mobile: String): ApiResponse<Any>
    //根据验证码获取token
    @POST("login/getToken")
    suspend fun getToken(@Body body: RequestBody): ApiResponse<TokenBean>
    //登出
    @GET("logout/logout")
    suspend fun logout(): ApiResponse<Any>
    //登录有效性检查
    @POST("login/refreshToken")
    suspend fun refreshToken(): ApiResponse<TokenBean>
    /**
     * The call sends no query, path or body values. The server can only tell whose number to
     * return from request data the client adds outside this interface. The number arrives as the
     * String payload of ApiResponse, and the name getMobile differs from the consumer/getPhoneNo
     * path.
     */
    @POST("consumer/getPhoneNo")
    suspend fun getMobile(): ApiResponse<String>

    //换绑手机号 获取验证码
    @POST("login/v2/sendVerificationCode")
    suspend fun sendChangePhoneVerificationCode(@Query("mobile") mobile: String): ApiResponse<Any>

    //换绑手机号
    @POST("login/changeBindPhone")
    suspend fun changeBindPhone(@Body body: RequestBody): ApiResponse<Any>

    //获取短信验证码
    @GET("sms/sendVerificationCode")
    suspend fun getSmsVerificationCode(@Query("mobile") mobile: String): ApiResponse<Any>

    //注销账号
    @POST("account/cancellation")
    suspend fun cancellation(): ApiResponse<Any>

    //用户个人信息查询
    @GET("user/account/query")
    suspend fun getUserAccount(@Query("mobile") mobile: String): ApiResponse<UserInfoBean>

    //佣金金额
    @GET("userCommission/user/commission")
    suspend fun getCommissionMoney(): ApiResponse<CommissionMoney>

    //佣金明细
    @GET("userCommission/user/commission/page")
    suspend fun getCommissionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<CommissionListBean>

    //提现记录
    @GET("userCommission/user/withdraw/recording")
    suspend fun getWithdrawalRecordList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<WithdrawalRecordListBean>

    //提现
    @POST("userPopulariseBalance/withdraw")
    suspend fun withdrawal(@Body body: RequestBody): ApiResponse<Any>

    //公司信息
    @GET("company/info/v2/get")
    suspend fun getCompanyInfoV2(): ApiResponse<CompanyInfoBean>

    /**
     * Shares the company-info role with getCompanyInfoV2 above but uses the user-application route
     * and a separate bean, CompanyInfoSecondBean. The two models are not interchangeable, so a
     * caller moving between the routes must also change how it reads the result. No parameters are
     * sent.
     */
    @GET("user-application/configuration")
    suspend fun getCompanyInfoV2Second(): ApiResponse<CompanyInfoSecondBean>

    //版本信息
    @GET("app/version")
    suspend fun getVersion(@Query("platform") platform: String): ApiResponse<VersionBean>

    /**
     * Uses the same VersionBean as getVersion, so both version checks can share the code that
     * reads the result. The inputs differ: this route gets the app's own version number as
     * versionNo, while getVersion gets only a platform string. Given versionNo 2.3.0, the URL ends
     * user-application/version/check?versionNo=2.3.0.
     */
    @GET("user-application/version/check")
    suspend fun getVersionSecond(@Query("versionNo") versionNo: String): ApiResponse<VersionBean>

    //实名认证
    @POST("realName/infoChek")
    suspend fun realNameInfoChek(@Body body: RequestBody): ApiResponse<Any>

    //实名认证 获取验证码
    @GET("realName/sendVerificationCode")
    suspend fun getRealNameVerificationCode(@Query("phoneNo") phoneNo: String): ApiResponse<Any>

    //实名认证 上传头像阅读
    @POST("realName/getReadNum")
    suspend fun getReadNum(@Query("iccid") iccid: String): ApiResponse<String?>

    //实名认证 上传身份证人像面照片
    @Multipart
    @POST("realName/frontPhoto")
    suspend fun frontPhoto(
        @Query("iccid") iccid: String,
        @Query(value = "phoneModel") phoneModel: String,
        @Query(value = "specificationId") typeId: String?,
        @Part body: MultipartBody.Part,
    ): ApiResponse<Any>

    //实名认证 上传身份证国徽面照片
    @Multipart
    @POST("realName/backPhoto")
    suspend fun backPhoto(
        @Query("iccid") iccid: String,
        @Query(value = "phoneModel") phoneModel: String,
        @Query(value = "specificationId") typeId: String?,
        @Part body: MultipartBody.Part,
    ): ApiResponse<Any>

    //实名认证 获取视频活体url
    @Multipart
    @POST("realName/doAuthByVideo")
    suspend fun doAuthByVideo(
        @Query("iccid") iccid: String,
        @Query(value = "phoneModel") phoneModel: String,
        @Query(value = "specificationId") typeId: String,
        @Part body: MultipartBody.Part,
    ): ApiResponse<Any>

    //实名认证 停止实名认证
    @POST("realName/stop")
    suspend fun sendRealNameStopMsg(@Query("iccid") iccid: String): ApiResponse<Any>

    //补充实名确认
    @GET("supplement/real-name/confirm")
    suspend fun supplementalAdmission(@Query("iccid") iccid: String): ApiResponse<Any>

    //查询证件拍摄配置
    @GET("upload/specification/query")
    suspend fun queryIdCardCaptureConfig(
        @Query("phoneModel") phoneModel: String,
        @Query("typeId") typeId: Int,
        @Query("operator") operator: Int,
    ): ApiResponse<IdCardCaptureConfig>

    //实名认证获取填充信息
    @POST("product/fillInfo")
    suspend fun fillProductInfo(@Body body: RequestBody): ApiResponse<List<CardListBean>>

    //产品列表
    @GET("product/list")
    suspend fun productList(@Query("keyword") keyword: String): ApiResponse<List<CardListBean>>

    //绑卡时检查实名弹窗
    @GET("promptMessage/realName")
    suspend fun checkDialogWhenBind(@Query("iccid") iccid: String): ApiResponse<BindCheckDialogBean>

    //卡绑定检测
    @GET("deviceInfo/check/cardBind")
    suspend fun acwCheckBind(@Query("sn") sn: String): ApiResponse<Boolean>

    //卡列表
    @POST("card/V3/card/list")
    suspend fun cardListV3(): ApiResponse<List<CardListBean>>

    //卡详情
    @GET("card/V3/card/details")
    suspend fun querycardDetail(@Query("iccid") iccid: String): ApiResponse<CardListBean>
    //修改卡备注
    @POST("card/V3/updateRemark")
    suspend fun updateRemark(@Body body: RequestBody): ApiResponse<Any>
    //检查卡是否有活动
    @GET("card/V3/check/activity")
    suspend fun checkActivity(@Query("iccid") iccid: String): ApiResponse<ActivityBean>
    //获取卡参与的活动列表
    @GET("card/V3/participate/card-activity")
    suspend fun getCardActivities(@Query("iccid") iccid: String): ApiResponse<List<PromotionListBean>>
    //主副卡列表
    @GET("card/multi/query/list")
    suspend fun getMasterSlaveCardList(@Query("iccid") iccid: String): ApiResponse<List<NetworkOptimizationBean>>
    //主副卡切换
    @GET("card/multi/change/user/card")
    suspend fun masterSlaveCardSwitch(
        @Query("iccid") iccid: String,
        @Query("targetIccid") targetIccid: String,
    ): ApiResponse<String>
    //测试
    @POST("user/account/balance/precharge/detail/coupon")
    suspend fun getTestListData(@Body body: RequestBody): ApiResponse<TestListBean>


    //卡余额信息
    @GET("card/v4/card/balanceInfo")
    suspend fun getCardBalanceInfo(@Query("iccid") iccid: String): ApiResponse<CardBalanceBean>

    //转移账户余额
    @POST("balance/transfer/account/balance")
    suspend fun transferBalance(@Body body: RequestBody): ApiResponse<Any>

    //获取当前套餐信息
    @GET("V4/card/queryPackagesThis")
    suspend fun getCurrentPackageV4(@Query("iccid") iccid: String): ApiResponse<PromotionBillPackageListBean>
    //下个月可使用套餐
    @GET("V4/card/queryPackagesNext")
    suspend fun getNextPackageV4(@Query("iccid") iccid: String):
            ApiResponse<PromotionBillPackageListBean>

    //本月套餐活动
    @GET("V4/activity/card/queryPackagesThis")
    suspend fun getCurrentPackagePromotionV4(
        @Query("iccid") iccid: String,
        @Query("activityId") activityId: String,
    ): ApiResponse<PromotionBillPackageListBean>

    //活动信息
    @GET("v3/activity/detail")
    suspend fun activityDetail(
        @Query("iccid") iccid: String,
        @Query("activityId") activityId: String,
    ): ApiResponse<ActivityDetailBean>

    //活动信息
    @GET("V4/activity/card/detail")
    suspend fun activityDetailV4(
        @Query("iccid") iccid: String,
        @Query("activityId") activityId: String,
    ): ApiResponse<ActivityDetailBean>

    //套餐列表提示
    @POST("V4/card/queryPackageListTip")
    suspend fun queryPackageListTip(@Body body: RequestBody): ApiResponse<String>

    //查询同步流量
    @GET("card/syncFlow")
    suspend fun syncFlow(
        @Query("iccid") iccid: String,
        @Query("type") type: String,
    ): ApiResponse<SyncFlowBean>

    //实名认证 上传身份证人像面识别身份证信息
    @Multipart
    @POST("v3/activity/check/user")
    suspend fun uploadAndCheck(
        @Query("iccid") iccid: String,
        @Query("id") id: String,
        @Part body: MultipartBody.Part,
    ): ApiResponse<IdInfoBean>

    //校验绑定
    @GET("card/checkBind")
    suspend fun checkBind(@Query("iccid") iccid: String): ApiResponse<Any>

    //手机号校验绑定
    @POST("card/checkBindV2")
    suspend fun checkBindV2(@Body body: RequestBody): ApiResponse<Any>

    //卡绑定
    @POST("card/bind")
    suspend fun bind(@Body body: RequestBody): ApiResponse<String>

    //取消绑定
    @GET("card/rebind/wechat")
    suspend fun unbindCard(@Query("iccid") iccid: String): ApiResponse<Any>

    //首页信息
    @GET("homepage")
    suspend fun queryHomePage(
        @Query("iccid") iccid: String,
        @Query("isApp") isApp: Boolean,
        @Query("resourcePlatForm") resourcePlatForm: Int,
    ): ApiResponse<HomePageBean>
    //首页提示
    @GET("device_or_card/remind")
    suspend fun getHomePageHint(@Query("type") type: String): ApiResponse<String>
    //弹窗保存
    @POST("popup/save")
    suspend fun popupSave(@Query("phone") phone: String): ApiResponse<Any>
    //弹窗曝光
    @POST("popup/exposure")
    suspend fun popupExposure(@Query("phone") phone: String): ApiResponse<Any>
    //弹窗关闭
    @POST("popup/close")
    suspend fun popupClose(@Query("phone") phone: String): ApiResponse<Any>
    //判断该卡是否显示商城
    @GET("card/getMallAppShowFlag")
    suspend fun getMallAppShowFlag(@Query("iccid") iccid: String):
            ApiResponse<Boolean>
    //获取首页卡功能列表
    @GET("user-application/card/homepage/function")
    suspend fun queryCardHomeFunList(@Query("iccid") iccid: String): ApiResponse<List<DescBean>>
    //我的中心查卡配置
    @GET("user-application/card/my-center/function")
    suspend fun queryCardConfigSecond(@Query("iccid") iccid: String): ApiResponse<List<DescBean>>
    //获取首页设备功能列表
    @GET("user-application/device/homepage/function")
    suspend fun queryDeviceHomeFuncList(): ApiResponse<List<DescBean>>
    //我的中心查设备配置
    @GET("user-application/device/my-center/function")
    suspend fun queryDeviceConfigSecond(): ApiResponse<List<DescBean>>

    //获取首页预充卡提示
    @GET("card/card/tips")
    suspend fun getPreCardTips(@Query("iccid") iccid: String): ApiResponse<PreCardTipsBean?>

    //获取套餐预下单信息
    @POST("orderPay/package/info")
    suspend fun getPreOrderInfo(@Body body: RequestBody): ApiResponse<PreCardPackageDetailBean?>

    //获取购买按钮类型
    @GET("card/type/buy")
    suspend fun getBuyButton(@Query("iccid") iccid: String): ApiResponse<MutableList<String>?>

    //套餐变更
    @GET("card/change/package")
    suspend fun changePackage(
        @Query("iccid") iccid: String,
        @Query("agentPackageId") agentPackageId: String,
    ): ApiResponse<ChangePackageResultBean>
    //检查实名弹窗
    @GET("device/get_device_card_real_name_info")
    suspend fun deviceAuthentication(@Query("iccid") iccid: String): ApiResponse<HomeDialogBean>

    //查询需要二次授权的卡列表及提示
    @GET("second/auth/check")
    suspend fun getNeedAuthedIccidListAndTip(
        @Query("iccidOrSn") iccidOrSn: String,
        @Query("device") device: Boolean
    ): ApiResponse<CardWirelessAuthedListResultVO?>

    //获取实人刷脸过后的串码
    @GET("second/auth/mac/info")
    suspend fun getMacByIccidOrSn(
        @Query("iccidOrSn") iccidOrSn: String,
        @Query("device") device: Boolean
    ): ApiResponse<MacResultVO?>



    /**
     * 补录
     */
    @GET("balance/check/recharge")
    suspend fun rechargeCheck(@Query("iccid") iccid: String,@Query("resourcePlatForm") resourcePlatForm: Int): ApiResponse<CheckBean?>

    //获取补录二次授权手机号短信验证码
    @POST("second/auth/send-code")
    suspend fun deviceSecondAuthSendSmsCode(@Body body: RequestBody): ApiResponse<String?>

    //提交二次授权
    @POST("second/auth/commit")
    suspend fun deviceSecondAuthCommit(@Body body: RequestBody): ApiResponse<Any?>

    //查询可退款
    @GET("refund/order/querCanRefundByPhone")
    suspend fun getRefundList(@Query("iccid") iccid: String): ApiResponse<MutableList<RefundBean>?>

    //删除需要的退款提醒
    @GET("refund/order/closeReminder")
    suspend fun refundRemoveTip(@Query("refundId") refundId: String): ApiResponse<Any>

    //撤回退款
    @GET("refund/order/user/cancelRefund")
    suspend fun cancelRefund(@Query("refundId") refundId: String): ApiResponse<Boolean?>

    //申请退款
    @POST("refund/order/applyRefund")
    suspend fun refund(@Body body: RequestBody): ApiResponse<Boolean?>

    //检查申请退款
    @GET("refund/order/checkRefundOrderButton")
    suspend fun checkRefundOrderButton(@Query("iccid") iccid: String): ApiResponse<Boolean?>

    //上报推送token
    @POST("push/device-token/report")
    suspend fun reportDeviceToken(@Body body: RequestBody): ApiResponse<Any>
    /**
     * 充值
     */
    //获取充值套餐信息
    @GET("recharge/balance/card")
    suspend fun getPreRechargeMoneyList(@Query("iccid") iccid: String): ApiResponse<List<MoneyListBean>?>

    /**
     * Mirrors getPreRechargeMoneyList under the user-application-recharge route, with the same
     * iccid query and the same List<MoneyListBean>? payload. Either route can feed the same list
     * display. The list is nullable, so a caller must treat a null payload separately from an
     * empty list and must not assume the server returned entries.
     */
    @GET("user-application-recharge/card/balance")
    suspend fun getPreRechargeMoneyListSecond(@Query("iccid") iccid: String): ApiResponse<List<MoneyListBean>?>

    //获取设备充值金额列表
    @GET("recharge/balance/device")
    suspend fun getDeviceRechargeMoneyList(@Query("sn") sn: String): ApiResponse<MutableList<MoneyListBean>?>

//新
    @GET("user-application-recharge/device/balance")
    suspend fun getDeviceRechargeMoneyListSecond(@Query("sn") sn: String): ApiResponse<MutableList<MoneyListBean>?>

    //生单
    @POST("balance/recharge")
    suspend fun recharge(@Body body: RequestBody): ApiResponse<PayInfoBean?>
    //活动生单
    @POST("balance/activity/recharge")
    suspend fun activityRecharge(@Body body: RequestBody): ApiResponse<PayInfoBean?>

    //活动设备生单
    @POST("balance/device/activity/recharge")
    suspend fun deviceActivityRecharge(@Body body: RequestBody): ApiResponse<PayInfoBean?>



    /**
     * 预充值接口
     * */
    //获取预充流量
    @GET("card/v4/queryCardBalance")
    suspend fun queryPreCardBalance(
        @Query("iccid") iccid: String
    ): ApiResponse<PreCardMoneyBean?>
    //充值明细
    @GET("user/account/balance/precharge/detail")
    suspend fun getPreCardDetail(
        @Query("iccId") iccId: String
    ): ApiResponse<PreCardDetailBean>

    //按状态获取优惠券列表
    @POST("user/account/balance/precharge/detail/coupon")
    suspend fun getCouponListByState(@Body body: RequestBody): ApiResponse<PreCardCouponListBean>

    //获取卡可用优惠券
    @GET("userCoupon/available/list")
    suspend fun getCouponListByIccid(@Query("iccid") iccid: String): ApiResponse<List<SelectCouponBean>>

    //获取卡变更信息
    @GET("V3/card/query/change/package")
    suspend fun getChangePackageV3(
        @Query("iccid") iccid: String
    ): ApiResponse<ChangePackageBeanNew?>


    //查询余额账户
    @POST("order/V3/balance")
    suspend fun queryBalance(@Body body: RequestBody): ApiResponse<OrderBalanceBean?>
    //发起变更
    @POST("card/exchange/flow")
    suspend fun exchangeflow(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Checks the payment status of an order by the orderNo query alone, under the balance route.
     * Its bean is PayOrderStatusBean, while queryOrderPayStatus and queryShoppingOrderStatus
     * return OrderPayStatuBean. A caller must send each order number to the status endpoint that
     * matches the route that made the order and parse it with that bean. The payload may be null.
     */
    @GET("balance/queryOrderPayStatus")
    suspend fun queryBalanceOrderPayStatus(@Query("orderNo") orderNo: String): ApiResponse<PayOrderStatusBean?>

    /**
     * 获取使用优惠券列表
     */
    @POST("order/V3/coupon/usable/list")
    suspend fun couponUsableList(@Body body: RequestBody): ApiResponse<CouponUsableListBean?>

    //获取流量券列表
    @POST("order/V3/flow/coupon/usable/list")
    suspend fun getCouponDataUsableList(@Query("limit") limit: Boolean, @Body body: RequestBody): ApiResponse<List<CouponDataUsableBean>>

    //领取免费体验
    @POST("orderPay/getExperience")
    suspend fun getDataCouponCollectionForFree(@Body body: RequestBody): ApiResponse<Any>

    /**
     * The list type is not nullable but its elements are: MutableList<PreCardBalanceBean?>. A
     * reply with three entries where the second is null still yields size 3, so code that reads
     * fields of each element must skip or handle the null one. The iccid goes in as a plain query
     * parameter.
     */
    @GET("user/account/balance/precharge/card/list")
    suspend fun getPreCardMoneyByIccid(
        @Query("iccid") iccid: String
    ): ApiResponse<MutableList<PreCardBalanceBean?>>


    /**
     * 支付
     */
    //下单购买套餐
    @POST("orderPay/orderPackage")
    suspend fun orderPackage(@Body body: RequestBody): ApiResponse<PayInfoBean?>

    /**
     * Returns the same nullable PayInfoBean as orderPackage, so retrying payment for an existing
     * order can go through the same payment handling as a new one, keyed only by orderNo.
     * closeOrder just below takes the same orderNo, and the two together let a caller either
     * resume or close an unpaid order.
     */
    @GET("orderPay/payAgain")
    suspend fun payAgainOrder(@Query("orderNo") orderNo: String): ApiResponse<PayInfoBean?>

    //关闭订单
    @GET("orderPay/closeOrder")
    suspend fun closeOrder(@Query("orderNo") orderNo: String): ApiResponse<Any>

    //查询套餐信息
    @POST("order/V3/package/info")
    suspend fun queryPackageInfo(@Body body: RequestBody): ApiResponse<PackageInfoBean>

    //获取支付方式列表和默认方式
    @GET("order/V3/packageConfig")
    suspend fun getDefaultPackagePayWay(@Query("agentPackageId") agentPackageId: String): ApiResponse<PackageDefaultPayWay>
    /**
     * Takes both a type and the user's phone as query values. queryPayConfigV2Second just below
     * takes only type and gets its context elsewhere. Both return a nullable PayWaysWithDefault,
     * so callers must handle a missing payload before reading the pay ways. devicePayConfig
     * repeats this exact signature under the device prefix.
     */
    @GET("appConfig/v2/pay/config")
    suspend fun queryPayConfigV2(@Query("type") type: String, @Query("phone") phone: String): ApiResponse<PayWaysWithDefault?>
    /**
     * 新
     */
    @GET("user-application-recharge/card/payment")
    suspend fun queryPayConfigV2Second(@Query("type") type: String): ApiResponse<PayWaysWithDefault?>

    //组合支付配置
    @GET("appConfig/compositePay/config")
    suspend fun getCompositePayConfig(@Query("iccid") iccid: String): ApiResponse<Boolean>

    /**
     * Polls card-order payment status by orderNo and returns a nullable OrderPayStatuBean, the
     * same type queryShoppingOrderStatus uses. One status handler can therefore read both routes.
     * A null payload means no status object was parsed, and callers must not treat it as a paid
     * order.
     */
    @GET("orderQuery/queryOrderPayStatus")
    suspend fun queryOrderPayStatus(@Query("orderNo") orderNo: String): ApiResponse<OrderPayStatuBean?>

    //查询卡订单
    @GET("orderQuery/queryOrdersByIccid")
    suspend fun queryOrderByIccid(@Query("iccid") iccid: String): ApiResponse<List<OrderListModel>>



    /**
     * 消息
     */
    //查询消息
    @POST("user-package-remind-record/queryPageList")
    suspend fun getMessageList(@Body body: RequestBody): ApiResponse<MessageListBean>
    //查询卡下月账单
    @GET("card/queryNextBillMsg")
    suspend fun queryCardMsgNext(
        @Query("iccid") iccid: String
    ): ApiResponse<CardMessageBean?>
    //未读消息数量
    @GET("user-package-remind-record/notViewedCount")
    suspend fun getUnreadMessageCount(): ApiResponse<Int>

    //查询消息提醒配置
    @GET("cmeUserPackageRemindConfig/query")
    suspend fun getMessageConfig(@Query("phone") phone: String): ApiResponse<MessageNotificationBean>

    //修改消息提醒配置
    @POST("cmeUserPackageRemindConfig/update")
    suspend fun updateMessageConfig(@Body body: RequestBody): ApiResponse<Any>

    //更新推送信息
    @POST("cmePhoneCardUserInfo/updateAppPushInfo/android")
    suspend fun updateAppPushInfo(@Body body: RequestBody): ApiResponse<Any>

    //问题管理 - 检测是否允许添加问题反馈
    @GET("wechat/checkAddQuestion")
    suspend fun checkAddQuestion(@Query("iccid") iccid: String): ApiResponse<Any>

    //问题管理 - 添加问题反馈
    @Multipart
    @POST("question/addQuestion")
    suspend fun addQuestion(
        @Query("iccid") iccid: String,
        @Query(value = "questionContent") questionContent: String,
        @Query(value = "questionFun") questionFun: String,
        @Query(value = "questionType") questionType: String,
        @Query(value = "userName") userName: String,
        @Part files: List<MultipartBody.Part>,
        @Part("otherField") otherField: RequestBody,
    ): ApiResponse<Any>

    //问题管理 - 查询问题反馈记录
    @GET("question/queryQuestion")
    suspend fun queryQuestion(@Query("iccid") iccid: String): ApiResponse<List<QuestionBean>>

    //问题管理 - 获取问题反馈功能类型
    @GET("device/get_code_type")
    suspend fun getGeneralCategory(@Query("code") code: String): ApiResponse<String>

    /**
     * 诊断
     */
    //一键诊断
    @GET("diagnosis/byIccid")
    suspend fun getOneClickDiagnosis(@Query("iccid") iccid: String): ApiResponse<OneClickDiagnosisBean>

    //卡状态
    @POST("card/diagnosis/cardStatus")
    suspend fun getDiagnosisCardStatus(@Body body: RequestBody): ApiResponse<DiagnosisBean>

    //IMEI变更
    @POST("card/diagnosis/imeiCodeChanged")
    suspend fun getDiagnosisImeiChanged(@Body body: RequestBody): ApiResponse<DiagnosisBean>

    //IMEI识别
    @POST("card/diagnosis/imeiCodeRecognition")
    suspend fun getDiagnosisImeiIdentify(@Body body: RequestBody): ApiResponse<DiagnosisBean>

    //套餐执行
    @POST("card/diagnosis/packageExecution")
    suspend fun getDiagnosisPackageExeInfo(@Body body: RequestBody): ApiResponse<DiagnosisBean>

    //套餐订购
    @POST("card/diagnosis/packageSubscription")
    suspend fun getDiagnosisPackageOrderInfo(@Body body: RequestBody): ApiResponse<DiagnosisBean>

    //实名状态
    @POST("card/diagnosis/realNameStatus")
    suspend fun getDiagnosisRealNameStatus(@Body body: RequestBody): ApiResponse<DiagnosisBean>

    //一键修复
    @POST("card/diagnosis/oneClickRepair")
    suspend fun diagnosisOneClickRepair(@Body body: RequestBody): ApiResponse<Any>

    //同步卡全部信息
    @POST("card/diagnosis/syncCardAllInfo")
    suspend fun syncCardAllInfo(@Body body: RequestBody): ApiResponse<Any>

    //检测活动身份
    @GET("v3/activity/check/identity")
    suspend fun checkIdentity(
        @Query("iccid") iccid: String,
        @Query("activityId") activityId: String,
    ): ApiResponse<Boolean>

    //获取图片
    @GET("v3/activity/identity/idcardInfo")
    suspend fun getIdCardFrontImg(@Query("iccid") phone: String): ApiResponse<String?>

    //一键登录获取手机号
    @GET("login/aliyunGetMobile")
    suspend fun aliyunGetMobile(@Query(value = "accessToken") accessToken: String): ApiResponse<TokenBean>

    //微信登录
    @POST("login/appLoginByWechat")
    suspend fun appLoginByWechat(@Body body: RequestBody): ApiResponse<WechatLoginBean>

    //微信绑定手机号
    @POST("login/appWechatBindUserPhone")
    suspend fun appWechatBindUserPhone(@Body body: RequestBody): ApiResponse<TokenBean>

    //微信解绑
    @POST("login/appWechatUnBind")
    suspend fun appWechatUnbind(@Body body: RequestBody): ApiResponse<Any>


//设备
    /**
     * 首页
     */
    //查设备列表
    @GET("device/list")
    suspend fun deviceList(): ApiResponse<List<DeviceCardListBean>>
    //查设备卡详情
    @GET("device/get_device_card_info")
    suspend fun deviceGetCardInfo(@Query("sn") sn: String): ApiResponse<DeviceCardInfo?>
    //查首页信息
    @GET("device/homepage")
    suspend fun deviceHomePage(@Query("sn") sn: String): ApiResponse<DeviceCardBean>

    //获取首页弹窗
    @GET("card/realName/goto")
    suspend fun getCardAuthWay(@Query("iccid") iccid: String): ApiResponse<HomeDialogBean>

    //查无线网设置
    @GET("device/get_wifi_info")
    suspend fun deviceWifiInfo(@Query("sn") sn: String): ApiResponse<WifiInfoBean?>
    //查默认卡
    @GET("device/getDeviceDefaultCard")
    suspend fun getDeviceDefaultCard(@Query("sn") sn: String): ApiResponse<DefaultCardInfo>

    /**
     * 设备激活
     */
    //激活设备
    @POST("device/bind")
    suspend fun deviceBind(@Body body: RequestBody): ApiResponse<BindCardBean>

    /**
     * 设备更换
     */
    //检测旧设备是否能够更换
    @POST("device/isChangeDevcie")
    suspend fun deviceChangeFunc(@Query("sn") sn: String): ApiResponse<DeviceChangeFunBean>
    //获取设备更换理由
    @GET("device/getRefundReasonList")
    suspend fun getRefundReasonList(): ApiResponse<List<DeviceChangeReasonBean>>
    //获取更换设备返回地址
    @GET("device/getReturnAddress")
    suspend fun deviceGetReturnAddress(): ApiResponse<DeviceReturnAddress>
    //提交更换设备
    @POST("device/generatReturnOrder")
    suspend fun commitDeviceChangeInfo(@Body body: RequestBody): ApiResponse<String>
    //保存更换设备信息
    @POST("device/updateChangeInfo")
    suspend fun deviceUpdateChangeInfo(
        @Query("oldSn") oldSn: String,
        @Query("newSn") newSn: String,
        @Query("orderNo") orderNo: String,
    ): ApiResponse<Any>

    //查设备更换单信息
    @GET("device/queryOrdersBySn")
    suspend fun deviceOrderList(@Query("sn") sn: String): ApiResponse<List<DeviceOrderBean>>

    /**
     * 设备补录
     */
    //查询设备流量余额
    @GET("balance/check/device/recharge")
    suspend fun deviceRechargeCheck(
        @Query("sn") iccid: String,
        @Query("resourcePlatForm") resourcePlatForm: Int,
    ): ApiResponse<CheckBean>

    //发起充值
    @POST("balance/device/recharge")
    suspend fun deviceRecharge(@Body body: RequestBody): ApiResponse<PayInfoBean?>

    /**
     * 智能组网
     */
    //模块更新组网模式
    @POST("device-mqtt/updateStatus")
    suspend fun deviceUpdateSmartNet(@Body body: RequestBody): ApiResponse<Any>


    /**
     * 行为收集
     */
    //存点击记录
    @POST("device/save/click/record")
    suspend fun deviceSaveClickRecord(@Body body: RequestBody): ApiResponse<Any>


    /**
     * 切换蜂窝卡
     */

    //切换上网卡
    @GET("device/switch_net_iccid")
    suspend fun deviceSwitchNetIccid(
        @Query("sn") sn: String,
        @Query("iccid") iccid: String,
    ): ApiResponse<Any>

    //设置家庭网隐藏/展示
    @POST("device/update_wifi_show")
    suspend fun deviceUpdateWifiShow(@Body body: RequestBody): ApiResponse<Any>

    //设置家庭网名称/密码
    @POST("device/update_wifi_info")
    suspend fun deviceUpdateWifiInfo(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 问题反馈
     */

    //检测是否允许添加问题反馈
    @GET("deviceQuestion/checkAddDeviceQuestion")
    suspend fun deviceCheckAddQuestion(@Query("sn") sn: String): ApiResponse<Any>

    //添加问题反馈
    @Multipart
    @POST("deviceQuestion/addDeviceQuestion")
    suspend fun deviceAddQuestion(
        @Query("sn") iccid: String,
        @Query("questionContent") questionContent: String,
        @Query("questionFun") questionFun: String,
        @Query("questionType") questionType: String,
        @Query("userName") userName: String,
        @Part files: List<MultipartBody.Part?>?,
        @Part("otherField") otherField: RequestBody,
    ): ApiResponse<Any>

    //查询问题反馈记录
    @GET("deviceQuestion/queryDeviceQuestion")
    suspend fun deviceQueryQuestion(@Query("sn") sn: String): ApiResponse<List<QuestionBean>>

    //检测活动身份
    @GET("device/activity/check/identity")
    suspend fun deviceCheckIdentity(
        @Query("sn") sn: String,
        @Query("activityId") activityId: String,
    ): ApiResponse<Boolean>

    //更新设备信息
    @POST("cmeClientDeviceInfo/addDeviceInfo")
    suspend fun addDeviceInfo(@Body body: RequestBody): ApiResponse<Any>

    //更新地址信息
    @POST("cmeClientLocationInfo/addLocation")
    suspend fun addLocationInfo(@Body body: RequestBody): ApiResponse<Any>

    //获取设备卡权益包
    @GET("device/activity/queryPackagesThis")
    suspend fun deviceGetPackagePromotion(
        @Query("sn") iccid: String,
        @Query("activityId") activityId: String,
    ): ApiResponse<PromotionBillPackageListBean>

    //获取设备优惠券列表
    @POST("device/orderPay/coupon/usable/list")
    suspend fun deviceCouponUsableList(@Body body: RequestBody): ApiResponse<CouponUsableListBean?>


    //下月流量
    @POST("device/selectNextPackage")
    suspend fun deviceQueryPackagesNext(@Body body: RequestBody): ApiResponse<PromotionBillPackageListBean>

    //查看本月流量
    @GET("device/queryPackagesThis")
    suspend fun deviceQueryPackagesThis(@Query("sn") sn: String): ApiResponse<PromotionBillPackageListBean>

    //查询设备套餐信息
    @POST("device/package/info")
    suspend fun devicePackageInfo(@Body body: RequestBody): ApiResponse<PackageInfoBean?>


    //检查设备是否有活动
    @GET("device/activity/check")
    suspend fun deviceCheckActivity(@Query("sn") sn: String): ApiResponse<ActivityBean>

    //设备加速标识
    @GET("device/speedFlag")
    suspend fun deviceGetSpeedFlag(@Query("sn") sn: String): ApiResponse<Int>

    //设备加速包
    @GET("device/speedPackage")
    suspend fun deviceGetSpeedPackage(
        @Query("sn") sn: String,
        @Query("effectType") effectType: String,
    ): ApiResponse<PromotionPackageBean>

    //套餐变更
    @POST("device/exchangeGoods")
    suspend fun deviceCheckChange(@Query("sn") sn: String): ApiResponse<Boolean>


    //余额
    @POST("device/orderPay/balance")
    suspend fun deviceQueryBalance(@Body body: RequestBody): ApiResponse<OrderBalanceBean?>
    //退单倒计时
    @GET("device/countdown")
    suspend fun deviceCountdown(@Query("sn") sn: String): ApiResponse<DeviceCountdownBean>


    //获取设备各档位余额

    @GET("user/account/balance/device/page")
    suspend fun deviceGetBalanceDetail(@Query("sn") sn: String, @Query("current") current: Int, @Query("size") size: Int)
    : ApiResponse<BalanceRecordListBean>

    //获取卡各档位余额
    @GET("user/account/balance/detail/page")
    suspend fun getBalanceDetail(@Query("iccid") iccid: String, @Query("current") current: Int, @Query("size") size: Int)
            : ApiResponse<BalanceRecordListBean>

    /**
     * 支付
     */
    @POST("device/orderPay/orderPackage")
    suspend fun deviceOrderPackage(@Body body: RequestBody): ApiResponse<PayInfoBean?>

    //查询设备余额
    @GET("device/balanceInfo")
    suspend fun getDeviceBalanceInfo(@Query("sn") iccid: String): ApiResponse<DeviceBalanceBean>
    //刷新设备信息
    @GET("device/refresh")
    suspend fun deviceRefresh(@Query("sn") sn: String):ApiResponse<DeviceInfoBean>

    //获取设备参与的活动列表
    @GET("device/activity/participate/device-activity")
    suspend fun getDeviceActivities(@Query("sn") sn: String): ApiResponse<List<PromotionListBean>>
    //领取免费体验
    @POST("device/orderPay/getExperience")
    suspend fun deviceGetDataCouponCollectionForFree(@Body body: RequestBody): ApiResponse<Any?>
    //获取优惠券列表
    @POST("order/V3/device/flow/coupon/usable/list")
    suspend fun deviceGetCouponDataUsableList(@Query("limit") limit: Boolean, @Body body: RequestBody): ApiResponse<MutableList<CouponDataUsableBean>>
    //获取免费体验流量卡列表
    @POST("device/orderPay/device-experience-all/{sn}")
    suspend fun deviceExperience(@Path("sn") sn: String): ApiResponse<List<DeviceExperienceBean>>

    //领取单个免费体验
    @POST("device/orderPay/device-experience/{sn}")
    suspend fun deviceSingleExperience(@Path("sn") sn: String): ApiResponse<DeviceExperienceBean>


    /**
     * 获取设备充值支付方式
     */
    @GET("user-application-recharge/device/payment")
    suspend fun devicePayConfigSecond(@Query("type") type: String): ApiResponse<PayWaysWithDefault?>
    /**
     * The device-prefixed twin of getCompositePayConfig. Although it sits under the device route,
     * its only argument is still named and sent as iccid, so the caller must pass a card
     * identifier here, not an sn. The Boolean payload is declared non-null.
     */
    @GET("device/orderPay/compositePay/config")
    suspend fun deviceGetCompositePayConfig(@Query("iccid") iccid: String):ApiResponse<Boolean>

    /**
     * The device-side copy of queryPayConfigV2 with the same type and phone query values and the
     * same nullable PayWaysWithDefault. Callers can reuse one result handler across card and
     * device payment screens and change only which method they call.
     */
    @GET("device/appConfig/v2/pay/config")
    suspend fun devicePayConfig(@Query("type") type: String, @Query("phone") phone: String): ApiResponse<PayWaysWithDefault?>

    //设备全区域查询
    @GET("device/getAllAreaList")
    suspend fun deviceGetAllAreaList(): ApiResponse<List<AreaProBean>>


    /**
     * 绑卡解绑
     */
    //模块解绑
    @GET("device/unbind/device")
    suspend fun deviceUnBind(@Query("sn") sn: String, @Query("mobile") mobile: String): ApiResponse<Any>



    //获取地址
    @POST("geo/reverse")
    suspend fun reverse(@Body body: RequestBody): ApiResponse<AddressComponent>

    //获取省市区
    @POST("area/simple/tree")
    suspend fun getArea(): ApiResponse<List<AreaBean>>

    //私域记录
    @GET("device/siyu/dabiao")
    suspend fun privateDomainSave(@Query("mobile") mobile: String): ApiResponse<Any>

//套餐购物

    //是否需要身份证号
    @GET("package/group/mall/check/need/cardNO")
    suspend fun needIdCardNum(@Query("productCode") productCode: String): ApiResponse<Boolean>


    /**
     * Creates a mall order from a caller-built RequestBody. Retrofit sends a RequestBody argument
     * unchanged, with no converter, so the caller sets the content type and field layout. The
     * result is a nullable PayInfoBean, the same type the other order methods return, so a
     * successful create can go straight into the shared payment handling.
     */
    @POST("V2/package/group/mall/create/order")
    suspend fun createShoppingOrderV2(@Body body: RequestBody): ApiResponse<PayInfoBean?>

    /**
     * Status lookup for orders from createShoppingOrderV2, keyed by orderNo under the mall route.
     * It returns the same nullable OrderPayStatuBean as queryOrderPayStatus, but mall order
     * numbers must be polled here, not on the card order route.
     */
    @GET("package/group/mall/queryOrderPayStatus")
    suspend fun queryShoppingOrderStatus(@Query("orderNo") orderNo: String): ApiResponse<OrderPayStatuBean?>

    /**
     * Unlike the other pay-config calls, it takes no parameters and its PayWaysWithDefault payload
     * is declared non-null. Kotlin code reading the field will therefore not be forced to
     * null-check it. The config is fetched for the whole mall, not for a card, device or product.
     */
    @GET("package/group/mall/pay/config")
    suspend fun queryShoppingPayConfig(): ApiResponse<PayWaysWithDefault>

    /**
     * Lists stored transactors with no parameters, so the account comes from the client's request
     * context. The payload is a nullable MutableList, and a caller must handle a null payload as
     * well as an empty list before rendering or editing entries.
     */
    @GET("user/transactor/list")
    suspend fun getShoppingHandlerList(): ApiResponse<MutableList<ShoppingHandlerBean>?>

    /**
     * Adds a transactor from a caller-built body sent as is. The reply is typed Any, so no model
     * for the new entry is parsed. A caller that needs the stored entry, such as its id for
     * shoppingDeleteHandler, has to read it from getShoppingHandlerList.
     */
    @POST("user/transactor/add")
    suspend fun shoppingAddHandler(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Returns the user's saved delivery addresses as a nullable MutableList with no parameters.
     * The id values that setShoppingDefaultAddress, shoppingDeleteAddress and the update body
     * refer to must come from entries returned here.
     */
    @GET("user/address/list")
    suspend fun getShoppingAddressList(): ApiResponse<MutableList<ShoppingAddressBean>?>

    /**
     * Deletes a transactor with a GET request and the id as a query parameter, for example
     * user/transactor/delete?id=42. The id must be one from getShoppingHandlerList, and the reply
     * is untyped Any.
     */
    @GET("user/transactor/delete")
    suspend fun shoppingDeleteHandler(@Query("id") id: String): ApiResponse<Any>

    /**
     * Unlike update and delete, which return Any?, adding an address returns a nullable String. A
     * caller that needs that String must handle null. The body is sent unchanged, so its fields
     * must match what the server expects for a new address.
     */
    @POST("user/address/add")
    suspend fun shoppingAddAddress(@Body body: RequestBody): ApiResponse<String?>

    //设置默认地址
    @GET("user/address/default")
    suspend fun setShoppingDefaultAddress(@Query("id") id: String): ApiResponse<Any?>

    //修改收货地址
    @POST("user/address/update")
    suspend fun shoppingUpdateAddress(@Body body: RequestBody): ApiResponse<Any?>

    //删除地址
    @GET("user/address/delete")
    suspend fun shoppingDeleteAddress(@Query("id") id: String): ApiResponse<Any?>

    //套餐区域查询
    @GET("package/group/mall/allAreaList")
    suspend fun getAreaWithoutBlackList(
        @Query("productCode") productCode: String,
    ): ApiResponse<MutableList<AreaProBean>?>

    //获取销量
    @GET("V2/package/group/mall/get/sales/count")
    suspend fun getShoppingSales(): ApiResponse<Int?>

    /**
     * Fetches mall products by POST with a caller-built body, presumably holding filter or paging
     * fields since no query values are sent. The payload is a nullable MutableList<CommodityBean>,
     * so a null payload and an empty list must both be handled.
     */
    @POST("V2/package/group/mall/list")
    suspend fun getShoppingListV2(@Body body: RequestBody): ApiResponse<MutableList<CommodityBean>?>

    /**
     * The Kotlin parameter is named phone but goes on the wire as the mobile query key, for
     * example package/group/mall/order/list?mobile=13800000000. The list payload is declared
     * non-null, in contrast with most of the nullable mall lists around it.
     */
    @GET("package/group/mall/order/list")
    suspend fun getLogisticsList(@Query("mobile") phone: String): ApiResponse<List<LogisticsItemBean>>

//活动
    //晒图分享
    @POST("promotion/share/url/suffix")
    suspend fun getShareContent(@Body body: RequestBody): ApiResponse<ShareBean>
    

    //云端配置
    @GET("appConfig/card/config")
    suspend fun queryCardConfig(): ApiResponse<List<DescBean>>

    /**
     * Device counterpart to queryCardConfig, with no arguments. It parses into the same
     * List<DescBean> that the card and device home and my-center function calls use, so one
     * renderer can display any of these configuration lists.
     */
    @GET("appConfig/device/config")
    suspend fun queryDeviceConfig(): ApiResponse<List<DescBean>>

    /**
     * Posts a caller-built body to phone/getPhoneTips and returns BindCheckCRATNDialogBean. It
     * sits beside the other bind-check dialog calls, which return their own beans, so results from
     * the two must not be mixed.
     */
    @POST("phone/getPhoneTips")
    suspend fun checkCRATNDialog(@Body body: RequestBody): ApiResponse<BindCheckCRATNDialogBean>


    //设备绑定检测是否需要写卡
    @GET("deviceInfo/pro_empty_write_flag")
    suspend fun preWriteCard(@Query("sn") sn: String): ApiResponse<EmptyFlagBean>

    /**
     * Takes only the device sn and returns untyped Any. Nothing in the reply shows whether a write
     * happened, so a caller needs a separate query such as preWriteCard or
     * getWriteCardCallInfoByApp, which return typed results for the same sn.
     */
    @GET("deviceInfo/writeDeviceCard")
    suspend fun writeDeviceCard(@Query("sn") sn: String): ApiResponse<Any>

    //信号检测
    @POST("device-recommend/signalDetection")
    suspend fun deviceSignalDetect(@Body body: RequestBody): ApiResponse<SignalDetectionBean>

    /**
     * Returns a non-null Boolean for the given sn. Like preWriteCard and writeDeviceCard it is
     * keyed by sn alone, so all three must get the same sn string for their results to describe
     * the same device.
     */
    @GET("deviceInfo/getWriteCardCallInfoByApp")
    suspend fun getWriteCardCallInfoByApp(@Query("sn") sn: String): ApiResponse<Boolean>

    /**
     * Fetches EmptyDeviceInfoConfigBean with no parameters. Unlike the other deviceInfo calls it
     * is not tied to any sn, so one result applies to every device the app handles.
     */
    @GET("deviceInfo/getEmptyDeviceInfoConfig")
    suspend fun getEmptyDeviceInfoConfig(): ApiResponse<EmptyDeviceInfoConfigBean>

    /**
     * Reads UpdateStrategyBean with no parameters. getVersion and getVersionSecond return
     * VersionBean, so the update strategy is a separate model and must be fetched and parsed on
     * its own.
     */
    @GET("app/appMarketConfig")
    suspend fun getAppMarketConfigByApp(): ApiResponse<UpdateStrategyBean>


    /**
     * 西藏业务
     */

    //获取卡面信息
    @GET("card/v4/phone/receiver")
    suspend fun xzGetCardBoardInfo(@Query("phone") phone: String): ApiResponse<XzCardBoardInfo>

    //预提交收件人订单信息
    @POST("tibet/order/preSubmission")
    suspend fun xzPreSubmitInfo(@Body body: RequestBody): ApiResponse<String>

    //上传证件正面
    @Multipart
    @POST("tibet/order/uploadCardFront/{certificate}")
    suspend fun xzUploadFrontImg(
        @Path("certificate") certificate: String,
        @Query(value = "phoneModel") phoneModel: String,
        @Query(value = "specificationId") typeId: String,
        @Part body: MultipartBody.Part
    ): ApiResponse<Any>

    //上传证件反面
    @Multipart
    @POST("tibet/order/uploadCardBack/{certificate}")
    suspend fun xzUploadBackImg(
        @Path("certificate") certificate: String,
        @Query(value = "phoneModel") phoneModel: String,
        @Query(value = "specificationId") typeId: String,
        @Part body: MultipartBody.Part
    ): ApiResponse<Any>

    //上传证件本人持证照片并提交
    @Multipart
    @POST("tibet/order/uploadUserPhotoAndDoOrder/{certificate}")
    suspend fun xzUploadHoldingIdCardImg(
        @Path("certificate") certificate: String,
        @Query(value = "phoneModel") phoneModel: String,
        @Query(value = "specificationId") typeId: String,
        @Part body: MultipartBody.Part
    ): ApiResponse<XzUploadBean?>
}
