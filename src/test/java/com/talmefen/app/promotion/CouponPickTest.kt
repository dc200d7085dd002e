package com.talmefen.app.promotion

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the order confirmation of the 59-yuan package the user picks the 5-yuan money
 * coupon (the price drops to 54) and then the 1GB data coupon, which the page then shows.
 */
@RunWith(RobolectricTestRunner::class)
class CouponPickTest {
    @Test
    fun pickCouponThenDataCoupon() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("tv_buy")
        host.tap("¥ 59.00")
        assertEquals("59", (host.find("pay_money") as TextView).text.toString())

        host.tap("选择优惠券")
        assertEquals(host.screen(), "CouponSelectActivity", host.current!!.javaClass.simpleName)
        assertEquals("满30减5元券", (host.find("tv_name") as TextView).text.toString())
        host.tap("ll_sel")
        host.tap("select_coupon")
        assertEquals(host.screen(), "SureOrderActivity", host.current!!.javaClass.simpleName)
        assertEquals(host.screen(), "54", (host.find("pay_money") as TextView).text.toString())

        host.tap("sure_order_data_coupon_wrapper")
        assertEquals(host.screen(), "CouponDataSelectActivity", host.current!!.javaClass.simpleName)
        host.tap("1GB流量券")
        host.tap("select_coupon")
        assertEquals(host.screen(), "SureOrderActivity", host.current!!.javaClass.simpleName)
        assertEquals("1GB", (host.find("sure_order_data_coupon_value") as TextView).text.toString())
    }
}
