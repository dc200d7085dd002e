package com.talmefen.app.home.dialog

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The opening countdown shows on home and closes when the hour is up; home then has no countdown. */
@RunWith(RobolectricTestRunner::class)
class DeviceOpeningPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun countdownClosesWhenTheOpeningHourIsUp() {
        val host = loggedIn("13800000080").tracked()
        // the card started opening 59 min 35 s ago
        val opened = System.currentTimeMillis() - 3600_000 + 25_000
        host.server.setHomePopups("89860012345678900011",
            listOf(mapOf("popOperateType" to "23", "popText" to "您的卡正在开通中", "openSuccessTime" to opened)))
        host.bindCard("89860012345678900011")
        host.settle(2000)
        assertTrue(host.seen, host.seen.contains("您的卡正在开通中"))
        // the time left, counting down each second
        val left = (host.find("countdown_time_value") as TextView).text.toString()
        assertTrue(host.seen, left.matches(Regex("00:00:[0-3][0-9]")))
        val end = opened + 3600_000 + 5_000
        while (host.find("countdown_time_value") != null && System.currentTimeMillis() < end) host.settle(1000)
        host.settle(3000)
        assertNull(host.seen, host.find("countdown_time_value"))
    }
}
