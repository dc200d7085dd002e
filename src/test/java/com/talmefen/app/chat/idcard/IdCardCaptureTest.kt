/*
 * Checks the front and back ID card capture pages. It also defines CameraRoll, the fake MediaStore
 * provider that the other capture tests reuse. Before each test, camera permission is granted,
 * CameraRoll is installed and image entry 5's output stream is captured. shoot taps the page's
 * shutter until the page starts another activity. Each test then checks the target page, the saved
 * Uri and, for the front side, the glare-check flag.
 */
package com.talmefen.app.chat.idcard

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.idcard.BackIdCardCaptureActivity
import com.talmefen.app.idcard.FrontIdCardCaptureActivity
import com.talmefen.app.idcard.IdCardUploadActivity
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

/** MediaStore's images: the camera's photo becomes entry 5. */
class CameraRoll : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores the values and appends the fixed id 5 to whatever table Uri it is given. Images and
     * videos (VideoRecordTest) therefore both land at entry 5 of their own table.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 5)
    /**
     * Update reports one changed row, so a caller that checks the count sees success. Delete,
     * query and getType report nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}

/** ID card photos: a shot of the front or back is saved to the album and handed to the upload page (the front with the glare check). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class IdCardCaptureTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty stream.
     */
    private val photo = ByteArrayOutputStream()
    private val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 5)

    @Before
    fun camera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The provider and stream must be registered before any test builds its capture activity,
        // which @Before guarantees.
        Robolectric.setupContentProvider(CameraRoll::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(saved, photo)
    }

    /**
     * Returns the first intent the page starts after a tap. It fails the test if none appears
     * within 10 seconds.
     */
    private fun shoot(activity: android.app.Activity): android.content.Intent {
        val deadline = System.currentTimeMillis() + 10_000
        var next: android.content.Intent? = null
        while (next == null) {
            assertTrue(System.currentTimeMillis() < deadline)
            activity.findViewById<View>(R.id.id_card_take_photo)!!.performClick()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        return next
    }

    @Test
    fun frontPhotoGoesToTheUploadPageWithTheGlareCheck() {
        val activity = Robolectric.buildActivity(FrontIdCardCaptureActivity::class.java).setup().get()
        val next = shoot(activity)
        assertEquals(IdCardUploadActivity::class.java.name, next.component?.className)
        assertEquals(saved, next.data)
        // Only the front-side test demands the glare-check flag; the back-side test leaves it
        // unchecked.
        assertTrue(next.getBooleanExtra("reflectiveDetection", false))
        assertTrue(photo.size() > 0)
    }

    @Test
    fun backPhotoGoesToTheUploadPage() {
        val activity = Robolectric.buildActivity(BackIdCardCaptureActivity::class.java).setup().get()
        val next = shoot(activity)
        assertEquals(IdCardUploadActivity::class.java.name, next.component?.className)
        assertEquals(saved, next.data)
    }
}
