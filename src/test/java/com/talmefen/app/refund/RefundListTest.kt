/*
 * Drives a package purchase and its refund through the fake server. The test pays by marking the
 * single placed order paid before returning from the pay app, then backs out to the Mine tab. It
 * then polls with until() for each status change: refundable, under review, and refundable again
 * after the withdrawal. The countdown is read, time is allowed to pass, and the text must then be
 * different.
 */
package com.talmefen.app.refund

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.pay.installPayApp
import com.talmefen.app.pay.returnFromPayApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Once a package order is paid, "我的" offers after-sales refunds; the paid order is listed
 * as refundable and applying for a refund puts it under review, with the review's 24-hour
 * countdown running; withdrawing the application makes it refundable again.
 */
@RunWith(RobolectricTestRunner::class)
class RefundListTest {
    @Test
    fun paidOrderCanBeRefunded() {
        val host = loggedIn().bindCard("89860012345678900011")
        installPayApp("com.tencent.mm")
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        // The order appears on the server only some time after the pay tap, so the test waits for
        // it before calling single().
        host.until("the order") { host.server.orderNumbers().isNotEmpty() }
        val order = host.server.orderNumbers().single()
        host.server.setOrderPaid(order)
        host.returnFromPayApp()
        host.back()
        host.tap("navigation_mine")
        host.tap("ll_refund")
        host.until("the refundable order") { host.find("refund_order_status_value") != null }
        assertEquals(host.screen(), "RefundListActivity", host.current!!.javaClass.simpleName)
        assertEquals(order, (host.find("refund_order_num_value") as TextView).text.toString())
        assertEquals("可退款", (host.find("refund_order_status_value") as TextView).text.toString())

        host.tap("refund_btn")
        host.tap("确认")
        // The nullable cast keeps the poll from throwing while the status view is briefly absent
        // during a reload.
        host.until("the review") { (host.find("refund_order_status_value") as? TextView)?.text?.toString() == "审核中" }
        assertEquals(host.screen(), "审核中", (host.find("refund_order_status_value") as TextView).text.toString())
        val countdown = (host.find("refund_review_countdown_value") as TextView).text.toString()
        // Only the first five characters are compared, so the rest of the countdown text may vary.
        assertEquals("23:59", countdown.substring(0, 5))
        // settle(2500) lets the countdown advance before its text is read again.
        host.settle(2500)
        assertNotEquals(countdown, (host.find("refund_review_countdown_value") as TextView).text.toString())

        host.tap("cancel_refund_btn")
        host.tap("确认取消")
        host.until("the withdrawal") { (host.find("refund_order_status_value") as? TextView)?.text?.toString() == "可退款" }
        assertEquals("可退款", (host.find("refund_order_status_value") as TextView).text.toString())
    }
}
