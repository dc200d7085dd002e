package com.talmefen.app.refund

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.talmefen.app.base.network.AppData
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.PersonalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 18: a paid package order is listed under after-sales refunds; applying puts it under review
 * with the review's countdown running, and withdrawing makes it refundable again.
 */
@RunWith(RobolectricTestRunner::class)
class RefundListTest {
    private fun AppHost.text(id: String) = (find(id) as TextView).text.toString()

    @Test
    fun applyForARefundThenWithdrawIt() {
        val host = loggedIn("13800000032").bindCard("89860012345678900011")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        val order = host.server.orderNumbers().single()
        host.server.setOrderPaid(order) // the user pays in WeChat and comes back
        val page = host.current!!
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(page); callActivityOnResume(page) }
        host.settle()
        host.back()

        host.tap("navigation_mine")
        val mine = (host.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PersonalFragment>().single()
        mine.mViewModel.queryCardConfig(AppData.instance.realNameIccid, AppData.instance.deviceCard())
        host.settle()
        host.tap("售后退款")
        assertEquals(host.screen(), "RefundListActivity", host.current!!.javaClass.simpleName)
        assertEquals(order, host.text("refund_order_num_value"))
        assertEquals("可退款", host.text("refund_order_status_value"))

        host.tap("refund_btn")
        host.tap("dialog_text_pro_right_tv")
        assertEquals(host.screen(), "审核中", host.text("refund_order_status_value"))
        val countdown = host.text("refund_review_countdown_value")
        assertEquals("23:59", countdown.substring(0, 5))
        host.settle(2500)
        assertNotEquals(countdown, host.text("refund_review_countdown_value"))

        host.tap("cancel_refund_btn")
        host.tap("dialog_text_pro_right_tv")
        assertEquals("可退款", host.text("refund_order_status_value"))
    }
}
