/*
 * Opens WebActivity with or without a "url" extra and inspects its WebView through the Robolectric
 * shadow. With a URL, the shadow must record that URL as loaded and JavaScript must be on. Without
 * one, nothing may be loaded.
 */
package com.talmefen.app.chat.web

import com.milarix.basemvvm.base.BaseApplication
import android.content.Intent
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.talmefen.app.R
import com.talmefen.app.webview.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Agreement and info pages: WebActivity shows the page named by its "url" extra, with JavaScript on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebActivityTest {

    /**
     * A null url leaves the extra out entirely instead of putting a null value.
     */
    private fun open(url: String?): WebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        if (url != null) intent.putExtra("url", url)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        return activity.findViewById(R.id.webview)!!
    }

    @Test
    fun showsThePageOfItsUrl() {
        val webView = open("http://127.0.0.1:8080/agreement.html")
        // lastLoadedUrl is what the shadow recorded from the WebView's most recent loadUrl call.
        assertEquals("http://127.0.0.1:8080/agreement.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    fun loadsNothingWithoutUrl() {
        // Null means loadUrl was never called on the WebView.
        assertNull(shadowOf(open(null)).lastLoadedUrl)
    }
}
