package com.talmefen.app.promotion

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.pay.installPayApp
import com.talmefen.app.pay.returnFromPayApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Once the account balance is moved onto the card, "我的" → wallet opens the card recharge page. Recharging 50 yuan with
 * WeChat places an order; once it is paid, coming back from WeChat reloads the balance.
 */
@RunWith(RobolectricTestRunner::class)
class PreCardRechargeTest {
    @Test
    fun rechargeAddsToTheBalanceOncePaid() {
        val host = loggedIn().bindCard("89860012345678900011")
        installPayApp("com.tencent.mm")
        host.tap("navigation_mine")
        host.tap("ll_my_wallet")
        // the account balance (20 yuan) first goes onto the card, leaving the wallet at 0
        host.tap("show_transfer_dialog")
        host.tap("tv_sure")
        assertEquals("MainActivity", host.current!!.javaClass.simpleName)
        host.tap("navigation_mine")
        host.tap("ll_my_wallet")
        assertEquals(host.screen(), "PreCardRechargeActivity", host.current!!.javaClass.simpleName)
        val balance = host.find("tv_available_balance") as TextView
        assertEquals(host.screen(), "20.00", balance.text.toString())
        assertEquals("支付", (host.find("loading_button_tv") as TextView).text.toString())

        host.tap("go_pay")
        val order = host.server.orderNumbers().single()
        host.server.setOrderPaid(order)
        host.returnFromPayApp()
        assertEquals(host.screen(), "70.00", balance.text.toString())
    }
}
