/*
 * Walks the in-app real-name flow through the app's screens for one phone and card. The form
 * refuses a missing name with a toast, both ID photos are shot and confirmed despite a glare hint,
 * and a recorded video turns the finish button on, after which home shows the card certified.
 * Before each test the camera's output is wired to MediaStore entry 5, so whatever the app writes
 * there it reads back. After each test, closeHome runs whether the test passed or failed.
 */
package com.talmefen.app.home.realname

import android.Manifest
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.talmefen.app.R
import com.talmefen.app.chat.idcard.CameraRoll
import com.talmefen.app.home.dialog.closeHome
import com.talmefen.app.home.dialog.homeWithPopups
import com.talmefen.app.home.dialog.page
import com.talmefen.app.home.dialog.seen
import com.talmefen.app.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * In-app real name: name, ID number and SMS code (a missing name is refused), both ID photos
 * (their glare is warned of), a read-aloud video; then the card is certified.
 */
@RunWith(RobolectricTestRunner::class)
class InAppRealNameTest {

    @After
    fun leave() = closeHome()

    /** The camera's shots land in MediaStore entry 5 (images, videos), whose bytes the app then reads back. */
    @Before
    fun camera() {
        val app = RuntimeEnvironment.getApplication()
        // Camera and microphone are granted before the app starts, so the photo and video steps
        // can use them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Robolectric.setupContentProvider(CameraRoll::class.java, MediaStore.AUTHORITY)
        // Entry 5 under both the images URI and the videos URI gets one buffer. Writes land in it,
        // and each read opens a fresh stream over a copy of what has been written so far.
        for (base in listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
            val uri = ContentUris.withAppendedId(base, 5)
            val bytes = ByteArrayOutputStream()
            shadowOf(app.contentResolver).registerOutputStream(uri, bytes)
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes.toByteArray()) }
        }
        // The ID photos read back show a glare spot.
        val glare = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(100, 110, 120))
            // A 60×60 white square at (270,170) has its centre at (300,200), the centre of the
            // 600×400 grey picture: that is the glare spot.
            setPixels(IntArray(60 * 60) { Color.WHITE }, 0, 60, 270, 170, 60, 60)
        }
        val photo = ByteArrayOutputStream().also { glare.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Registered after the loop, this supplier replaces the image entry's read-back, so the ID
        // photos read back as the glare PNG whatever the camera wrote. The video entry still reads
        // back its own written bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 5)) { ByteArrayInputStream(photo) }
    }

    /** Taps [button] on the capture page until the camera is ready and the shot is taken. */
    private fun AppHost.tapUntil(button: String, done: () -> Boolean) =
        until(button) { done().also { if (!it) find(button)?.performClick() } }

    /**
     * Null when nothing is found or the view is not a TextView.
     */
    private fun AppHost.text(id: String) = (find(id) as? TextView)?.text?.toString()

    /** The button's ground (over the page's white) and how well its label reads on it. */
    private fun AppHost.ground(id: String) = ((find(id)!!.background as? ColorDrawable)?.color ?: Color.TRANSPARENT)
    /**
     * The label colour is measured against the ground composited over white, so a translucent
     * ground counts as it looks on the page. A ground that is not a ColorDrawable counts as
     * transparent, which leaves plain white.
     */
    private fun AppHost.contrast(id: String) =
        ColorUtils.calculateContrast((find(id) as TextView).currentTextColor, ColorUtils.compositeColors(ground(id), Color.WHITE))

    @Test
    fun inputPhotosAndVideoCertifyTheCard() {
        val phone = "13800000091"
        val host = homeWithPopups(phone, "89860012345678900033")
        host.tap("rl_go")
        assertEquals(host.seen, "RealNameAuthActivity", host.page)

        host.type("idnumber", "110101199001010011")
        host.tap("get_ems_tv")
        host.type("login_sms_et", host.server.lastSmsCode(phone))
        host.tap("下一步")
        // Without a name, 下一步 only raises this toast and opens no dialog.
        assertEquals(host.seen, "请填写姓名", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!.text.toString())
        assertNull(host.seen, host.find("dialog_view"))
        host.type("name", "张三")
        host.tap("下一步")
        assertNull(host.seen, host.find("dialog_view"))

        // For each side, the test taps its slot and shoots, waits for the glare hint, confirms
        // anyway, then waits for that side's upload status.
        for (side in listOf("head", "back")) {
            host.tap("iv_idcard_$side")
            host.tapUntil("id_card_take_photo") { host.page == "IdCardUploadActivity" }
            host.until("the glare hint") { host.find("id_card_reflective_hint") != null }
            host.tap("confirm")
            host.until("the $side photo's upload") { host.text("${side}_wait") == "上传成功" }
        }
        host.tap("下一步")

        // nothing uploaded yet: 完成 is on the disabled ground, readable, and does nothing
        assertEquals(host.seen, RuntimeEnvironment.getApplication().getColor(R.color.app_color_trans), host.ground("take_video_complete_btn"))
        assertTrue(host.seen, host.contrast("take_video_complete_btn") >= 3)
        host.tap("take_video_complete_btn")
        assertNull(host.seen, host.find("tv_finish"))
        host.tap("iv_video")
        // Recording has begun once the timer text ends in 秒. Half a second later, the same button
        // stops it.
        host.tapUntil("start_or_end_record") { host.text("video_record_time")?.endsWith("秒") == true }
        host.settle(500)
        host.tap("start_or_end_record")
        host.until("the success dialog") { host.find("tv_finish") != null }
        assertEquals(host.seen, "上传成功", host.text("take_video_state"))
        // After the upload, the ground switches to app_color with the same 3:1 floor.
        assertEquals(host.seen, RuntimeEnvironment.getApplication().getColor(R.color.app_color), host.ground("take_video_complete_btn"))
        assertTrue(host.seen, host.contrast("take_video_complete_btn") >= 3)
        host.tap("tv_finish")
        assertEquals(host.seen, "MainActivity", host.page)
        // Three seconds of settling pass before home's state text is checked.
        host.settle(3000)
        assertEquals(host.seen, "已认证", host.text("real_name_state"))
    }
}
