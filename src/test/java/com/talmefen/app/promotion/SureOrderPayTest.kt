package com.talmefen.app.promotion

import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Confirming a package order with WeChat places the order on the server; the pay SDK (no
 * WeChat on the phone) pays nothing, so the order stays unpaid and the page stays open.
 */
@RunWith(RobolectricTestRunner::class)
class SureOrderPayTest {
    @Test
    fun payingPlacesAnUnpaidOrder() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        assertNotNull(host.find("微信支付"))
        assertNotNull(host.find("支付宝支付"))
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        assertEquals("(>_>)请先安装微信~", ShadowToast.getTextOfLatestToast())
        assertEquals(1, host.server.orderNumbers().size)
        assertEquals("SureOrderActivity", host.current!!.javaClass.simpleName)
    }
}
