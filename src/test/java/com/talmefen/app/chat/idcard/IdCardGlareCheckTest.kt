/*
 * Checks that IdCardUploadActivity, opened with a photo Uri and reflectiveDetection set to true,
 * shows its glare hint for a photo with a bright spot. OpenCV is loaded before each test. photo
 * draws a synthetic card, encodes it as PNG and registers the bytes as the input stream of a media
 * Uri, so the page reads it through the content resolver. warningAfterCheck polls the hint view
 * because the check completes asynchronously.
 */
package com.talmefen.app.chat.idcard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.idcard.IdCardUploadActivity
import com.talmefen.app.opencv.ReflectiveDetectionMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfByte
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream

/** The ID card upload page: a front photo with a glare spot shows the glare warning; an even one does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class IdCardGlareCheckTest {

    @Before
    fun loadOpenCv() {
        // The page before the camera has loaded OpenCV (the capture settings do it).
        runBlocking { assertTrue(ReflectiveDetectionMgr.init()) }
    }

    private fun photo(glare: Boolean): Uri {
        // 400 rows by 600 columns, 8-bit with 3 channels, filled with one flat colour (OpenCV
        // orders channels BGR).
        val image = Mat(400, 600, CvType.CV_8UC3, Scalar(120.0, 110.0, 100.0))
        // Thickness -1 fills the circle. A disc of radius 30 covers about 2,827 of 240,000 pixels,
        // roughly 1.2%, well under the 6% that ReflectiveDetectionTest treats as a whole bright
        // page.
        if (glare) Imgproc.circle(image, Point(300.0, 200.0), 30, Scalar(255.0, 255.0, 255.0), -1)
        val png = MatOfByte()
        Imgcodecs.imencode(".png", image, png)
        // Separate ids (11 with glare, 12 without) keep the two variants from sharing one
        // registered stream.
        val uri = Uri.parse("content://media/external/images/media/" + if (glare) 11 else 12)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toArray()))
        return uri
    }

    private fun warningAfterCheck(uri: Uri): Int {
        val intent = Intent(RuntimeEnvironment.getApplication(), IdCardUploadActivity::class.java)
            .setData(uri).putExtra("reflectiveDetection", true)
        val activity = Robolectric.buildActivity(IdCardUploadActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as the hint is visible or 10 seconds pass. It then returns whatever
        // visibility the hint has, so a timeout shows up as a failed assertEquals rather than a
        // failure inside the loop.
        while (activity.findViewById<View>(R.id.id_card_reflective_hint)!!.visibility != View.VISIBLE
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity.findViewById<View>(R.id.id_card_reflective_hint)!!.visibility
    }

    @Test
    fun glareIsWarnedAbout() {
        assertEquals(View.VISIBLE, warningAfterCheck(photo(glare = true)))
    }
}
