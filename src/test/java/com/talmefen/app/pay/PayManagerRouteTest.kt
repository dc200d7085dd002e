/*
 * Checks which route PayManager.pay takes for each server answer. A LogisticsActivity is built
 * only to serve as the context. pay() turns a JSON answer into a PayInfoBean, runs the manager,
 * and returns the intent the activity started, or null when none was started. Two of the four
 * callbacks count their calls, so the tests can see the WeChat and balance outcomes that start no
 * activity.
 */
package com.talmefen.app.pay

import android.content.Intent
import com.google.gson.Gson
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.page.PayForAnotherActivity
import com.talmefen.app.pay.page.PayWebIntermediaryActivity
import com.talmefen.app.shopping.ui.LogisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Which way PayManager.pay() takes from the server's answer (payEnvironment, orderReceiveType, payInfo). */
@RunWith(RobolectricTestRunner::class)
class PayManagerRouteTest {
    private val activity = Robolectric.buildActivity(LogisticsActivity::class.java).setup().get()
    private var wx = 0
    private var balance = 0
    /**
     * The second lambda counts WeChat-started callbacks and the fourth counts balance payments;
     * the other two do nothing.
     */
    private val manager = PayManager(activity, {}, { wx++ }, {}, { balance++ })

    /**
     * info goes into the JSON unquoted, so it must be a JSON object; "{}" means no payInfo fields.
     * nextStartedActivity consumes the intent it returns, so each call sees only its own start.
     */
    private fun pay(env: Int, type: String, info: String = "{}", jump: Int = 0): Intent? {
        val json = """{"orderNo":"OD1","orderReceiveType":"$type","payEnvironment":$env,"payInfo":$info,
            "expireSecondTime":900,"merchantJumpType":$jump}"""
        manager.pay(activity, Gson().fromJson(json, PayInfoBean::class.java))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun friendPaysOnTheQrPage() {
        val wechat = pay(1, "34", """{"path":"http://127.0.0.1/qr/OD1"}""")!!
        assertEquals(PayForAnotherActivity::class.java.name, wechat.component!!.className)
        assertEquals("http://127.0.0.1/qr/OD1", wechat.getStringExtra("content"))
        // expireSecondTime 900 is passed on in milliseconds: 900 × 1000 = 900_000.
        assertEquals(900_000L, wechat.getLongExtra("time", 0))
        assertTrue(wechat.getBooleanExtra("isWechatPay", false))
        val alipay = pay(2, "35", """{"path":"http://127.0.0.1/qr/OD1"}""")!!
        // The default true is passed so that reading false proves the extra was set to false for
        // Alipay.
        assertEquals(false, alipay.getBooleanExtra("isWechatPay", true))

        // Without a path, no page opens and a toast is shown. The WeChat callback runs only at the
        // next onResume, not here.
        assertNull(pay(1, "34")) // no QR content: the user is told, and WeChat counts as started
        assertEquals("获取到的支付信息为空，请更换支付方式", ShadowToast.getTextOfLatestToast())
        manager.onResume()
        // One onResume after the failed attempt gives exactly one WeChat callback.
        assertEquals(1, wx)
    }

    @Test
    fun webCashierInTheAppOrInTheBrowser() {
        val url = "http://127.0.0.1/cashier/OD1"
        val inApp = pay(1, "29", """{"body":"$url"}""")!!
        assertEquals(PayWebIntermediaryActivity::class.java.name, inApp.component!!.className)
        assertEquals(url, inApp.getStringExtra("url"))
        // merchantJumpType 1 sends the same cashier URL to the browser as ACTION_VIEW instead of
        // the in-app page.
        val browser = pay(2, "30", """{"body":"$url"}""", jump = 1)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(url, browser.dataString)
        assertNull(pay(1, "29"))
        assertEquals("支付信息为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun kuaiqianRefusedBalancePaidInPlace() {
        // Type 25 is refused with a toast and starts nothing.
        assertNull(pay(1, "25"))
        assertEquals("暂不支持快钱支付", ShadowToast.getTextOfLatestToast())
        // Environment 3 with type 1 pays from the balance in place. Its callback runs once and no
        // activity starts.
        assertNull(pay(3, "1"))
        assertEquals(1, balance)
    }

    @Test
    fun huifuQrCodeReachesAlipayWhole() {
        installPayApp("com.eg.android.AlipayGphone")
        val qr = "https://qr.example/pay?orderNo=OD1&amount=10&sign=ab"
        val alipay = pay(2, "8", """{"body":"$qr"}""")!!
        // The QR URL holds its own & query, yet it comes back whole as one qrcode parameter, so it
        // was encoded rather than split.
        assertEquals(qr, android.net.Uri.parse(alipay.dataString).getQueryParameter("qrcode"))
    }
}
