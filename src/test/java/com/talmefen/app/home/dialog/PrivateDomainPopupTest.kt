package com.talmefen.app.home.dialog

import android.content.ContentUris
import android.graphics.Bitmap
import android.provider.MediaStore
import com.sun.net.httpserver.HttpServer
import com.talmefen.app.chat.image.AlbumImages
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** Job 25: the private-domain image pop-up saves its image to the album and closes. */
@RunWith(RobolectricTestRunner::class)
class PrivateDomainPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun saveStoresTheImageInTheAlbum() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        web.createContext("/wx.png") { ex ->
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        web.start()
        Robolectric.setupContentProvider(AlbumImages::class.java, MediaStore.AUTHORITY)
        val album = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 9), album)
        try {
            val host = homeWithPopups("13800000086", "89860012345678900011",
                mapOf("popOperateType" to "27", "popText" to "http://127.0.0.1:${web.address.port}/wx.png"))
            host.tap("private_domain_save_wrapper")
            val end = System.currentTimeMillis() + 15_000
            while (album.size() == 0 && System.currentTimeMillis() < end) host.settle(500)
            assertTrue(host.seen, ShadowToast.showedToast("图片已下载至相册，正在尝试打开微信扫一扫..."))
            assertArrayEquals(png, album.toByteArray())
            assertNull(host.seen, host.find("private_domain_save_wrapper"))
        } finally {
            web.stop(0)
        }
    }
}
