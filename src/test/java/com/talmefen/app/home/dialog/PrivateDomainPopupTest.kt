package com.talmefen.app.home.dialog

import android.Manifest
import android.content.ContentUris
import android.provider.MediaStore
import com.talmefen.app.host.Album
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.net.URL

/** The private-domain image pop-up saves its image to the album and closes; the album's picker lists it. */
@RunWith(RobolectricTestRunner::class)
class PrivateDomainPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun saveStoresTheImageInTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY) // the phone's album, empty
        // the stand-in's card carrying the private-domain pop-up (type 27), with an image the server serves
        val host = homeWithPopups("13800000086", "89860012345678930027")
        val image = URL(host.server.baseUrl() + "files/mine-activity.png").readBytes()
        val shown = host.find("content_image")!! // the picture spans the pop-up, not a sliver
        assertTrue(host.seen, shown.width * 2 > app.resources.displayMetrics.widthPixels)
        host.tap("private_domain_save_wrapper")
        val end = System.currentTimeMillis() + 15_000
        while (host.find("private_domain_save_wrapper") != null && System.currentTimeMillis() < end) host.settle(500)
        assertTrue(host.seen, ShadowToast.showedToast("图片已下载至相册，正在尝试打开微信扫一扫..."))
        val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        assertArrayEquals(image, app.contentResolver.openInputStream(saved)!!.readBytes())
        assertNull(host.seen, host.find("private_domain_save_wrapper"))
        // the feedback form's picker lists the saved picture
        host.tap("navigation_mine")
        host.tap("投诉反馈")
        host.tap("item_image_ps_upload")
        assertEquals(host.seen, 1, Regex("#ivPicture").findAll(host.screen()).count())
    }
}
