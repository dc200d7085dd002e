/*
 * Builds the Kuaiqian/Alipay result activity under Robolectric and checks how it reports a payment
 * status. One test checks the delayed close, timed on the paused main looper; the other checks the
 * text put in pay_desc for each status code.
 */
package com.talmefen.app.chat.wxapi

import android.os.Looper
import android.widget.TextView
import com.kuaiqian.fusedpay.entity.FusedPayResult
import com.milarix.basemvvm.base.BaseApplication
import com.talmefen.app.R
import com.talmefen.app.wxapi.KuaiqianAliPayResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Kuaiqian / Alipay pay result: the SDK's status is shown as text, then the screen closes after 1.5 s. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class KuaiqianPayResultTest {

    @Test
    fun resultIsShownThenTheScreenCloses() {
        val activity = Robolectric.buildActivity(KuaiqianAliPayResultActivity::class.java).setup().get()
        // The SDK stand-in never reports a payment: it answers cancelled.
        assertEquals("支付取消 , 跳转中", activity.findViewById<TextView>(R.id.pay_desc)!!.text.toString())
        // The main looper only runs when advanced by hand. After 1000 ms the close is still
        // pending, and the extra 600 ms crosses the 1.5 s delay, so the two checks bracket it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachStatusHasItsText() {
        val activity = Robolectric.buildActivity(KuaiqianAliPayResultActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.pay_desc)!!
        // Any status other than 00, 200 and 500 (here "x") falls to the last text. onResponse is
        // called on the same activity each round, so each call overwrites the label.
        for ((status, shown) in listOf("00" to "支付成功", "200" to "支付失败", "500" to "其他错误", "x" to "未知错误")) {
            activity.onResponse(FusedPayResult(status))
            assertEquals("$shown , 跳转中", text.text.toString())
        }
    }
}
