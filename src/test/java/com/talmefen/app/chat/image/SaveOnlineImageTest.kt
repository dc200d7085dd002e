/*
 * Copies an image served by a local HTTP server into the album through
 * ImageManager.saveOnlineImageToAlbum. Before the test, a 20×20 PNG is generated and served at
 * /qr.png on a free loopback port. AlbumImages is installed as the MediaStore provider, so the new
 * entry gets id 9, whose output stream is captured in `album`. The test polls until the listener
 * reports, then checks the reported result, the inserted MIME type and file name, and that the
 * album bytes equal the served bytes. The server is stopped after each test.
 */
package com.talmefen.app.chat.image

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.milarix.basemvvm.base.BaseApplication
import com.sun.net.httpserver.HttpServer
import com.talmefen.app.image.ImageManager
import com.talmefen.app.image.ImageManagerListener
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** MediaStore's side of the album: it records the entry the app adds. */
class AlbumImages : ContentProvider() {
    companion object {
        /**
         * Kept in the companion because Robolectric creates the provider instance, so the test can
         * only reach it through the class. It is never reset, which matters only if several tests
         * insert.
         */
        var inserted: ContentValues? = null
    }

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        inserted = values
        // Id 9 matches the Uri whose output stream setUp registers.
        return ContentUris.withAppendedId(uri, 9)
    }
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}

/** Save an online image to the album: the picture served on loopback ends up, byte for byte, in a new album entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SaveOnlineImageTest {

    private lateinit var web: HttpServer
    private lateinit var png: ByteArray
    private val album = ByteArrayOutputStream()
    /**
     * Null until the listener is called; then "success" or the failure message.
     */
    private var result: String? = null

    private val listener = object : ImageManagerListener {
        override fun onSuccess() { result = "success" }
        override fun onFail(msg: String) { result = msg }
    }

    @Before
    fun setUp() {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        // These PNG bytes are both what the server sends and what the album must end up holding.
        png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system pick a free port, which the test reads back from web.address. A
        // backlog of 0 uses the system default.
        web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        web.createContext("/qr.png") { ex ->
            ex.responseHeaders.add("Content-Type", "image/png")
            // The declared length equals the body size, so the client knows exactly how many bytes
            // to expect.
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        web.start()
        Robolectric.setupContentProvider(AlbumImages::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 9), album)
    }

    @After
    fun tearDown() {
        // A delay of 0 stops the server without waiting for exchanges still open.
        web.stop(0)
    }

    @Test
    fun onlineImageIsCopiedToTheAlbum() {
        ImageManager.saveOnlineImageToAlbum(RuntimeEnvironment.getApplication(),
            "http://127.0.0.1:${web.address.port}/qr.png", listener)
        val deadline = System.currentTimeMillis() + 15_000
        // Polls for up to 15 seconds with no assert inside. A timeout therefore shows up as
        // assertEquals seeing null instead of "success".
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("success", result)
        assertEquals("image/png", AlbumImages.inserted?.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(AlbumImages.inserted!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".png"))
        // A byte-for-byte comparison, so any re-encoding of the image would fail here.
        assertArrayEquals(png, album.toByteArray())
    }
}
