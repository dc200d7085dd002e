/*
 * Runs the activity-centre recharge activity through two pay attempts against the fake server.
 * Each attempt taps pay and then the dialog's pay button, which creates a new order. The first
 * order is left unpaid, so the return shows a status toast. The second is marked paid before the
 * return, so the success page opens.
 */
package com.talmefen.app.promotion

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.pay.installPayApp
import com.talmefen.app.pay.latestToast
import com.talmefen.app.pay.returnFromPayApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The type-1 recharge activity from the activity centre. Back from WeChat without
 * paying, the page shows the order's status; a paid recharge opens the success page with the
 * coupons the tier gives.
 */
@RunWith(RobolectricTestRunner::class)
class SalePromotionTest {
    @Test
    fun rechargeActivityUnpaidThenPaid() {
        val host = loggedIn().bindCard("89860012345678900011")
        installPayApp("com.tencent.mm")
        host.tap("navigation_mine")
        host.tap("personal_fragment_act_img")
        host.tap("充值送券")
        assertEquals(host.screen(), "SalePromotionOneActivity", host.current!!.javaClass.simpleName)
        assertEquals("支付50.00元 立即激活", (host.find("tv_pay") as TextView).text.toString())

        host.tap("pay")
        host.tap("pay_dialog_pay_button")
        val first = host.server.orderNumbers().single()
        host.returnFromPayApp()
        // The unpaid return keeps the activity open and reports the order's status only through a
        // toast.
        assertEquals(host.screen(), "待支付", latestToast())

        host.tap("pay")
        host.tap("pay_dialog_pay_button")
        // Subtracting the first order number isolates the order the retry created; single() fails
        // if the retry created none or more than one.
        val second = (host.server.orderNumbers() - first).single()
        host.server.setOrderPaid(second)
        host.returnFromPayApp()
        assertEquals(host.screen(), "PromotionRechargeSuccessActivity", host.current!!.javaClass.simpleName)
        assertEquals("充值激活成功，已到账10", (host.find("recharge_success_money") as TextView).text.toString())
    }
}
