/*
 * Logs in, binds device T80000000003 and waits until home shows the device's card list with both
 * carriers. Tapping one carrier must open the real-name activity with that card's ICCID as the
 * iccid extra.
 */
package com.talmefen.app.device

import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A device whose cards are not real-named shows the card pop-up on home; a card picked opens its real-name steps. */
@RunWith(RobolectricTestRunner::class)
class DeviceRealNamePopupTest {

    @Test
    fun theCardPickedFromTheDevicePopupGoesToRealName() {
        val host = loggedIn("13800000071").bindCard("T80000000003")
        host.until("the device's cards pop-up") { host.find("device_authentication_rv") != null && host.find("中国联通") != null }
        // The text dump from screen() is matched on its #id form and on quoted texts.
        val screen = host.screen()
        assertTrue(screen, screen.contains("#device_authentication_rv"))
        assertTrue(screen, screen.contains("\"中国移动\"") && screen.contains("\"中国联通\""))

        host.tap("中国联通")
        host.until("the real-name page") { host.current?.javaClass?.simpleName == "RealNameAuthActivity" }
        assertEquals(host.screen(), "RealNameAuthActivity", host.current!!.javaClass.simpleName)
        assertEquals("89860012345678900106", host.current!!.intent.getStringExtra("iccid"))
    }
}
