package com.talmefen.app.device

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A device whose package checks the signal before real-name offers the check on
 * home; the result page lists each operator's signal and leads to the full real-name page.
 */
@RunWith(RobolectricTestRunner::class)
class SignalBeforeRealNameTest {

    private fun AppHost.name() = current!!.javaClass.simpleName

    /** From home: the pop-up, the check, and its result page. */
    private fun checkedSignal(): AppHost {
        val host = loggedIn("13800000072").bindCard("T80000000004")
        host.until("the real-name pop-up") { host.screen().contains("您还未实名，请先进行实名") }
        assertTrue(host.screen(), host.screen().contains("您还未实名，请先进行实名"))
        host.tap("去实名")
        assertEquals(host.screen(), "SignalDetectionPage", host.name())
        host.until("the check's result") { host.name() == "SignalDetectionResultPage" } // the check takes signalTime (10 s) of the device's time
        assertEquals(host.screen(), "SignalDetectionResultPage", host.name())
        return host
    }

    @Test
    fun theSignalCheckShowsEachOperatorThenCountsDownToRealName() {
        val host = checkedSignal()
        val screen = host.screen()
        assertTrue(screen, screen.contains("\"中国电信\"") && screen.contains("\"中国广电\""))
        host.until("the countdown's end") { host.name() == "DeviceAuthenticationPage" } // realNameTime (5 s) counts down by itself
        assertEquals(host.screen(), "DeviceAuthenticationPage", host.name())
    }

    @Test
    fun theFullPageListsTheCardsAndStartsRealNameForOne() {
        val host = checkedSignal()
        host.tap("btn")
        assertEquals(host.screen(), "DeviceAuthenticationPage", host.name())
        val screen = host.screen()
        assertTrue(screen, screen.contains("中国电信") && screen.contains("中国广电"))
        // the second row (中国广电): its "去认证" action
        val rv = host.current!!.findViewById<RecyclerView>(R.id.rv)!!
        rv.getChildAt(1).findViewById<View>(R.id.device_authentication_item_action)!!.performClick()
        host.until("the real-name page") { host.name() == "RealNameAuthActivity" }
        assertEquals(host.screen(), "RealNameAuthActivity", host.name())
        assertEquals("89860012345678900108", host.current!!.intent.getStringExtra("iccid"))
    }
}
