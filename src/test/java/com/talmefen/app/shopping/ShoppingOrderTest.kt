package com.talmefen.app.shopping

import android.graphics.Rect
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A mall order without an address is refused on the confirmation page; nothing is ordered. The page scrolls to the pay ways and the button. */
@RunWith(RobolectricTestRunner::class)
class ShoppingOrderTest {
    @Test
    fun orderWithoutAddressIsRefused() {
        val host = loggedIn()
        host.tap("navigation_shopping")
        host.tap("item_shopping_list_title")
        host.tap("立即购买")
        assertEquals("OrderConfirmationActivity", host.current!!.javaClass.simpleName)
        host.tap("支付宝支付") // below the fold, in the pay-way list
        host.tap("order_confirmation_order_submit")
        assertTrue(host.find("order_confirmation_order_submit")!!.getGlobalVisibleRect(Rect())) // scrolled into view
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast())
        assertEquals("OrderConfirmationActivity", host.current!!.javaClass.simpleName)
        assertTrue(host.server.orderNumbers().isEmpty())
    }
}
