/*
 * Runs the half-body photo flow end to end under Robolectric. Camera permission and the CameraRoll
 * provider are set up first, so the shot is saved as image entry 5 and its bytes are collected in
 * an in-memory stream. IdCardCameraMgr opens the capture page from a plain caller activity. The
 * shutter is tapped until the page starts the review intent, and that same intent is then replayed
 * to open the upload page. Confirming there must deliver the saved Uri to the forResult callback
 * and finish both pages.
 */
package com.talmefen.app.chat.idcard

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.idcard.BareheadedCaptureActivity
import com.talmefen.app.idcard.IdCardCameraMgr
import com.talmefen.app.idcard.IdCardCaptureType
import com.talmefen.app.idcard.IdCardUploadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** Half-body photo: the camera opens, the shot is shown for review without the glare check, and confirming hands it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HalfBodyPhotoTest {

    /**
     * Builds and fully sets up an activity from an intent recorded by a shadow. setClass points
     * the intent at cls in the application context, so a started-activity intent can be replayed
     * as a real launch.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Test
    fun shotIsReviewedAndHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // CameraRoll answers every insert with entry 5, so `saved` is known before anything is
        // shot.
        Robolectric.setupContentProvider(CameraRoll::class.java, MediaStore.AUTHORITY)
        val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 5)
        val photo = ByteArrayOutputStream()
        // From here on, whatever the app writes to entry 5 ends up in `photo`, and the size check
        // at the end reads it.
        shadowOf(app.contentResolver).registerOutputStream(saved, photo)

        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Uri? = null
        // The callback only records the Uri; the last assertion checks that confirming on the
        // upload page is what fills it.
        IdCardCameraMgr().openCamera(caller, Bundle(), IdCardCaptureType.IMAGE_HALF_BODY).forResult { result = it }
        val camera = open(BareheadedCaptureActivity::class.java, shadowOf(caller).nextStartedActivity)

        val deadline = System.currentTimeMillis() + 10_000
        var review: Intent? = null
        // The shutter is tapped again on every pass because early taps may come before the camera
        // is ready. The 20 ms sleep and the looper idle let background capture work post its
        // result. The assert ends the loop with a failure once 10 seconds have passed.
        while (review == null) {
            assertTrue(System.currentTimeMillis() < deadline)
            camera.findViewById<View>(R.id.click_take_photo)!!.performClick()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            review = shadowOf(camera).nextStartedActivity
        }
        assertEquals(saved, review.data)
        // The default is false, so an absent extra also passes as "no glare check".
        assertFalse(review.getBooleanExtra("reflectiveDetection", false))
        assertTrue(photo.size() > 0)

        val upload = open(IdCardUploadActivity::class.java, review)
        assertFalse(upload.findViewById<View>(R.id.id_card_reflective_hint)!!.isShown) // no glare check, no glare panel
        upload.findViewById<View>(R.id.confirm)!!.performClick()
        assertEquals(saved, result)
        assertTrue(camera.isFinishing && upload.isFinishing)
    }
}
