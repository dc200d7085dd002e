package com.talmefen.app.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's ways into other areas, and a master/slave card's signal panel. */
@RunWith(RobolectricTestRunner::class)
class HomeEntriesTest {
    private fun AppHost.name() = current!!.javaClass.simpleName

    private fun AppHost.opens(key: String, page: String) {
        tap(key)
        assertEquals(screen(), page, name())
        back()
        assertEquals(screen(), "MainActivity", name())
    }

    @Test
    fun homeEntriesOpenTheirPages() {
        val host = loggedIn("13800000087").bindCard("89860012345678900101")

        // a master/slave card switched by disconnecting: the panel names the SIM in use
        assertTrue(host.screen(), (host.find("ssw_net_mode") as TextView).text.contains("移动"))
        host.opens("ssw_switch_iv", "NetworkOptimizationActivity")
        host.opens("购买记录", "TrafficBuyRecordActivity")
        host.opens("WiFi管理", "WifiManagementPage")

        // the gift link comes with the company config; the new operational config carries none
        assertNull(host.find("third_jump_logo"))

        host.tap("kf_view_imp")
        val nav = host.current!!.findViewById<BottomNavigationView>(R.id.main_bottom_view)!!
        assertEquals(R.id.navigation_kf, nav.selectedItemId)
    }

    @Test
    fun rebootSwitchedCardListsEachSimsNetMode() {
        // bound from home: the first test's master/slave card, still in CardMgr, hides Mine's way in
        val host = loggedIn("13800000088")
        host.tap("tv_buy")
        host.type("iccid_input", "89860012345678900202")
        host.tap("bind_card")
        host.settle(3000)
        val rv = host.find("home_page_signal_strength_rv") as RecyclerView
        assertEquals(host.screen(), 2, rv.adapter!!.itemCount)
        assertTrue(host.screen(), host.screen().contains("\"联通4G\""))
        assertTrue(host.screen(), host.screen().contains("\"电信4G\""))
    }
}
