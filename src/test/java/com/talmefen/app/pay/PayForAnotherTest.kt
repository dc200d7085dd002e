package com.talmefen.app.pay

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A package order paid by a friend through WeChat opens the QR page with the amount and
 * the 15-minute countdown; it polls the order, and once the friend has paid the order page opens
 * the success page.
 */
@RunWith(RobolectricTestRunner::class)
class PayForAnotherTest {
    @Test
    fun qrPageUntilTheFriendPays() {
        val host = loggedIn("13800000036").bindCard("89860012345678900011")
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        host.tap("微信好友代付")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        host.until("the QR page") { host.current?.javaClass?.simpleName == "PayForAnotherActivity" }
        assertEquals(host.screen(), "PayForAnotherActivity", host.current!!.javaClass.simpleName)
        assertTrue(host.screen(), (host.find("time") as TextView).text.startsWith("剩余支付时间：1"))
        host.settle(7000)
        assertEquals("PayForAnotherActivity", host.current!!.javaClass.simpleName)

        host.server.setOrderPaid(host.server.orderNumbers().single())
        host.until("the success page") { host.current?.javaClass?.simpleName == "BuyOrderPackageSuccessActivity" }
        assertEquals(host.screen(), "BuyOrderPackageSuccessActivity", host.current!!.javaClass.simpleName)
    }
}
