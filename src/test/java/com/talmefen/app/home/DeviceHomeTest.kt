/*
 * Binds a device by its SN from home, then checks three things: that home shows its network state,
 * that 复制 copies the SN to the clipboard, and that battery and client count change after a
 * ten-second refresh. deviceHome binds through the same BindCardActivity path as a card, and fails
 * early with the crash trace extra if binding does not return to MainActivity.
 */
package com.talmefen.app.home

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A device's home: its network, status refresh every 10 s and copy the SN. */
@RunWith(RobolectricTestRunner::class)
class DeviceHomeTest {
    private val sn = "T80000000011" // the stand-in's device in use: its battery and clients change with each report

    private fun AppHost.text(id: String) = (find(id) as TextView).text.toString()

    private fun deviceHome(phone: String): AppHost {
        val host = loggedIn(phone)
        host.tap("tv_buy")
        host.type("iccid_input", sn)
        host.tap("bind_card")
        host.settle(3000)
        assertEquals(host.screen() + host.current!!.intent.getStringExtra("com.talmefen.app.base.crash.EXTRA_STACK_TRACE"),
            "MainActivity", host.current!!.javaClass.simpleName)
        // For a device, the card number field shows the SN behind the SN： prefix.
        assertEquals(host.screen(), "SN：$sn", host.text("tv_cardnum"))
        return host
    }

    @Test
    fun statusRefreshesEveryTenSecondsAndTheSnCopies() {
        val host = deviceHome("13800000082")
        // removeSuffix then toInt turns a reading such as "80%" into 80; text without a number
        // throws here.
        val battery = host.text("device_battery_level_value").removeSuffix("%").toInt()
        val clients = host.text("device_connection_count_value")
        assertEquals("网络：在网", host.text("card_type_desc") + host.text("card_type"))

        host.tap("复制")
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(sn, clip.primaryClip!!.getItemAt(0).text.toString())

        // Eleven seconds of settling covers one ten-second refresh. After it, the battery must be
        // lower, e.g. 80 becoming 79, and the client count must differ.
        host.settle(11000)
        assertTrue(host.screen(), host.text("device_battery_level_value").removeSuffix("%").toInt() < battery)
        assertNotEquals(host.screen(), clients, host.text("device_connection_count_value"))
    }
}
