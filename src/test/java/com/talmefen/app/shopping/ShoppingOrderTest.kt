package com.talmefen.app.shopping

import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 15: a mall order without an address is refused on the confirmation page; nothing is ordered. */
@RunWith(RobolectricTestRunner::class)
class ShoppingOrderTest {
    @Test
    fun orderWithoutAddressIsRefused() {
        val host = loggedIn()
        host.tap("navigation_shopping")
        host.tap("item_shopping_list_title")
        host.tap("立即购买")
        assertEquals("OrderConfirmationActivity", host.current!!.javaClass.simpleName)
        host.tap("order_confirmation_order_submit")
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast())
        assertEquals("OrderConfirmationActivity", host.current!!.javaClass.simpleName)
        assertTrue(host.server.orderNumbers().isEmpty())
    }
}
