/*
 * Finds small, near-white glare spots in a photo with OpenCV and returns a copy of the photo with
 * red boxes drawn around them. init has to succeed first: it loads the native library once, on the
 * IO dispatcher, and only when Utils.ndkSupportABI() allows it. Until then, both detect overloads
 * return a negative result. Each detect call loads the image into a BGR Mat and passes it to
 * checkInner, which marks spots on that same Mat. matToBitmap then turns the marked Mat into the
 * returned Bitmap. Any thrown error becomes ReflectiveResult(false).
 */
package com.talmefen.app.opencv

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.talmefen.app.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.android.OpenCVLoader
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

/**
 * opencv利用
 */
object ReflectiveDetectionMgr {
    /**
     * Only a successful init sets this. A failed load is not cached, so a later init call tries
     * again.
     */
    private var initSuccess = false
    /**
     * A candidate box counts as glare only when it holds more than this many pixels between 250
     * and 255 on every channel.
     */
    private const val minWhitePixelCount = 10
    /**
     * These are fractions of the image's pixel count. For a 1000x1000 image, a contour must cover
     * more than 245 and fewer than 60000 pixels.
     */
    private const val areaMinPercent = 0.000245
    private const val areaMaxPercent = 0.06

    suspend fun init(): Boolean {
        if (initSuccess)
            return true
        if (Utils.ndkSupportABI()) {
            initSuccess = initInner()
            return initSuccess
        }
        return false
    }

    private suspend fun initInner(): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                OpenCVLoader.initDebug()
            }
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 检测是否有反光[imageUri]图片地址Uri
     */
    suspend fun detect(imageUri: Uri?, resolver: ContentResolver?): ReflectiveResult {
        if (!initSuccess) return ReflectiveResult(false)
        if (imageUri == null) return ReflectiveResult(false)
        val bitmap = withContext(Dispatchers.IO) {
            Utils.getBitmapFromUri2(resolver, imageUri)
        }
        if (bitmap == null) {
            return ReflectiveResult(false)
        }
        return try {
            withContext(Dispatchers.IO) {
                val mat = Mat(bitmap.height, bitmap.width, CvType.CV_8UC3)
                org.opencv.android.Utils.bitmapToMat(bitmap, mat)
                // Reorders the channels to BGR, the layout imread produces and checkInner expects.
                Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGB2BGR)
                val result = checkInner(mat)
                mat.release()
                return@withContext result
            }
        } catch (e: Throwable) {
            ReflectiveResult(false)
        }
    }

    suspend fun detect(path: String?): ReflectiveResult {
        if (!initSuccess) return ReflectiveResult(false)
        if (TextUtils.isEmpty(path)) {
            return ReflectiveResult(false)
        }
        return try {
            withContext(Dispatchers.IO) {
                // An unreadable path gives an empty Mat. The conversion in checkInner then throws,
                // and the catch below returns a negative result.
                val image = Imgcodecs.imread(path)
                val result = checkInner(image)
                image.release()
                return@withContext result
            }
        } catch (e: Throwable) {
            ReflectiveResult(false)
        }
    }

    /**
     * 查找近白色高亮区域，并在原图上用红框标出
     */
    private fun checkInner(originalImage: Mat): ReflectiveResult {
        // This pixel count scales the contour area bounds below.
        val imageArea = originalImage.rows() * originalImage.cols()

        val grayImage = Mat()
        Imgproc.cvtColor(originalImage, grayImage, Imgproc.COLOR_BGR2GRAY)

        val binaryImage = Mat()
        // Gray values above 230 become 255 and everything else becomes 0, so only bright areas
        // survive.
        Imgproc.threshold(grayImage, binaryImage, 230.0, 255.0, Imgproc.THRESH_BINARY)

        val morphologyImage = Mat()
        // Closing with a 3x3 rectangle fills pinholes and one-pixel gaps, so one glare spot yields
        // one contour instead of several fragments.
        Imgproc.morphologyEx(
            binaryImage, morphologyImage,
            Imgproc.MORPH_CLOSE, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0))
        )

        val contours = ArrayList<MatOfPoint>()
        val hierarchy = Mat()
        // RETR_EXTERNAL keeps only outer outlines, so holes inside a bright area are not counted
        // as separate spots.
        Imgproc.findContours(
            morphologyImage, contours, hierarchy,
            Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE
        )

        val min = imageArea * areaMinPercent
        val max = imageArea * areaMaxPercent

        var hasReflect = false

        for (contour in contours) {
            val area = Imgproc.contourArea(contour)

            // Both bounds are strict. This drops specks of noise and large bright regions such as
            // sky or white walls.
            if (area > min && area < max) {
                val rect: Rect = Imgproc.boundingRect(contour)
                // The ROI is a view into originalImage's data. The 250 to 255 check therefore runs
                // on the original colors.
                val roiImg = Mat(originalImage, rect)
                val whiteFilterMask = MatOfPoint()
                val lowerWhite = Scalar(250.0, 250.0, 250.0)
                val upperWhite = Scalar(255.0, 255.0, 255.0)
                Core.inRange(roiImg, lowerWhite, upperWhite, whiteFilterMask)
                if (Core.countNonZero(whiteFilterMask) > minWhitePixelCount) {
                    // In BGR, Scalar(0, 0, 255) is red. The box is drawn 5 pixels thick directly
                    // onto originalImage, so it appears in the returned bitmap.
                    Imgproc.rectangle(
                        originalImage, Point(
                            rect.x.toDouble(),
                            rect.y.toDouble()
                        ),
                        Point((rect.x + rect.width).toDouble(), (rect.y + rect.height).toDouble()),
                        Scalar(0.0, 0.0, 255.0), 5
                    )
                    hasReflect = true
                }
                roiImg.release()
            }
        }

        grayImage.release()
        binaryImage.release()
        morphologyImage.release()
        hierarchy.release()

        return if (hasReflect) {
            // If the annotated image cannot be converted, the whole result is reported as
            // negative.
            ReflectiveResult(true, matToBitmap(originalImage) ?: return ReflectiveResult(false))
        } else {
            ReflectiveResult(false)
        }
    }

    private fun matToBitmap(inputMat: Mat): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val processMat = Mat()
            // Converts back to RGB because Android bitmaps store channels in that order. RGB_565
            // also keeps less color precision than the Mat.
            Imgproc.cvtColor(inputMat, processMat, Imgproc.COLOR_BGR2RGB)
            bitmap = Bitmap.createBitmap(
                processMat.cols(),
                processMat.rows(), Bitmap.Config.RGB_565
            )
            org.opencv.android.Utils.matToBitmap(processMat, bitmap)
            processMat.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
