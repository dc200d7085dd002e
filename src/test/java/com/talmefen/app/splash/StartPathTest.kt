/*
 * Walks a first launch end to end against a reset shared ApiServer. It accepts the terms with the
 * box ticked, swipes the guide twice to its last page and taps start. It then signs in with the
 * SMS code the server issued and ends on MainActivity.
 */
package com.talmefen.app.splash

import com.talmefen.app.host.AppHost
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @Test
    fun firstLaunchGoesThroughTermsGuideAndLoginToMain() {
        val server = ApiServer.shared().apply { reset() }
        val host = AppHost(server).pointAppAtServer().launch()
        host.tap("rb_agree")
        host.tap("tv_agree")
        host.swipe("vp_guide")
        host.swipe("vp_guide")
        host.tap("tv_start")
        assertEquals("LoginActivity", host.current!!.javaClass.simpleName)
        host.type("login_user", "13800000000")
        host.tap("get_verification_code")
        // The code is only readable once the server has handled the send request.
        host.until("the SMS code") { server.lastSmsCode("13800000000") != null }
        host.type("login_sms_et", server.lastSmsCode("13800000000"))
        host.tap("cb_agree_agreement")
        host.tap("tv_login")
        host.until("the main screen") { host.current?.javaClass?.simpleName == "MainActivity" }
        assertEquals("MainActivity", host.current!!.javaClass.simpleName)
    }
}
