package com.talmefen.app.device

import android.Manifest
import com.talmefen.app.home.dialog.page
import com.talmefen.app.home.dialog.seen
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import com.talmefen.app.host.phoneInGuangzhou
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone is in Guangzhou and, when [allowed], the user lets the app read its location. */
fun phoneAt(allowed: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    if (allowed) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    phoneInGuangzhou()
}

/** Logs in, binds the empty device [device] from home; the power-on page opens. */
fun bindEmptyDevice(phone: String, device: String): AppHost {
    val host = loggedIn(phone)
    host.settle(3000)
    host.tap("tv_buy")
    host.type("iccid_input", device)
    host.tap("bind_card")
    host.settle(3000)
    assertEquals(host.seen, "ACWPowerOnPage", host.page)
    return host
}

/** Jobs 13 and 14: an empty device bound from home is powered on, its cards written where it is, then it initialises. */
@RunWith(RobolectricTestRunner::class)
class AcwOnboardingTest {
    private val sn = "T80000000005"

    @Test
    fun powerOnWritesTheCardsWhereTheDeviceIs() {
        phoneAt(allowed = true)
        val host = bindEmptyDevice("13800000093", sn)
        assertTrue(host.seen, host.seen.contains("请将设备开机并保持联网"))
        assertEquals(android.graphics.Color.WHITE, (host.find("next_step_btn") as android.widget.TextView).currentTextColor)
        // the cards were written with the province of the phone's position: the device can initialise
        host.tap("next_step_btn")
        host.settle(2000)
        assertEquals(host.seen, "MainActivity", host.page)
        assertTrue(host.server.deviceInitialised(sn))
    }

    @Test
    fun locationRefusedLeavesTheCardsUnwritten() {
        phoneAt(allowed = false)
        val host = bindEmptyDevice("13800000094", sn)
        // the permission tip is shown first; the user closes it, then the system refuses
        assertTrue(host.seen, host.seen.contains("请您同意位置请求权限"))
        host.tap("我知道了")
        host.settle(2000)
        assertTrue(host.seen, host.seen.contains("请打开定位服务"))
        host.tap("next_step_btn") // a tap after a failure retries the write, still refused
        host.settle(2000)
        assertEquals(host.seen, "ACWPowerOnPage", host.page)
        assertFalse(host.server.deviceInitialised(sn))
    }

    @Test
    fun initPageWaitsUntilTheDeviceHasInitialised() {
        phoneAt(allowed = true)
        // the stand-in's empty device that initialises by itself 15 s after its cards are written;
        // its home has the queue pop-up (type 26)
        val host = bindEmptyDevice("13800000095", "T80000000010")
        host.tap("next_step_btn")
        host.settle(2000)
        host.tap("查看进度")
        host.settle(6000) // polled twice: still initialising
        assertEquals(host.seen, "ACWDeviceInitPage", host.page)
        val end = System.currentTimeMillis() + 20_000
        while (host.page == "ACWDeviceInitPage" && System.currentTimeMillis() < end) host.settle(1000)
        assertEquals(host.seen, "MainActivity", host.page)
    }
}
