/*
 * Drives the login screen with bad input against a freshly reset shared ApiServer. A wrong SMS
 * code reaches the server and comes back as its refusal toast. An empty phone is stopped before
 * any code is issued, and again at login. LoginActivity stays open each time.
 */
package com.talmefen.app.splash

import com.talmefen.app.host.AppHost
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginRefusalTest {
    private val server = ApiServer.shared().apply { reset() }

    private fun toLogin() = AppHost(server).pointAppAtServer().launch().throughTermsAndGuide()

    @Test
    fun wrongCodeShowsServerErrorAndStaysOnLogin() {
        val host = toLogin()
        host.type("login_user", "13800000001")
        host.tap("get_verification_code")
        // The server must have recorded a code for the phone before it can be read.
        host.until("the SMS code") { server.lastSmsCode("13800000001") != null }
        val code = server.lastSmsCode("13800000001")
        // Each digit shifts up by one, with 9 wrapping to 0, so every place differs but the length
        // stays; e.g. 123989 becomes 234090.
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")
        host.type("login_sms_et", wrong)
        host.tap("cb_agree_agreement")
        host.tap("tv_login")
        host.until("the server's refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误，请重新输入" }
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals(host.screen(), "LoginActivity", host.current!!.javaClass.simpleName)
    }

    @Test
    fun emptyPhoneIsRefused() {
        val host = toLogin()
        host.tap("get_verification_code")
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        // No code was issued for an empty phone.
        assertNull(server.lastSmsCode(""))
        // Cleared so the next toast checked comes from tapping login, not from the earlier
        // refusal.
        ShadowToast.reset()
        host.type("login_sms_et", "123456")
        host.tap("cb_agree_agreement")
        host.tap("tv_login")
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertEquals("LoginActivity", host.current!!.javaClass.simpleName)
    }
}
