/*
 * Drives the app through its start-up screens against the shared API server after a reset, then
 * taps the customer-service icon on the login screen. It checks that the web chat activity opens
 * with the expected URL and with JavaScript turned on, and that back returns to login.
 */
package com.talmefen.app.chat.web

import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Web customer service: the service icon on the login screen opens the web chat page (HtmlActivity) with the app's id. */
@RunWith(RobolectricTestRunner::class)
class WebKfPageTest {

    @Test
    fun serviceIconOpensTheWebChat() {
        val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer().launch().throughTermsAndGuide()
        host.tap("kf_view_imp")
        // host.screen() is the failure message, so a mismatch prints what was on screen.
        assertEquals(host.screen(), "HtmlActivity", host.current!!.javaClass.simpleName)
        val web = host.current!!.findViewById<WebView>(R.id.webview)!!
        assertEquals("https://im-c.example/?appid=YOUR_APP_ID", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        host.back()
        assertEquals("LoginActivity", host.current!!.javaClass.simpleName)
    }
}
