package com.talmefen.app.chat.web

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The phone's album (MediaStore): one picture, photo.png. */
class Album : ContentProvider() {
    val file: File get() = File(context!!.filesDir, "photo.png")
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
        val names = (p ?: arrayOf("_id", "_data", "mime_type")).map { it.substringAfterLast(" AS ").substringAfterLast(" as ") }
        val row = names.map {
            when (it) {
                "_id", "bucket_id", "count" -> 1L
                "_data" -> file.path
                "mime_type" -> "image/png"
                "width", "height" -> 64
                "_size" -> file.length()
                "bucket_display_name" -> "Camera"
                "_display_name" -> "photo.png"
                "date_added", "date_modified" -> System.currentTimeMillis() / 1000
                else -> 0
            }
        }
        return MatrixCursor(names.toTypedArray()).apply { addRow(row) }
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri) = "image/png"
}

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
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        album.file.writeBytes(ByteArray(2048) { it.toByte() })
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
        host.settle()
        host.tap("btnCheck")
        host.tap("ps_tv_complete")
        host.settle()
        assertEquals(host.screen(), "HtmlActivity", host.current!!.javaClass.simpleName)
        assertEquals("file", picked!!.single().scheme)
    }
}
