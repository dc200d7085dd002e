/*
 * Starts WebContainerActivity on a URL, finds its WebView inside the container view, and checks
 * the loaded URL. It then gets the JavaScript interface registered under "norranexApp" and calls
 * the bridge's methods directly, as a page would. The token and phone number it returns must match
 * what was stored in AppData beforehand, and finishPage must end the activity.
 */
package com.talmefen.app.chat.web

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.web.WebContainerActivity
import com.talmefen.app.web.manager.JsCallNativeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 container: the page of its url is shown with the app's JS object norranexApp, which answers the page's questions and closes the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class WebContainerTest {

    /**
     * A depth-first search in child order. It returns the first WebView found, or null if the
     * subtree has none.
     */
    private fun find(group: ViewGroup): WebView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is WebView) return child
            if (child is ViewGroup) find(child)?.let { return it }
        }
        return null
    }

    @Test
    fun pageGetsTheJsBridge() {
        // Stored in the AppData singleton before the page starts; the bridge must read these same
        // values back.
        AppData.getInstance().setToken("t-123")
        AppData.getInstance().setMobile("13600136000")
        val intent = Intent(RuntimeEnvironment.getApplication(), WebContainerActivity::class.java)
            .putExtra("url", "http://127.0.0.1:8080/recharge")
        val activity = Robolectric.buildActivity(WebContainerActivity::class.java, intent).setup().get()
        val webView = find(activity.findViewById(R.id.container)!!)!!
        assertEquals("http://127.0.0.1:8080/recharge", shadowOf(webView).lastLoadedUrl)

        // Looks up the object that was added to the WebView under this name. The cast fails if it
        // is another type.
        val bridge = shadowOf(webView).getJavascriptInterface("norranexApp") as JsCallNativeManager
        assertEquals("t-123", bridge.getToken())
        assertEquals("13600136000", bridge.getUserPhoneNum())
        assertEquals(RuntimeEnvironment.getApplication().packageName, bridge.getPackageName())
        bridge.finishPage()
        // Idling the main looper lets any work that finishPage posted run before isFinishing is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
