package com.talmefen.app.home.dialog

import com.talmefen.app.home.viewmodel.TakeVideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Master/slave card authentication and the device's second-auth prompt. */
@RunWith(RobolectricTestRunner::class)
class AuthPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun masterSlaveCardToAuthenticateGoesToItsRealNameSteps() {
        // the stand-in's card carrying the master/slave authentication pop-up (type 18)
        val host = homeWithPopups("13800000087", "89860012345678930018")
        assertTrue(host.seen, host.seen.contains("请完成主副卡实名认证"))
        host.tap("中国电信")
        assertEquals(host.seen, "RealNameAuthActivity", host.page)
        // the steps end with the video (InAppRealNameTest takes them all); once it is up the card is real-named
        TakeVideoViewModel().uploadVideo("89860012345678930018", "SPEC2", File.createTempFile("video", ".mp4").apply { writeText("v") })
        host.settle(2000)
        host.close()
        host.launch().settle(3000)
        assertTrue(host.seen, host.seen.contains("已认证"))
        assertFalse(host.seen, host.seen.contains("请完成主副卡实名认证"))
    }

    @Test
    fun deviceWithCardsAwaitingSecondAuthOpensTheSecondAuthPage() {
        // both cards of this device still wait for wireless second authentication
        val host = homeWithPopups("13800000088", "T80000000002")
        assertTrue(host.seen, host.seen.contains("您有2张卡需完成无线上网二次认证"))
        host.tap("去认证")
        assertEquals(host.seen, "DeviceSecondAuthPage", host.page)
    }
}
