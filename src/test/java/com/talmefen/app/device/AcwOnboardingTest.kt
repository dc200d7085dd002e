package com.talmefen.app.device

import android.Manifest
import com.talmefen.app.R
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
    host.until("home without a card") { host.find("未绑卡") != null }
    host.tap("tv_buy")
    host.type("iccid_input", device)
    host.tap("bind_card")
    // the page's start has settled: the cards written, or the location permission asked for
    host.until("the power-on page") { host.page == "ACWPowerOnPage" && (host.seen.contains("请您同意位置请求权限") ||
            host.find("next_step_btn")?.background?.let { shadowOf(it).createdFromResId } == R.drawable.bg_app_color_radius_5) }
    assertEquals(host.seen, "ACWPowerOnPage", host.page)
    return host
}

/** An empty device bound from home is powered on, its cards written where it is, then it initialises. */
@RunWith(RobolectricTestRunner::class)
class AcwOnboardingTest {
    private val sn = "T80000000005"

    @Test
    fun powerOnWritesTheCardsWhereTheDeviceIs() {
        phoneAt(allowed = true)
        val host = bindEmptyDevice("13800000093", sn)
        host.until("the power-on steps") { host.seen.contains("请将设备开机并保持联网") }
        assertTrue(host.seen, host.seen.contains("请将设备开机并保持联网"))
        assertEquals(android.graphics.Color.WHITE, (host.find("next_step_btn") as android.widget.TextView).currentTextColor)
        // the cards were written with the province of the phone's position: the device can initialise
        host.tap("next_step_btn")
        host.until("home") { host.page == "MainActivity" }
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
        host.until("the queue pop-up") { host.find("查看进度") != null }
        host.tap("查看进度")
        host.settle(6000) // polled twice: still initialising
        assertEquals(host.seen, "ACWDeviceInitPage", host.page)
        host.until("the device initialised", 20_000) { host.page != "ACWDeviceInitPage" }
        assertEquals(host.seen, "MainActivity", host.page)
    }
}
