/*
 * Receives WeChat SDK responses. Types 5 and 19 are handled here by showing a toast and closing
 * the activity. Every other type goes to the Umeng base class. For type 19, the mini-program
 * response's extMsg string picks a centered toast and a delayed finish, posted on a main-thread
 * handler.
 */
package com.talmefen.app.wxapi

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.talmefen.app.base.ext.showToast
import com.talmefen.app.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    /**
     * Bound to the main looper so the delayed finish calls run on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun onResp(baseResp: BaseResp?) {
        val errorMsg = "onResp $baseResp"
        Log.e("WXEntryLog", errorMsg)
        // A null response gives a null type, which matches neither branch and so falls through to
        // the superclass.
        val type = baseResp?.type
        when (type) {
            5 -> {// 微信充值回调
                when (baseResp?.errCode) {
                    0 -> {
                        showToast("充值成功")
                        finish()
                    }
                    -1 -> {
                        finish()
                        showToast("签名错误或其他异常")
                    }
                    -2 -> {
                        showToast("取消支付")
                        finish()
                    }
                }
            }
            19 -> {// 微信支付回调
                // Only a WXLaunchMiniProgram.Resp carries extMsg; any other response object with
                // this type matches nothing, and the activity stays open.
                if (baseResp is WXLaunchMiniProgram.Resp) {
                    val extMsg = baseResp.extMsg
                    if (extMsg != null) {
                        when (extMsg) {
                            "success" -> {
                                ToastUtil.showInMid("支付成功，跳转中...")
                                // Each return skips the immediate finish below so the toast stays
                                // visible: success waits 3000 ms, the other three outcomes 1500
                                // ms.
                                mHandler.postDelayed({ finish() }, 3000)
                                return
                            }
                            "cancel" -> {
                                ToastUtil.showInMid("取消支付，跳转中...")
                                mHandler.postDelayed({ finish() }, 1500)
                                return
                            }
                            "fail" -> {
                                ToastUtil.showInMid("支付失败，跳转中...")
                                mHandler.postDelayed({ finish() }, 1500)
                                return
                            }
                            "default" -> {
                                ToastUtil.showInMid("其他错误，跳转中...")
                                mHandler.postDelayed({ finish() }, 1500)
                                return
                            }
                        }
                    }
                    // Reached when extMsg is null or none of the four strings, and closes at once
                    // with no toast.
                    finish()
                }
            }
            else -> super.onResp(baseResp)
        }
    }

}
