package com.talmefen.app.home.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: a device whose cards are not real-named asks for it on home, after a signal check where its package has one. */
@RunWith(RobolectricTestRunner::class)
class DevicePopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun deviceAuthenticationOpensTheChosenCardsRealNameSteps() {
        val host = homeWithPopups("13800000089", "T80000000003")
        assertTrue(host.seen, host.find("device_authentication_rv") != null)
        host.tap("中国联通")
        assertEquals(host.seen, "RealNameAuthActivity", host.page)
        assertTrue(host.seen, host.seen.contains("89860012345678900106"))
    }

    @Test
    fun signalCheckComesFirstAndOpensTheSignalPage() {
        val host = homeWithPopups("13800000090", "T80000000004")
        assertTrue(host.seen, host.seen.contains("您还未实名，请先进行实名"))
        host.tap("去实名")
        assertEquals(host.seen, "SignalDetectionPage", host.page)
    }
}
