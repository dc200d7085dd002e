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
 * Job 6: "我的" → wallet opens the balance recharge page (card balance 0). Recharging 50 yuan with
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
        assertEquals(host.screen(), "PreCardRechargeActivity", host.current!!.javaClass.simpleName)
        val balance = host.find("tv_available_balance") as TextView
        assertEquals(host.screen(), "0.00", balance.text.toString())

        host.tap("go_pay")
        val order = host.server.orderNumbers().single()
        host.server.setOrderPaid(order)
        host.returnFromPayApp()
        assertEquals(host.screen(), "50.00", balance.text.toString())
    }
}
