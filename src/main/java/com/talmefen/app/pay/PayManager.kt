/*
 * PayManager turns a PayInfoBean into a single payment launch. pay() branches on payEnvironment,
 * then payUniCode, then orderReceiveType, and hands off to a WeChat SDK request, an Alipay PayTask
 * or scheme URL, the UnionPay plug-in, a web intermediary page or the pay-for-another page. Most
 * launchers leave the app without reading a result. Instead they raise an in-flight flag, and the
 * host must call onResume on return, which clears each raised flag and fires wxPayListener or
 * aliPayListener. payByAli reports through a main-thread Handler, and UnionPay reports only when
 * the host passes the returning Intent to onCloudQuickPayResult.
 */
package com.talmefen.app.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.talmefen.app.BuildConfig
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.launchActivity2
import com.talmefen.app.home.bean.PayInfo
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.page.PayForAnotherActivity
import com.talmefen.app.pay.page.PayWebIntermediaryActivity
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import java.net.URLEncoder

/**
 * 支付管理类
 *
 * @property wxPayListener 微信支付回调
 */
class PayManager(
    val activity: Activity,
    val aliPayListener: () -> Unit,
    private val wxPayListener: () -> Unit,
    private val cloudQuickPayListener: (cloudQuickPayResult: CloudQuickPayResult) -> Unit,
    private val balancePayListener: () -> Unit = {}
) {
    //微信支付中
    private var mWxPaying = false

    //支付宝汇付天下支付中
    private var mAliHuiFu = false

    //支付宝 付呗支付中
    private var mAli99Bill = false

    //自研支付宝支付中
    private var mSelfAliPay = false

    //其它方式支付宝支付中
    private var mAliPayForAnother = false

    /**
     * 支付入口
     */
    fun pay(context: AppCompatActivity, bean: PayInfoBean, payForAnotherSuccessAction: Int = 0) {
        // payEnvironment selects the channel family: 1 for WeChat, 2 for Alipay, 3 for balance and
        // 6 for UnionPay. Any other value only shows a toast naming it, for example
        // "payEnvironment = 5".
        when (bean.payEnvironment) {
            1 -> {
                //微信支付 1：小程序原生支付
                when (bean.payUniCode) {
                    // payUniCode 1 takes precedence over orderReceiveType and opens the mini
                    // program at the path supplied in the bean.
                    1 -> {
                        payByWxMiniProgram(bean.wechatMiniAppOriginalId, bean.wechatMiniAppPath)
                    }
                    else -> {
                        when (bean.orderReceiveType) {
                            "12" -> {//通过微信小程序拉起支付
                                // Code "12" does not take a path from the bean; payByMiniProgram
                                // builds the path from orderNo.
                                payByMiniProgram(bean.wechatMiniAppOriginalId, bean.orderNo)
                            }
                            "13" -> {//艾达支付 微信小程序支付
                                //拉起微信客户端小程序，跳转至指定小程序内的应用页面进行支付
                                payByAdaPayWxMiniProgram(bean.payInfo?.g_id, bean.payInfo?.path)
                            }
                            "34" -> {
                                //跳转微信H5代付页面
                                payForAnother(context, bean, true, payForAnotherSuccessAction)
                            }
                            "29" -> {
                                // Code "29" keeps the bean's merchantJumpType, so
                                // goToPayWebIntermediaryActivity may open the in-app web page.
                                selfDevelopedPayByWx(
                                    bean.payInfo?.body,
                                    bean.merchantJumpType
                                )
                            }
                            "27" -> {//云支付动态二维码
                                // Code "27" forces jumpType -1, which is nonzero, so unless the
                                // URL is an app scheme it ends in the external browser.
                                selfDevelopedPayByWx(bean.payInfo?.body, -1)
                            }
                            "25" -> {//微信快钱支付
                                // Only a toast is shown here and no flag is set, so the next
                                // onResume fires no listener.
                                ToastUtil.showInMid("暂不支持快钱支付")
                            }
                            else -> {
                                // Any unmatched orderReceiveType falls back to a native SDK PayReq
                                // built from payInfo.
                                payByWx(bean.payInfo)
                            }
                        }
                    }
                }
            }
            2 -> {
                // This branch rejects a null payInfo up front, which is why the payInfo!! calls
                // below cannot throw. The WeChat branch has no such guard, so each WeChat launcher
                // checks its own arguments.
                if (bean.payInfo == null) {
                    CustomToast(activity, "in PayManager payInfo is null").show()
                    return
                }
                when (bean.payUniCode) {
                    // payUniCode 2 sends body to the web route with the bean's merchantJumpType,
                    // whatever orderReceiveType holds.
                    2 -> {//自研聚合
                        selfDevelopedPayByAli(bean.payInfo?.body, bean.merchantJumpType)
                    }
                    else -> {
                        when (bean.orderReceiveType) {
                            "8", "16" -> {//汇付天下支付,派陆银行
                                // Codes "8" and "16" share the scheme launch in payByAliHuiFu.
                                payByAliHuiFu(bean.payInfo!!.body)
                            }
                            "35" -> {//支付宝代理支付
                                payForAnother(context, bean, false, payForAnotherSuccessAction)
                            }
                            "43", "38" -> {//自研聚合, 秒到自有支付取微信form表单自有支付
                                selfDevelopedPayByAli(
                                    bean.payInfo?.body,
                                    bean.merchantJumpType
                                )
                            }
                            "28" -> {
                                // Code "28" forces jumpType -1, so it behaves like "27" on the
                                // WeChat side.
                                selfDevelopedPayByAli(bean.payInfo?.body, -1)
                            }
                            "26" -> {//支付宝快钱支付
                                ToastUtil.showInMid("暂不支持快钱支付")
                            }
                            "30" -> {
                                selfDevelopedPayByAli(
                                    bean.payInfo?.body,
                                    bean.merchantJumpType
                                )
                            }
                            else -> {
                                // For any unmatched code, body is treated as the signed order
                                // string for the Alipay SDK.
                                payByAli(bean.payInfo!!.body)
                            }
                        }
                    }
                }
            }
            3 -> {
                // No flag is raised for balance payment; the listener fires immediately and
                // synchronously.
                balancePayListener()
            }
            6 -> {
                // Only "24" is handled here, so any other orderReceiveType under environment 6
                // does nothing and shows no message.
                if (bean.orderReceiveType == "24") {//云闪付
                    payByCloudQuickPay(context, bean.payInfo?.tn)
                }
            }
            else -> {
                CustomToast(activity, "未适配该支付方式，payEnvironment = ${bean.payEnvironment}").show()
            }
        }
    }

    /*
    * 微信小程序支付
    *
    * params:miniOriId:小程序原始id
    * orderNo:订单号
    * */
    private fun payByMiniProgram(miniOriId: String?, orderNo: String?) {
        if (TextUtils.isEmpty(miniOriId)) {
            CustomToast(activity, "小程序原始Id为空，不能支付").show()
            return
        }
        if (TextUtils.isEmpty(orderNo)) {
            CustomToast(activity, "订单号为空，不能支付").show()
            return
        }

        // The flag is raised before sendReq so that coming back from WeChat makes onResume call
        // wxPayListener.
        mWxPaying = true
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)
        if (!api.isWXAppInstalled) {
            ToastUtil.showInMid("(>_>)请先安装微信~")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniOriId
        // The order number is appended without encoding; for example, orderNo "A1" gives
        // "pages/index/index?orderNo=A1".
        req.path = "pages/index/index?orderNo=$orderNo"
        // Debug builds open the test build of the mini program (2) and release builds open the
        // release build (0).
        req.miniprogramType = if (BuildConfig.MODE_DEBUG) {
            2//小程序调试类型：测试版
        } else {
            0//小程序调试类型：正式版
        }
        api.sendReq(req)

    }

    /*
     * 艾达支付：微信小程序支付
     * params:miniOriId:小程序原始id
     * path:路径
     * */
    private fun payByAdaPayWxMiniProgram(miniOriId: String?, path: String?) {
        if (TextUtils.isEmpty(miniOriId)) {
            CustomToast(activity, "小程序原始Id为空，不能支付").show()
            return
        }

        mWxPaying = true
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)
        if (!api.isWXAppInstalled) {
            ToastUtil.showInMid("(>_>)请先安装微信~")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniOriId
        // An empty path leaves req.path unset rather than sending an empty string.
        if (!TextUtils.isEmpty(path)) {
            req.path = path
        }
        // The release type is fixed here, unlike the other two mini-program launchers, which
        // follow BuildConfig.MODE_DEBUG.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版
        api.sendReq(req)

    }

    // This launcher matches payByAdaPayWxMiniProgram except that the mini-program type follows the
    // build mode.
    private fun payByWxMiniProgram(miniOriId: String?, path: String?) {
        if (TextUtils.isEmpty(miniOriId)) {
            CustomToast(activity, "小程序原始Id为空，不能支付").show()
            return
        }

        mWxPaying = true
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)
        if (!api.isWXAppInstalled) {
            ToastUtil.showInMid("(>_>)请先安装微信~")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniOriId
        if (!TextUtils.isEmpty(path)) {
            req.path = path
        }
        req.miniprogramType = if (BuildConfig.MODE_DEBUG) {
            2//小程序调试类型：测试版
        } else {
            0//小程序调试类型：正式版
        }
        api.sendReq(req)

    }

    // Each flag is cleared before its listener runs, so a second resume without a new payment
    // fires nothing. WeChat is checked first, and each raised Alipay flag triggers its own
    // aliPayListener call.
    fun onResume() {
        if (mWxPaying) {
            mWxPaying = false
            wxPayListener()
        }
        if (mAliHuiFu) {
            mAliHuiFu = false
            aliPayListener()
        }
        if (mAli99Bill) {
            mAli99Bill = false
            aliPayListener()
        }
        if (mSelfAliPay) {
            mSelfAliPay = false
            aliPayListener()
        }
        if(mAliPayForAnother){
            mAliPayForAnother = false
            aliPayListener()
        }
    }

    // This function and the isWxPaying setter both write mWxPaying.
    fun setWxPaying(paying: Boolean) {
        mWxPaying = paying
    }

    var isWxPaying: Boolean
        get() = mWxPaying
        // The JvmName rename is needed because the property's default setter setWxPaying(Boolean)
        // would clash on the JVM with the function above.
        @JvmName("setWxPayingFlag") set(value) {
            mWxPaying = value
        }

    /**
     * 微信支付
     */
    private fun payByWx(payInfo: PayInfo?) {
        if (payInfo == null) {
            CustomToast(activity, "微信参数为空").show()
            return
        }
        mWxPaying = true
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)
        if (!api.isWXAppInstalled) {
            ToastUtil.showInMid("(>_>)请先安装微信~")
            return
        }

        // All seven fields are copied unchanged from payInfo, and no signing happens on the
        // client.
        val req = PayReq()
        req.appId = payInfo.appId
        req.partnerId = payInfo.partnerId
        req.prepayId = payInfo.prepayId
        req.packageValue = payInfo.packageValue
        req.nonceStr = payInfo.nonceStr
        req.timeStamp = payInfo.timeStamp
        req.sign = payInfo.sign
        api.sendReq(req)

    }

    /**
     * 支付宝汇付天下支付
     */
    private fun payByAliHuiFu(qrcodeUrl: String?) {
        // Installation is checked before the parameter, so a device without Alipay shows the
        // install toast even when the URL is empty.
        if (!Utils.appIsInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showInMid("(>_>)请先安装支付宝~")
            return
        }
        if (TextUtils.isEmpty(qrcodeUrl)) {
            CustomToast(activity, "支付宝汇付参数为空").show()
            return
        }
        // Unlike the WeChat launchers, this flag is raised only after both checks pass.
        mAliHuiFu = true
        // qrcodeUrl is URL-encoded, so its own query string stays whole inside the qrcode parameter.
        val url = "alipays://platformapi/startapp?saId=10000007&qrcode=${URLEncoder.encode(qrcodeUrl, "UTF-8")}"
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        activity.startActivity(intent)

    }

    private fun payByAli(orderInfo: String?) {
        if (!Utils.appIsInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showInMid("(>_>)请先安装支付宝~")
            return
        }
        if (TextUtils.isEmpty(orderInfo)) {
            CustomToast(activity, "支付宝参数为空").show()
            return
        }
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // to the main-looper handler.
        Thread {
            // 构造PayTask 对象
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = aliPayFlag
            msg.obj = result
            // The result map travels in msg.obj, but the handler never reads it; success and
            // failure both lead to the same listener call.
            mAlipayHandler.sendMessage(msg)
        }.start()
    }

    // The handler is bound to the main looper, so aliPayListener always runs on the UI thread
    // whichever thread sent the message.
    @SuppressLint("HandlerLeak")
    private val mAlipayHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == aliPayFlag) {
                aliPayListener()
            }

        }
    }
    // This value is the only what code payByAli sends and the handler accepts.
    private val aliPayFlag = 1122

    // No flag is set for this channel; the outcome arrives only through onCloudQuickPayResult.
    private fun payByCloudQuickPay(
        context: Context,
        tn: String?
    ) {
        if (!Utils.appIsInstalled("com.unionpay")) {
            ToastUtil.showInMid("(>_>)请先安装云闪付~")
            return
        }
        if (TextUtils.isEmpty(tn)) {
            ToastUtil.showInMid("云闪付支付信息为空")
            return
        }
        val mode = "00"
        UPPayAssistEx.startPay(context, null, null, tn, mode)
    }

    // The host must forward the Intent returned by the UnionPay plug-in. Matching ignores case, so
    // "SUCCESS" maps to SUCCESS. A null Intent, a missing "pay_result" extra or an unrecognised
    // value such as "pending" all map to UNKNOWN.
    fun onCloudQuickPayResult(data: Intent?) {
        // 支付控件返回字段
        val str = data?.extras?.getString("pay_result")
        when {
            str == null -> {
                //通信失败
                cloudQuickPayListener(CloudQuickPayResult.UNKNOWN)
            }
            str.equals("success", ignoreCase = true) -> {//成功
                cloudQuickPayListener(CloudQuickPayResult.SUCCESS)
            }
            str.equals("fail", ignoreCase = true) -> {//失败
                cloudQuickPayListener(CloudQuickPayResult.FAIL)
            }
            str.equals("cancel", ignoreCase = true) -> {//取消
                cloudQuickPayListener(CloudQuickPayResult.CANCEL)
            }
            else -> {
                //未知operation
                cloudQuickPayListener(CloudQuickPayResult.UNKNOWN)
            }
        }
    }

    /**
     * 自研聚合支付宝支付
     */
    private fun selfDevelopedPayByAli(url: String?, jumpType: Int?) {
        // isNullOrEmpty also narrows url to a non-null String for the call below.
        if (url.isNullOrEmpty()) {
            ToastUtil.showInMid("支付信息为空")
            return
        }
        mSelfAliPay = true
        goToPayWebIntermediaryActivity(url,jumpType)
    }

    /**
     * 自研聚合微信支付
     */
    private fun selfDevelopedPayByWx(url: String?, jumpType: Int?) {
        if (url.isNullOrEmpty()) {
            ToastUtil.showInMid("支付信息为空")
            return
        }
        mWxPaying = true
        goToPayWebIntermediaryActivity(url,jumpType)

    }

    // The order is fixed: an app scheme is tried first, then the brand check, then jumpType. A
    // null or 0 jumpType opens PayWebIntermediaryActivity with the "url" extra, while any other
    // value, such as -1 or 1, opens the browser.
    private fun goToPayWebIntermediaryActivity(url: String, jumpType: Int?) {
        if(payByIntent(url)){
            //已通过scheme拉起支付应用
            return
        }
        if(needOpenBrowser()){//华为、荣耀机型走浏览器
            Utils.openBrowser(activity,url)
            return
        }
        if(jumpType == null || jumpType == 0){
            val bundle = Bundle().apply {
                putString("url", url)
            }
            bundle.launchActivity2<PayWebIntermediaryActivity>(activity)

        }else{
            Utils.openBrowser(activity,url)
        }
    }

    private fun payByIntent(url: String) : Boolean{
        if (url.startsWith("alipay") || url.startsWith("weixin")){
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                    return true
                }
            }catch (e: Exception){
                e.printStackTrace()
                Utils.openBrowser(activity,url)
                return true
            }

        }
        return false
    }

    private fun needOpenBrowser(): Boolean {
        // BRAND is lower-cased before comparison, so differences in case still match the two
        // names.
        return Build.BRAND.lowercase() == "huawei" || Build.BRAND.lowercase() == "honor"
    }

    // The activity parameter shadows the class property, so the page below is launched from the
    // AppCompatActivity passed to pay().
    private fun payForAnother(activity: AppCompatActivity,
                              bean: PayInfoBean,
                              isWechat: Boolean,
                              payForAnotherSuccessAction: Int) {
        if (isWechat) {
            mWxPaying = true
        } else {
            mAliPayForAnother = true
        }
        val path = bean.payInfo?.path
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showInMid("获取到的支付信息为空，请更换支付方式")
        } else {
            val bundle = Bundle().apply {
                putString("content", path)
                putInt("action", payForAnotherSuccessAction)
                putString("orderNum", bean.orderNo)
                // expireSecondTime is in seconds and becomes milliseconds; 900 gives 900000, and a
                // null value gives 0.
                putLong("time", 1000 * (bean.expireSecondTime ?: 0L))
                putBoolean("isWechatPay", isWechat)
            }
            bundle.launchActivity<PayForAnotherActivity>(activity)
        }
    }
}
