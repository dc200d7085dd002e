package com.talmefen.app.home.realname

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import com.talmefen.app.home.dialog.closeHome
import com.talmefen.app.home.dialog.homeWithPopups
import com.talmefen.app.home.dialog.page
import com.talmefen.app.home.dialog.seen
import com.talmefen.app.host.Album
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A card not yet real-named asks for it on home; "go" leads where the card's auth way says. */
@RunWith(RobolectricTestRunner::class)
class RealNamePromptTest {

    @After
    fun leave() = closeHome()
    private val iccid = "89860012345678900033"

    @Test
    fun inAppWayOpensTheRealNameSteps() {
        val host = homeWithPopups("13800000071", iccid)
        assertEquals(host.seen, "未认证", (host.find("real_name_state") as TextView).text.toString())
        host.tap("rl_go")
        assertEquals(host.seen, "RealNameAuthActivity", host.page)
        assertTrue(host.seen, (host.find("iccid") as TextView).text.contains("8986001234567890003"))
    }

    @Test
    fun copyAndLinkWayCopiesTheIccid() {
        // the stand-in's card whose operator real-names by copying the ICCID and opening a link (authWay 2)
        val host = homeWithPopups("13800000072", "89860012345678940002")
        host.tap("rl_go")
        assertEquals(host.seen, "MainActivity", host.page)
        host.tap("复制卡号")
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("89860012345678940002", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun qrCodeWayShowsTheCodeWithTheIccid() {
        // the stand-in's card whose operator real-names through a QR code (authWay 5)
        val host = homeWithPopups("13800000070", "89860012345678940005")
        host.tap("rl_go")
        host.settle(2000)
        assertTrue(host.seen, (host.find("qr_code") as ImageView).drawable is BitmapDrawable)
        assertEquals(host.seen, "89860012345678940005", (host.find("iccid") as TextView).text.toString())
    }

    @Test
    fun weChatScanWayOffersTheImageToSave() {
        val app = RuntimeEnvironment.getApplication()
        // the phone runs SDK 35, where the system no longer grants WRITE_EXTERNAL_STORAGE
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY) // the phone's album, empty
        // the stand-in's card whose operator real-names by an image scanned in WeChat (authWay 3)
        val host = homeWithPopups("13800000069", "89860012345678940003")
        host.tap("rl_go")
        host.tap("save_img_button")
        val end = System.currentTimeMillis() + 15_000
        while (host.find("save_img_button") != null && System.currentTimeMillis() < end) host.settle(500)
        // the served image is now in the album
        assertEquals(host.seen, 1, app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.count)
    }
}
