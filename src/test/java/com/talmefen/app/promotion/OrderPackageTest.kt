/*
 * Walks from the home buy button through the package list to order confirmation. It checks the
 * first package's price and data amount, that the discount views are absent, that both month tabs
 * are present, and then the confirmation page's name, money and pay button.
 */
package com.talmefen.app.promotion

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home "购买流量" lists the card's packages; tapping one opens its order confirmation. */
@RunWith(RobolectricTestRunner::class)
class OrderPackageTest {
    @Test
    fun packageListShowsPackagesAndOpensTheOrder() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("tv_buy")
        assertEquals("OrderPackageNewActivity", host.current!!.javaClass.simpleName)
        assertEquals("¥ 29.00", (host.find("item_data_package_top_price") as TextView).text.toString())
        assertEquals("30GB", (host.find("item_data_package_data_value") as TextView).text.toString())
        // a package without a discount shows no discount views; the tabs name the months
        assertNull(host.screen(), host.find("item_data_package_discount_price"))
        assertNull(host.find("item_data_package_discount_tag"))
        assertNotNull(host.screen(), host.find("当前资费"))
        assertNotNull(host.find("次月资费"))

        // The container tap opens the first package's order; its price reappears there with a 元
        // suffix instead of the ¥ prefix.
        host.tap("item_data_package_container")
        assertEquals("SureOrderActivity", host.current!!.javaClass.simpleName)
        assertEquals("月享30G", (host.find("package_name") as TextView).text.toString())
        assertEquals("29.00元", (host.find("package_money") as TextView).text.toString())
        // loading_button_tv is the text inside the pay button, and it reads 支付 before any payment
        // starts.
        assertEquals("支付", (host.find("loading_button_tv") as TextView).text.toString())
    }
}
