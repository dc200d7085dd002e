/*
 * Calls ReflectiveDetectionMgr.detect directly on PNG files, with no activity involved. OpenCV's
 * init must succeed before each test. card writes the same 400×600 flat-coloured image as the
 * upload-page test, with or without a filled white disc, to a temp file and returns its path. The
 * three cases are a spot, an even card and an all-white page.
 */
package com.talmefen.app.chat.idcard

import android.app.Application
import com.talmefen.app.opencv.ReflectiveDetectionMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Glare check of the ID-card photo, on Debian's OpenCV: a small near-white spot is glare, an even card is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReflectiveDetectionTest {

    @Before
    fun loadOpenCv() = runBlocking {
        assertTrue(ReflectiveDetectionMgr.init())
    }

    private fun card(glare: Boolean): String {
        val image = Mat(400, 600, CvType.CV_8UC3, Scalar(120.0, 110.0, 100.0))
        if (glare) Imgproc.circle(image, Point(300.0, 200.0), 30, Scalar(255.0, 255.0, 255.0), -1)
        val file = File.createTempFile("card", ".png")
        Imgcodecs.imwrite(file.path, image)
        // Frees the Mat's native pixel memory once the file is written; only the path is needed
        // afterwards.
        image.release()
        return file.path
    }

    @Test
    fun glareSpotIsFoundAndMarked() = runBlocking {
        val result = ReflectiveDetectionMgr.detect(card(glare = true))
        assertTrue(result.reflective)
        // Besides the flag, a glare result must carry an image.
        assertNotNull(result.image)
    }

    @Test
    fun evenCardHasNoGlare() = runBlocking {
        assertFalse(ReflectiveDetectionMgr.detect(card(glare = false)).reflective)
    }

    @Test
    fun wholeWhitePageIsNotGlare() = runBlocking {
        // A bright area over 6% of the image is the page itself, not a reflection.
        val image = Mat(400, 600, CvType.CV_8UC3, Scalar(255.0, 255.0, 255.0))
        // Here the whole 240,000-pixel image is white, so the bright area is 100%, far above the
        // 6% limit.
        val file = File.createTempFile("white", ".png")
        Imgcodecs.imwrite(file.path, image)
        assertFalse(ReflectiveDetectionMgr.detect(file.path).reflective)
    }
}
