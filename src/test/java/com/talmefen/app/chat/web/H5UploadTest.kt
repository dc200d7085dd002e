package com.talmefen.app.chat.web

import android.Manifest
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.host.Album
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * H5 page with a file upload (HtmlActivity): the web customer-service page opened from the login
 * screen asks for a file; the album opens, and the picture picked there goes back to the page.
 * (The home page's third-party link, the other way in, is empty in this build: with
 * NEW_OPERATIONAL_CONFIGURATION the company config carries none.)
 */
@RunWith(RobolectricTestRunner::class)
class H5UploadTest {

    @Test
    fun pictureFromTheAlbumGoesToThePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        Album.install()
        val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer().launch().throughTermsAndGuide()
        host.tap("kf_view_imp")
        assertEquals(host.screen(), "HtmlActivity", host.current!!.javaClass.simpleName)
        val web = host.current!!.findViewById<WebView>(R.id.webview)!!

        // The page's file field is tapped: the WebView asks its chrome client for files.
        var picked: Array<Uri>? = null
        val asked = shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback { picked = it },
            object : WebChromeClient.FileChooserParams() {
                override fun getMode() = MODE_OPEN
                override fun getAcceptTypes() = arrayOf("image/*")
                override fun isCaptureEnabled() = false
                override fun getTitle() = null
                override fun getFilenameHint() = null
                override fun createIntent() = null
            })
        assertTrue(asked)
        host.until("the album") { host.find("btnCheck") != null }
        host.tap("btnCheck")
        host.tap("ps_tv_complete")
        host.until("the picked picture") { picked != null && host.current?.javaClass?.simpleName == "HtmlActivity" }
        assertEquals(host.screen(), "HtmlActivity", host.current!!.javaClass.simpleName)
        assertEquals("file", picked!!.single().scheme)
    }
}
