package com.talmefen.app.home.dialog

import android.content.ContentUris
import android.provider.MediaStore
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
import java.net.URL

/** Job 25: the private-domain image pop-up saves its image to the album and closes. */
@RunWith(RobolectricTestRunner::class)
class PrivateDomainPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun saveStoresTheImageInTheAlbum() {
        Robolectric.setupContentProvider(AlbumImages::class.java, MediaStore.AUTHORITY)
        val album = ByteArrayOutputStream()
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 9), album)
        // the stand-in's card carrying the private-domain pop-up (type 27), with an image the server serves
        val host = homeWithPopups("13800000086", "89860012345678930027")
        val image = URL(host.server.baseUrl() + "files/mine-activity.png").readBytes()
        host.tap("private_domain_save_wrapper")
        val end = System.currentTimeMillis() + 15_000
        while (album.size() == 0 && System.currentTimeMillis() < end) host.settle(500)
        assertTrue(host.seen, ShadowToast.showedToast("图片已下载至相册，正在尝试打开微信扫一扫..."))
        assertArrayEquals(image, album.toByteArray())
        assertNull(host.seen, host.find("private_domain_save_wrapper"))
    }
}
