package com.talmefen.app.pay

import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A package order paid with WeChat. Back from WeChat the page asks the server for the
 * order's status: unpaid ("待支付"), the page stays. Paying again reuses the open order (repay
 * dialog); once the order is paid, coming back opens the success page.
 */
@RunWith(RobolectricTestRunner::class)
class PackageOrderPayStatusTest {
    @Test
    fun statusQueryAfterWeChatThenSuccessOncePaid() {
        val host = loggedIn().bindCard("89860012345678900011")
        installPayApp("com.tencent.mm")
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        host.until("the order") { host.server.orderNumbers().isNotEmpty() }
        val order = host.server.orderNumbers().single()
        host.returnFromPayApp()
        host.until("the order's status") { latestToast() == "待支付" }
        assertEquals("待支付", latestToast())
        assertEquals("SureOrderActivity", host.current!!.javaClass.simpleName)

        host.tap("pay_button")
        host.tap("tv_sure")
        assertEquals(listOf(order), host.server.orderNumbers())
        host.server.setOrderPaid(order)
        host.returnFromPayApp()
        host.until("the success page") { host.current?.javaClass?.simpleName == "BuyOrderPackageSuccessActivity" }
        assertEquals("BuyOrderPackageSuccessActivity", host.current!!.javaClass.simpleName)
    }
}
