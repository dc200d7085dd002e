/*
 * Drives the card balance screen in a Robolectric-hosted app: a logged-in host with a bound card
 * starts the screen directly, then the test reads its three balance fields and walks into the two
 * voucher lists and back. Each step relies on the previous step's screen being current, so the
 * order of taps matters.
 */
package com.talmefen.app.personal.wallet

import android.content.Intent
import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.ui.CardBalanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallet: the card balance page (nothing in the app opens it, so the test starts it for the bound
 * card) shows the card's money and vouchers, and opens the voucher and data-voucher lists.
 */
@RunWith(RobolectricTestRunner::class)
class CardBalanceTest {
    /**
     * A missing view or one that is not a TextView makes the cast throw, so the test fails at the
     * lookup instead of comparing against null.
     */
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun cardBalanceAndVoucherLists() {
        val host = loggedIn().bindCard("89860012345678900022")
        // The intent is launched from whatever activity is current, and settle() follows so the
        // new screen is current before the checks run.
        host.current!!.startActivity(Intent(host.current, CardBalanceActivity::class.java))
        host.settle()
        assertEquals("CardBalanceActivity", host.current!!.javaClass.simpleName)
        assertEquals("58.00", text(host, "card_balance_money_value"))
        assertEquals("5元", text(host, "card_balance_coupon_value"))
        assertEquals("1GB", text(host, "card_balance_coupon_data_value"))

        host.tap("card_balance_detail_btn")
        assertEquals("CouponDetailActivity", host.current!!.javaClass.simpleName)
        assertEquals("满30减5元券", text(host, "tv_name"))
        // Tapping by visible text switches to the expired tab, and the expired voucher is only
        // found once that tab is shown.
        host.tap("已过期")
        assertNotNull(host.find("10元无门槛券"))
        host.back()

        host.tap("card_balance_data_detail_btn")
        assertEquals("CouponDataDetailActivity", host.current!!.javaClass.simpleName)
        assertEquals("1GB流量券", text(host, "coupon_data_item_name"))
        // The data-voucher list must not contain the money voucher seen in the other list.
        assertNull(host.find("满30减5元券"))
    }
}
