/*
 * Runs the real-name verification flow for a host activity's card. sendStopMsgAndRunCertification
 * first calls the repository's stop check, and only on success runs runCertificationAfterRecharge.
 * deviceRunAuthImp goes straight to that routing and takes the full iccid from the bean. The
 * routing uses realNameTag and authWay to choose a WeChat mini-program, a browser URL, a scan or
 * save-image dialog, or the in-app RealNameAuthActivity. The dialogs are set up once in init, and
 * realURL is written by authWay 2 just before the copy dialog that reads it is shown. When
 * closeActivityAfterCertification is true, the activity finishes after each launch.
 */
package com.talmefen.app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.CardMgr
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.dialog.RealNameWeChatScanDialog
import com.talmefen.app.home.dialog.TextProDialogWithParam
import com.talmefen.app.home.ui.RealNameAuthActivity
import com.talmefen.app.realname.dialog.RealNameUrlSaveDialog
import com.talmefen.app.repository.RealNameRepository
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.milarix.basemvvm.base.result.RepResult

// 实名管理类
class RealNameManager(private val activity: AppCompatActivity, private val closeActivityAfterCertification: Boolean = false) {
    private val mRepository = RealNameRepository()
    private val TAG = "RealNameManager"

    //跳转小程序弹窗
    private val goToMiniProgramDialog by lazy {
        TextProDialogWithParam<String>(activity)
    }

    //复制卡号并跳转 实名认证弹窗
    private val realNameCopyCardNumDialog by lazy {
        TextProDialogWithParam<String>(activity)
    }

    private val realNameWechatScanDialog by lazy {
        RealNameWeChatScanDialog(activity)
    }

    /**
     * Written only by authWay 2 when the operator URL is non-null, otherwise it keeps its previous
     * value. It is read later by the copy dialog's right button.
     */
    private var realURL: String = ""

    /**
     * Touching the lazy dialogs here creates both TextProDialogWithParam instances at
     * construction, so the activity must already be usable.
     */
    init {
        realNameCopyCardNumDialog.setTitleText("温馨提示")
            .setLeftText("取消")
            .setRightText("复制卡号")
            .setContentText("您当前设备卡尚未实名，请复制设备卡号并跳转至实名认证。")
            .setLeftListener {
                realNameCopyCardNumDialog.dismiss()
            }
            .setRightListener {//复制iccid 跳转H5
                // In this class, the copy dialog is shown only after setParam(realNameIccid), so
                // this is the card's iccid.
                val str = it
                realNameCopyCardNumDialog.dismiss()
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The iccid goes to the clipboard before the browser opens, so the user can paste
                // it into the operator's H5 page.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("iccid",str))
                goRealName(realURL)
            }

        goToMiniProgramDialog.setTitleText("温馨提示")
            .setLeftText("取消")
            .setRightText("去认证")
            .setContentText("您当前设备卡尚未实名，请跳转到微信小程序进行实名认证。")
            .setLeftListener {
                goToMiniProgramDialog.dismiss()
            }
            .setRightListener {
                goToMiniProgramDialog.dismiss()
                // isEmpty treats both null and "" as empty, so the non-null assertion in the else
                // branch cannot throw.
                if (TextUtils.isEmpty(it)) {
                    ToastUtil.showInMid("iccid为空")
                } else {
                    goToUnicomMiniProgram(it!!)
                }
            }
    }

    private fun goRealName(appRequest: String) {
        //调用浏览器打开实名认证url
        Utils.openBrowser(activity, appRequest)
        if (closeActivityAfterCertification) {
            activity.finish()
        }
    }

    /**
     * Opens the release build of the mini-program at its login page with the iccid in the query
     * string. Here the host finishes whether or not WeChat actually opened.
     */
    private fun goToUnicomMiniProgram(iccid:String) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        // The iccid is placed into the path without encoding.
        req.path = "pages/login/index?iccid=$iccid"
        req.miniprogramType =
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //拉起的小程序的类型
        iwxapi.sendReq(req)
        if (closeActivityAfterCertification) {
            activity.finish()
        }
    }

    /**
     * 发送实名停机检查请求，成功后执行实名认证逻辑
     * 主副卡使用bean里的iccid做接口入参，否则使用AppData里的realNameIccid
     */
    suspend fun sendStopMsgAndRunCertification(
        homeDialogBean: HomeDialogBean,
        needShowGoToMiniDialog: Boolean,
        showLoading: () -> Unit = {},
        closeLoading: () -> Unit = {}) {
        showLoading()
        // Master/slave cards use the bean's iccid, with null becoming "". Other cards use the card
        // recorded in AppData.
        val iccid = if (CardMgr.isMasterSlaveCard()) {
            (homeDialogBean.iccid) ?: ""
        } else {
            AppData.getInstance().realNameIccid
        }
        val sendRealNameStopMsg = mRepository.sendRealNameStopMsg(iccid)
        // Loading is closed whatever the result, before the activity state is checked.
        closeLoading()
        when(sendRealNameStopMsg) {
            is RepResult.Success -> {
                // phone is false here, so both the iccid and the short card number come from the
                // master/slave or AppData branches.
                runCertificationAfterRecharge(homeDialogBean, needShowGoToMiniDialog, false)
            }
            else -> {
                // Any non-Success result only shows a toast, and no verification route is opened.
                ToastUtil.showInMid("执行实名停机检查接口请求失败")
            }
        }
    }

    /**
     * 充值之后执行实名认证校检逻辑
     */
    private fun runCertificationAfterRecharge(
        homeDialogBean: HomeDialogBean,
        needShowGoToMiniDialog: Boolean,
        phone: Boolean
    ) {
        // The method can be reached after a suspend call, so it stops if the activity is finishing
        // or destroyed, before any dialog or launch.
        if (activity.isFinishing || activity.isDestroyed) return
        //realNameIccid 当前需要实名的卡
        val realNameIccid: String =  if (phone || CardMgr.isMasterSlaveCard()) {
            (homeDialogBean.iccid) ?: ""
        } else {
            // Non-phone, non master/slave path: the iccid to verify is taken from AppData.
            AppData.getInstance().realNameIccid
        }
        //分享和完整的cardNumShowStr 区别 切记不要弄混
        val cardNum: String = if (phone) {
            (homeDialogBean.iccid) ?: ""
        } else {
            // Phone mode uses the full iccid as the card number. Otherwise it uses the short form
            // from the bean or from AppData.
            if (CardMgr.isMasterSlaveCard()) (homeDialogBean.iccidShort) ?: "" else AppData.getInstance().shortIccid
        }
        // Used only by the realNameTag 0 branch below.
        val cardNumShow = Utils.getShowCardNum(realNameIccid, cardNum)
        // Tag 1 routes by operator authWay, tag 0 opens the in-app page, and any other tag does
        // nothing.
        if (homeDialogBean.realNameTag == 1) {
            val repOperatorAuthWay = homeDialogBean.operatorAuthWay
            if (repOperatorAuthWay == null) {
                ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_real_name_info_empty))
            } else {
                when (repOperatorAuthWay.authWay) {
                    1 -> {
                        // Only sendStopMsgAndRunCertification can pass true. deviceRunAuthImp
                        // always launches the mini-program directly.
                        if (needShowGoToMiniDialog) {
                            goToMiniProgramDialog.setParam(realNameIccid).show()
                        } else {
                            goToUnicomMiniProgram(realNameIccid)
                        }
                    }
                    2 -> {
                        val url = repOperatorAuthWay.url
                        if (url != null) {
                            realURL = url
                        }
                        // The dialog opens even when the URL is null, and then the previous
                        // realURL is used.
                        realNameCopyCardNumDialog.setParam(realNameIccid).show()
                    }
                    // The scan dialog gets the URL with copying turned off, unlike authWay 2.
                    3 -> realNameWechatScanDialog.setUrl(repOperatorAuthWay.url)
                        .setContent(ResourceUtil.getString(R.string.app_main_tips_wechat_scan_content))
                        .setConfirmText("保存图片").setNeedCopyFlag(false).show()
                    4 -> {
                        val linkFlag = repOperatorAuthWay.linkFlag
                        val url = repOperatorAuthWay.url
                        // A null linkFlag counts as false and shows errorDescription. A true flag
                        // with a null URL does nothing.
                        if (linkFlag == true) {
                            url?.let { goRealName(it) }
                        } else {
                            val errorDescription = repOperatorAuthWay.errorDescription
                            errorDescription?.let { ToastUtil.showInMid(it) }
                        }
                    }
                    5 -> {
                        // A dialog already shown under this tag blocks a second one. The return
                        // leaves the whole method, so the finish logic is skipped too.
                        if (activity.supportFragmentManager.findFragmentByTag("RealNameUrlSaveDialog") != null) return
                        val dialog = RealNameUrlSaveDialog()
                        val args = Bundle()
                        args.putString("url", repOperatorAuthWay.url)
                        args.putString(
                            "content",
                            ResourceUtil.getString(R.string.app_main_tips_wechat_scan_content_second)
                        )
                        args.putString("confirmText", "去实名")
                        dialog.arguments = args
                        dialog.show(activity.supportFragmentManager, "RealNameUrlSaveDialog")
                    }
                    6 -> {
                        // For this authWay the url field holds "originalId,path", which is split
                        // by splitString.
                        val miniProgramIdStr = repOperatorAuthWay.url
                        if (TextUtils.isEmpty(miniProgramIdStr)) {
                            ToastUtil.showInMid("小程序信息为空")
                            return
                        }
                        val miniAppIdPair: Pair<String, String> =
                            splitString(miniProgramIdStr!!)
                        // An input of ",pages/x" gives an empty first part, so it is rejected
                        // here.
                        if (TextUtils.isEmpty(miniAppIdPair.first)) {
                            ToastUtil.showInMid("小程序原始id为空")
                            return
                        }
                        val submitParam = repOperatorAuthWay.submitParam
                        // A non-empty submitParam is copied to the clipboard, labelled "phone",
                        // before WeChat opens.
                        if (!TextUtils.isEmpty(submitParam)) {
                            Utils.copyTextToSystem(
                                activity,
                                "phone",
                                submitParam
                            )
                        }
                        WxManager.goToMiniProgram(
                            activity,
                            miniAppIdPair.first,
                            miniAppIdPair.second
                        )
                        if (closeActivityAfterCertification) {
                            activity.finish()
                        }
                    }
                    else -> Log.e(TAG, "error authWay = ${repOperatorAuthWay.authWay}")
                }
            }
        } else if (homeDialogBean.realNameTag == 0) {
            // Opens the in-app page with the full iccid and the display number built from the
            // chosen short number.
            goToSelfDevelopedSignaturePage(realNameIccid, cardNumShow!!)
            if (closeActivityAfterCertification) {
                activity.finish()
            }
        }
    }

    // 使用逗号分割字符串，最多分成两段：小程序原始id和路径
    private fun splitString(input: String): Pair<String, String> {
        // With limit 2, "id,pages/a?x=1,y" gives ("id", "pages/a?x=1,y"), because commas after the
        // first stay in the path.
        val parts = input.split(",", limit = 2)
        // Input with no comma, such as "id", gives ("id", "") and so opens the default page.
        return if (parts.size == 1) {
            Pair(parts[0], "")
        } else {
            Pair(parts[0], parts[1])
        }
    }

    fun deviceRunAuthImp(homeDialogBean: HomeDialogBean) {
        // phone = true takes both the iccid and the card number from the bean's full iccid on any
        // card type, and skips the confirm dialog.
        runCertificationAfterRecharge(homeDialogBean, false, true)
    }

    private fun goToSelfDevelopedSignaturePage(iccid: String, cardNumShow: String) {
        //自研实名页面
        val bundle = Bundle()
        bundle.putString("iccid", iccid)
        bundle.putString("cardNumShow", cardNumShow)
        launchActivity(bundle, RealNameAuthActivity().javaClass)
    }

    /**
     * Only the two text dialogs are dismissed. The scan dialog and the fragment dialog are left as
     * they are.
     */
    fun dismissAllDialog() {
        if (goToMiniProgramDialog?.isShowing == true) {
            goToMiniProgramDialog.dismiss()
        }
        if (realNameCopyCardNumDialog?.isShowing == true) {
            realNameCopyCardNumDialog.dismiss()
        }
    }

    private fun launchActivity(bundle: Bundle, clazz: Class<*>) {
        try {
            val intent = Intent()
            intent.putExtras(bundle)
            intent.setClass(activity, clazz)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "unknown error")
        }
    }
}
