/*
 * Checks the home dashboard after a real-named card is bound through home. It also checks that
 * tapping buy data again, now that a card is bound, opens the package list rather than the bind
 * page. A fresh host and a reset server for each test instance let each test log in with its own
 * phone number. The text helper gives null for a missing or non-TextView view, so dashboard
 * assertions fail with the screen dump instead of a cast error.
 */
package com.talmefen.app.home

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.logIn
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home dashboard of a bound card, and "buy data" from it. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer()

    private fun name() = host.current!!.javaClass.simpleName

    private fun text(id: String) = (host.find(id) as? TextView)?.text?.toString()

    private fun trace() = host.current!!.intent.getStringExtra("com.talmefen.app.base.crash.EXTRA_STACK_TRACE") ?: ""

    /** Logs in and binds the classic real-named card (30 GB package, 9 GB used) through home. */
    private fun homeWithCard(phone: String) {
        host.launch().throughTermsAndGuide().logIn(phone)
        host.settle(3000)
        host.tap("tv_buy")
        host.type("iccid_input", "89860012345678900011")
        host.tap("bind_card")
        host.settle(3000)
        assertEquals(host.screen() + trace(), "MainActivity", name())
    }

    @Test
    fun dashboardShowsTheCardsStatusAndFlow() {
        homeWithCard("13800000062")
        assertTrue(host.screen(), text("tv_cardnum")!!.contains("8986001234567890001"))
        assertEquals(host.screen(), "已认证", text("real_name_state"))
        // Unused is total minus used: 30 - 9 = 21.
        assertEquals(host.screen(), "9", text("used_flow"))
        assertEquals(host.screen(), "21", text("unused_flow"))
        assertEquals(host.screen(), "30", text("total_flow"))
    }

    @Test
    fun buyDataOpensThePackageList() {
        homeWithCard("13800000063")
        // With a card bound, the same tv_buy that opened the bind page now leads to
        // OrderPackageNewActivity.
        host.tap("tv_buy")
        host.settle(2000)
        assertEquals(host.screen() + trace(), "OrderPackageNewActivity", name())
        // The second settle lets the package list load after the page has opened.
        host.settle(2000)
        val list = host.find("package_list") as androidx.recyclerview.widget.RecyclerView
        assertTrue(host.screen(), (list.adapter?.itemCount ?: 0) > 0)
        // The quotes make the match cover a whole quoted text in the screen dump rather than part
        // of a longer one.
        assertTrue(host.screen(), host.screen().contains("\"¥ 29.00\""))
        assertTrue(host.screen(), host.screen().contains("\"30GB\""))
    }
}
