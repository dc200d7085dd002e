package com.talmefen.app.personal.wallet

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallet: for a pre-charge card, "我的钱包" shows the card's money beside the account balance, and
 * its detail shows the card balance and the card's vouchers by state.
 */
@RunWith(RobolectricTestRunner::class)
class PreCardDetailTest {
    private fun text(host: AppHost, id: String) = (host.find(id) as TextView).text.toString()

    @Test
    fun preCardDetailShowsBalanceAndVouchers() {
        val host = loggedIn().bindCard("89860012345678900022").mineTab()
        host.tap("ll_my_wallet")
        assertEquals("BalanceActivity", host.current!!.javaClass.simpleName)
        assertEquals("58.00", text(host, "balance_pre_card_value"))
        host.tap("go_pre_card_detail")
        assertEquals("PreCardDetailActivity", host.current!!.javaClass.simpleName)
        assertEquals("58.00", text(host, "tv_available_balance"))
        assertEquals("2027-01-01".length, text(host, "next_order_time").length)
        assertEquals("满30减5元券", text(host, "tv_name"))
        assertEquals("去使用", text(host, "tv_use"))
        host.tap("已过期")
        assertNotNull(host.find("10元无门槛券"))
        assertNotNull(host.find("已到期"))
    }
}
