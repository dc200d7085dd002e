/*
 * Handles the responses the WeChat SDK sends back to this activity. Payment results show a toast
 * and close the activity at once. Mini-program launch results map their extMsg string to a toast
 * and a close that runs after a delay. Every other response type goes to the Umeng callback base
 * class. The delayed closes are posted to one handler tied to the main looper.
 */
package cn.selnono.menglian.wxapi

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.talmefen.app.base.ext.showToast
import com.talmefen.app.utils.ToastUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {

    /**
     * The delayed finish() callbacks posted here run on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onResp(baseResp: BaseResp?) {
        Log.e("devlog", "onResp $baseResp")
        // A null response has a null type, so it matches neither constant and reaches
        // super.onResp(null).
        when (baseResp?.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // Error codes other than these three are ignored, so the activity stays open.
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        showToast(this@WXEntryActivity, "充值成功")
                        finish()
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        showToast(this@WXEntryActivity, "取消支付")
                        finish()
                    }

                    BaseResp.ErrCode.ERR_COMM -> {
                        finish()
                        showToast(this, "签名错误或其他异常")
                    }

                    else -> {}
                }
            }

            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                // If the response is not a WXLaunchMiniProgram.Resp, the safe cast gives null and
                // run is skipped, so nothing is shown and the activity stays open.
                val launchMiniProResp = baseResp as? WXLaunchMiniProgram.Resp
                launchMiniProResp?.run {
                    // extMsg is matched as an exact string, and "default" is also a literal value.
                    // A null or any other value falls to else and finishes at once, with no toast.
                    when (extMsg) {
                        "success" -> {
                            ToastUtil.showInMid("支付成功，跳转中...")
                            // A success keeps the activity open for 3000 ms after its toast. The
                            // other three known values wait 1500 ms.
                            mHandler.postDelayed({
                                finish()
                            }, 3000)
                        }

                        "cancel" -> {
                            ToastUtil.showInMid("取消支付，跳转中...")
                            mHandler.postDelayed({
                                finish()
                            }, 1500)
                        }

                        "fail" -> {
                            ToastUtil.showInMid("支付失败，跳转中...")
                            mHandler.postDelayed({
                                finish()
                            }, 1500)
                        }

                        "default" -> {
                            ToastUtil.showInMid("其他错误，跳转中...")
                            mHandler.postDelayed({
                                finish()
                            }, 1500)
                        }

                        else -> finish()
                    }
                }
            }
            else -> super.onResp(baseResp)
        }
    }


}
