/*
 * Shows the outcome of a payment made through the Kuaiqian fused pay SDK. When the activity is
 * created, and again whenever a new intent reaches the running activity, the intent goes to the
 * SDK's pay API with this activity registered as the event handler. The SDK then calls onResponse.
 * That method turns the result status code into a label, shows it in the pay_desc view and through
 * ToastUtil, and finishes the activity 1.5 seconds later.
 */
package cn.selnono.menglian.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.selnono.menglian.R

import com.kuaiqian.fusedpay.entity.FusedPayResult
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory
import com.kuaiqian.fusedpay.sdk.IFusedPayEventHandler
import com.talmefen.app.utils.ToastUtil

class KuaiqianAliPayResultActivity : AppCompatActivity(), IFusedPayEventHandler {
    private var mAliPay = true
    private val ALIPAY_FLAG: String = "IS_ALIPAY"
    private var mPayDesc: TextView? = null
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kuaiqian_ali_pay_result)
        // A missing extra defaults to true, so the pending text appears unless the caller
        // explicitly passes false.
        mAliPay = intent.getBooleanExtra(ALIPAY_FLAG, true)
        mPayDesc = findViewById(R.id.pay_desc)
        if (mAliPay) {
            mPayDesc?.let {
                it.text = "支付宝支付查询结果:交易处理中"
            }
        }
        FusedPayApiFactory.createPayApi(this)
            .handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent must be replaced before handleIntent, so getIntent() returns the new intent
        // and not the one from onCreate.
        setIntent(intent)
        FusedPayApiFactory.createPayApi(this)
            .handleIntent(getIntent(), this)
    }

    override fun onResponse(paramResp: FusedPayResult?) {
        // A null result or a null status becomes an empty string, which matches no code and falls
        // to the else label.
        val resultStatus = paramResp?.resultStatus ?: ""
        // Result status codes reported by the fused pay SDK
        val status = when (resultStatus) {
            "00" -> {
                "支付成功"
            }
            "200" -> {
                "支付失败"
            }
            "300" -> {
                "支付取消"
            }
            "400" -> {
                "参数解析问题"
            }
            "500" -> {
                "其他错误"
            }
            else -> {
                "未知错误"
            }
        }
        val desc  = status + " , 跳转中"
        mPayDesc?.text = desc
        ToastUtil.showInMid(desc)
        // Delaying finish() keeps the label on screen for 1500 ms, and each response posts its own
        // finish.
        mHandler.postDelayed({ finish() }, 1500)
    }

}
