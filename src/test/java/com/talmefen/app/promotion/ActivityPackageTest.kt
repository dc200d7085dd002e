package com.talmefen.app.promotion

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.pay.installPayApp
import com.talmefen.app.pay.returnFromPayApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A package activity from the activity centre lists its packages; a package opens
 * the recharge-with-coupons page. Once the recharge is paid, the page hands on to the package
 * order confirmation and the activity's package list closes.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityPackageTest {
    @Test
    fun activityPackageThenRechargeWithCouponsThenOrder() {
        val host = loggedIn().bindCard("89860012345678900011")
        installPayApp("com.tencent.mm")
        host.tap("navigation_mine")
        host.tap("personal_fragment_act_img")
        host.tap("套餐特惠")
        assertEquals(host.screen(), "OrderPackageNewActivity", host.current!!.javaClass.simpleName)
        assertEquals("¥ 29.00", (host.find("item_data_package_top_price") as TextView).text.toString())

        host.tap("item_data_package_container")
        assertEquals(host.screen(), "PromotionWithCouponActivity", host.current!!.javaClass.simpleName)
        assertEquals("充值50元", (host.find("promotion_with_coupon_title") as TextView).text.toString())
        assertEquals("充50送10", (host.find("promotion_with_coupon_content") as TextView).text.toString())
        assertEquals("10", (host.find("single_coupon_view_money") as TextView).text.toString())
        // a money coupon hides the data coupon's amount and unit
        assertNull(host.screen(), host.find("single_coupon_view_coupon_data_value"))
        assertNull(host.find("single_coupon_view_coupon_data_unit"))

        host.tap("buy")
        // every pay way is listed and can be picked, not only the preselected one
        host.tap("支付宝支付")
        host.tap("微信支付")
        host.tap("pay_dialog_pay_button")
        host.server.setOrderPaid(host.server.orderNumbers().single())
        host.returnFromPayApp()
        assertEquals(host.screen(), "SureOrderActivity", host.current!!.javaClass.simpleName)
        host.back()
        assertEquals(host.screen(), "PromotionListActivity", host.current!!.javaClass.simpleName)
    }
}
