/*
 * Checks what a later launch does with the token the first sign-in saved in MMKV. While the shared
 * ApiServer still knows the session, the app reaches MainActivity and keeps that token. Once
 * reset() makes the server forget it, the app lands on LoginActivity with a toast.
 */
package com.talmefen.app.splash

import com.talmefen.app.host.AppHost
import com.talmefen.app.host.logIn
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaterLaunchTest {
    /**
     * reset() at construction gives each test empty users and sessions on the one shared server.
     */
    private val server = ApiServer.shared().apply { reset() }

    @Test
    fun savedTokenIsRefreshedAndOpensMain() {
        val host = AppHost(server).pointAppAtServer().launch().throughTermsAndGuide().logIn("13800000004")
        val token = MmkvUtil.decodeString("token")
        assertFalse(token.isNullOrEmpty())
        // This launch skips pointAppAtServer() and the terms and guide, so it starts from what the
        // first launch stored.
        val later = AppHost(server).launch()
        later.until("the main screen") { later.current?.javaClass?.simpleName == "MainActivity" }
        assertEquals(later.screen(), "MainActivity", later.current!!.javaClass.simpleName)
        // The stored token must still equal the first sign-in's.
        assertEquals(token, MmkvUtil.decodeString("token"))
    }

    @Test
    fun tokenTheServerRejectsGoesBackToLogin() {
        AppHost(server).pointAppAtServer().launch().throughTermsAndGuide().logIn("13800000005")
        server.reset() // the server forgets every session
        // Clearing recorded toasts leaves only what the later launch shows.
        ShadowToast.reset()
        val later = AppHost(server).launch()
        later.until("the login screen") { later.current?.javaClass?.simpleName == "LoginActivity" }
        assertEquals(later.screen(), "LoginActivity", later.current!!.javaClass.simpleName)
        // The text is read through the toast's own view's message TextView.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(com.talmefen.app.R.id.message)!!
        assertEquals("登录已失效，请重新登录", toast.text.toString())
    }
}
