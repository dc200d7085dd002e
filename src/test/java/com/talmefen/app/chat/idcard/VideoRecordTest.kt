/*
 * Records a real-name video and checks that it is saved and handed back. Camera and audio
 * permissions are granted, and CameraRoll gives the video video entry 5, whose bytes go to an
 * in-memory stream. The callback is registered on an IdCardCameraMgr and VideoRecordActivity is
 * then built directly. The test therefore relies on state shared between the two to reach
 * `result`. Recording starts on the first tap that makes the clock run and stops on one more tap
 * after 300 ms.
 */
package com.talmefen.app.chat.idcard

import android.Manifest
import android.content.ContentUris
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.idcard.IdCardCameraMgr
import com.talmefen.app.idcard.VideoRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** Real-name video: record, stop; the camera's short video is saved to the album and handed back, and the page closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VideoRecordTest {

    /**
     * Re-evaluates condition after each sleep and main-looper idle. After 10 seconds it fails with
     * a message naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun recordedVideoIsSavedAndHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Robolectric.setupContentProvider(CameraRoll::class.java, MediaStore.AUTHORITY)
        val saved = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 5)
        val video = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(saved, video)
        var result: Uri? = null
        // Registers the callback before the recording page exists, so it is already in place when
        // the video is saved.
        IdCardCameraMgr().forResult { result = it }

        val page = Robolectric.buildActivity(VideoRecordActivity::class.java).setup().get()
        val record = page.findViewById<View>(R.id.start_or_end_record)!!
        val time = page.findViewById<TextView>(R.id.video_record_time)!!
        // The camera is ready once a tap starts the recording (its clock shows seconds).
        waitFor("the recording") {
            // A tap happens on every pass, and the loop ends on the first pass whose clock text
            // ends with the seconds suffix. Exactly one tap has then started the recording, and
            // the next click stops it.
            record.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            time.text.endsWith("秒")
        }
        // Records for about 300 ms so the file has some content before the stop tap.
        Thread.sleep(300)
        record.performClick()
        waitFor("the video") { result != null }

        assertEquals(saved, result)
        // In an MP4 file, bytes 4 to 7 hold the type of the first box, "ftyp". Matching them shows
        // the stream holds a real video container.
        assertEquals("ftyp", String(video.toByteArray(), 4, 4))
        assertTrue(page.isFinishing)
    }
}
