/*
 * Orders a package through the home page's buy flow with a card bound, backs out to MainActivity,
 * and opens the purchase records from the Mine tab. The first test applies a coupon, so the record
 * shows 54.00 rather than the 59.00 tapped, and it is unpaid. Once the server marks the only order
 * paid, reopening shows it as paid. The second test buys without a coupon, cancels from the
 * records, and checks that the order is closed with no buttons left.
 */
package com.talmefen.app.personal.orders

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.wallet.mineTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Orders: a package ordered from home with a 5-yuan coupon shows in "我的" → purchase records at the price paid,
 * unpaid, then paid once paid. An order cancelled there is closed and offers neither cancel nor pay.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseRecordsTest {
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun orderedPackageShowsInTheRecords() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("tv_buy")
        // The package tile is found by its price text.
        host.tap("¥ 59.00")
        host.tap("选择优惠券")
        host.tap("ll_sel")
        // The coupon list, its row and the select button are tapped in that order, and the price
        // drops from 59.00 to 54.00.
        host.tap("select_coupon")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        // Two backs leave the payment pages and return to MainActivity.
        host.back()
        host.back()
        assertEquals("MainActivity", host.current!!.javaClass.simpleName)

        host.mineTab()
        host.tap("流量订购记录")
        assertEquals("TrafficBuyRecordActivity", host.current!!.javaClass.simpleName)
        assertEquals("AP1002", text(host, "record_name"))
        assertEquals("54.00元", text(host, "record_money"))
        assertEquals("待支付", text(host, "not_pay_record_state"))

        // single() requires exactly one order on the server, and the records page is left and
        // reopened so that it loads the new state.
        host.server.setOrderPaid(host.server.orderNumbers().single())
        host.back()
        host.tap("流量订购记录")
        assertEquals("支付成功", text(host, "record_state"))
    }

    @Test
    fun closedOrderOffersNoButtons() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("tv_buy")
        host.tap("¥ 59.00")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        host.back()
        host.back()
        host.mineTab()
        host.tap("流量订购记录")
        host.tap("取消订单")
        assertEquals("已关闭", text(host, "record_state"))
        // The elvis operator makes assertNull pass only if neither button is found.
        assertNull(host.screen(), host.find("取消订单") ?: host.find("去支付"))
    }
}
