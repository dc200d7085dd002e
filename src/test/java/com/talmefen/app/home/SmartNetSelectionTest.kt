package com.talmefen.app.home

import android.view.View
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: smart net selection from a device's home. */
@RunWith(RobolectricTestRunner::class)
class SmartNetSelectionTest {
    @Test
    fun smartNetSelectionStaysOnOnceSwitchedOn() {
        val host = loggedIn("13800000083")
        host.tap("tv_buy")
        host.type("iccid_input", "T80000000001")
        host.tap("bind_card")
        host.settle(3000)
        assertEquals(host.screen(), "SN：T80000000001", (host.find("tv_cardnum") as android.widget.TextView).text)
        host.tap("智能选网")
        assertTrue(host.screen(), host.screen().contains("中国联通"))
        assertNull(host.find("smart_net_selection_item_foreground"))
        host.tap("device_smart_net_selection_switch")
        host.tap("device_smart_net_selection_cancel")
        host.tap("智能选网")
        // switched on, the server chooses the SIM: the rows are greyed out
        assertEquals(host.screen(), View.VISIBLE, host.find("smart_net_selection_item_foreground")!!.visibility)
    }
}
