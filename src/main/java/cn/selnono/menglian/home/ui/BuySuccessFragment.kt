/*
 * After a purchase, lets the user query the card's details and routes them by the real-name tag
 * and status in the reply. They go either to RealNameAuthActivity or to a dialog that leads to
 * outside real-name verification. CardHandler.queryCardInfo asks the view model for card info by
 * the iccid stored in AppData. d() observes cardMessage and passes each value to
 * handleCardMessage. That method records in useMiniProgram and authUrl whether to use a WeChat
 * mini program or an H5 page. The dialog's follow listener, set in j(), reads those two fields
 * when the user confirms.
 */
package cn.selnono.menglian.home.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentBuySuccessBinding
import cn.selnono.menglian.home.bean.CardMessageBean
import cn.selnono.menglian.home.dialog.GoWechatDialog
import cn.selnono.menglian.home.dialog.ThirdRealNameDialog
import cn.selnono.menglian.home.viewmodel.BuySuccessViewModel
import cn.selnono.menglian.webview.HtmlActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import navigation.ActivityNavigator

class BuySuccessFragment : BaseFragment<BuySuccessViewModel, FragmentBuySuccessBinding>() {
    override fun k(): Int {
        return R.layout.fragment_buy_success
    }

    private val goWechatDialog: GoWechatDialog by lazy {
        GoWechatDialog(g())
    }

    private val thirdRealNameDialog: ThirdRealNameDialog by lazy {
        ThirdRealNameDialog(g())
    }

    /**
     * handleCardMessage writes this flag and the follow listener reads it. authWay 1 sets it true,
     * authWay 2 sets it false, and any other value keeps the previous setting.
     */
    var useMiniProgram = false

    var authUrl = ""

    companion object {
        fun newInstance(): BuySuccessFragment = BuySuccessFragment()
    }

    /**
     * A null bean only runs f(). A realNameTag of 0 opens RealNameAuthActivity and finishes the
     * host. A tag of 1 with status "1" or "3" opens the WeChat dialog. Any other combination shows
     * nothing new.
     */
    private fun handleCardMessage(bean: CardMessageBean?) {
        f()
        bean?.apply {
            if (realNameTag == 0) {
                ActivityNavigator.startActivity(g(), RealNameAuthActivity().javaClass)
                g().finish()
            } else if (realNameTag == 1 && (realNameStatus == "1" || realNameStatus == "3")) { // 打开对微信小程序进行实名认证
                val operatorAuthBean = this.operatorAuthWay
                if (operatorAuthBean.authWay == 1) {
                    useMiniProgram = true
                }
                if (operatorAuthBean.authWay == 2) {
                    // A null url keeps whatever authUrl held before.
                    operatorAuthBean.url?.let {
                        authUrl = it
                    }
                    useMiniProgram = false
                }
                goWechatDialog.show()
            }
        }

    }

    override fun d() {
        super.d()
        h().cardMessage.observe(viewLifecycleOwner,{
            handleCardMessage(it)
        })
    }

    override fun j(bundle: Bundle?) {
        x().setClick(CardHandler())

        goWechatDialog.setOnFollowListener {
            //点击了关注回调
            //拷贝iccid到粘贴板，在跳小程序
            val cmb = g().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
            val clipData = ClipData.newPlainText("iccid", AppData.instance.iccid);
            cmb.setPrimaryClip(clipData);
            if (useMiniProgram) {
                //微信小程序跳转
                val APP_ID = "YOUR_WECHAT_APP_ID"
                val api = WXAPIFactory.createWXAPI(g(), APP_ID, false)
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            } else {
                //h5授权方式
                openWebPage(authUrl)
            }
            // The dialog is dismissed in both branches, after the jump request has been sent.
            goWechatDialog.dismiss()
        }
    }

    /**
     * The address is passed to HtmlActivity under the "web_url" key. The host is then finished, so
     * going back does not return here.
     */
    fun openWebPage(appRequest: String) {
        val bundle = Bundle()
        bundle.putString("web_url", appRequest)
        ActivityNavigator.startActivityWithBundle(g(), bundle, HtmlActivity().javaClass)
        g().finish()
    }

    /**
     * 当前点击事件回调管理类
     */
    inner class CardHandler {
        /**
         * w() runs before the request. The reply arrives later through cardMessage, whose observer
         * path calls f().
         */
        fun queryCardInfo() {
            w()
            h().queryCardMsg(AppData.instance.iccid)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
