/*
 * Checks that tapping sync fetches usage again. The server records more data on the bound card,
 * and home's used, unused and total figures change to match.
 */
package com.talmefen.app.home

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** "同步流量" fetches the card's current usage from the server. */
@RunWith(RobolectricTestRunner::class)
class SyncFlowTest {
    @Test
    fun syncShowsDataUsedSinceTheHomePageLoaded() {
        val host = loggedIn("13800000086").bindCard("89860012345678900011")
        fun text(id: String) = (host.find(id) as TextView).text.toString()
        assertEquals(host.screen(), "9", text("used_flow"))
        // The 2048 shows as 2 more: used goes from 9 to 11, and unused is the total 30 minus 11,
        // which is 19.
        host.server.useData("89860012345678900011", 2048)
        host.tap("同步流量")
        assertEquals(host.screen(), "成功", ShadowToast.getTextOfLatestToast())
        assertEquals("11", text("used_flow"))
        assertEquals("19", text("unused_flow"))
        assertEquals("30", text("total_flow"))
    }
}
