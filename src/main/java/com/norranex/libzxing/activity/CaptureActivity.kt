/*
 * Camera preview frames arrive on the main thread and are handed, one at a time, to a background
 * decode thread. A gallery image picked with the album button is decoded on the same thread. Only
 * the first outcome from either path is delivered: the result is set and the page finishes. The
 * camera is open only while the surface exists and the page is resumed.
 */
package com.norranex.libzxing.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * 扫码页：用后置相机的预览画面识别二维码/条码，也可从相册选一张图识别。
 * 识别成功时以 RESULT_OK 返回，extras 中 `result_type` 为 1、`result_string` 为码的内容；
 * 相册图片识别不出时 `result_type` 为 2。需要相机权限（由调用方申请）。
 */
@Suppress("DEPRECATION")
class CaptureActivity : ComponentActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Shared by camera and gallery decoding. Both run on the single decode thread, so no two
     * decodes use the reader at once.
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.CHARACTER_SET to "UTF-8"))
    }
    /**
     * Started in onCreate before its looper is read. Quit in onDestroy, which drops any decode
     * still queued.
     */
    private val decodeThread = HandlerThread("capture-decode")
    private lateinit var decodeHandler: Handler
    private lateinit var surfaceView: SurfaceView
    private var camera: Camera? = null
    private var hasSurface = false

    /**
     * True while a frame waits or decodes. It is written from both the main and decode threads,
     * and frames that arrive meanwhile are dropped.
     */
    @Volatile
    private var decoding = false

    @Volatile
    private var done = false

    /**
     * A null uri, as when the picker is cancelled, is ignored and scanning continues.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) decodeImage(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        decodeThread.start()
        decodeHandler = Handler(decodeThread.looper)

        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        surfaceView = SurfaceView(this)
        root.addView(surfaceView, FrameLayout.LayoutParams(MATCH, MATCH))
        val density = resources.displayMetrics.density
        val hint = TextView(this)
        hint.text = "将二维码/条码放入框内，即可自动扫描"
        hint.setTextColor(Color.WHITE)
        root.addView(hint, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER).apply {
            topMargin = (160 * density).toInt()
        })
        val album = TextView(this)
        album.text = "相册"
        album.setTextColor(Color.WHITE)
        album.textSize = 16f
        val padding = (16 * density).toInt()
        album.setPadding(padding, padding, padding, padding)
        album.setOnClickListener { pickImage.launch("image/*") }
        root.addView(album, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            bottomMargin = (48 * density).toInt()
        })
        setContentView(root)
        surfaceView.holder.addCallback(this)
    }

    override fun onResume() {
        super.onResume()
        // On first launch surfaceCreated opens the camera instead; this reopens it after a pause,
        // such as returning from the picker.
        if (hasSurface) openCamera(surfaceView.holder)
    }

    override fun onPause() {
        closeCamera()
        super.onPause()
    }

    override fun onDestroy() {
        decodeThread.quit()
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        hasSurface = true
        openCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
        closeCamera()
    }

    private fun openCamera(holder: SurfaceHolder) {
        // Both surfaceCreated and onResume call this, so an already open camera is kept.
        if (camera != null) return
        try {
            // A null result means there is no back camera. Throwing sends it to the same cleanup
            // and toast as other failures.
            val opened = Camera.open() ?: throw IllegalStateException("no back camera")
            camera = opened
            // Turns only the on-screen preview; frame data stays landscape, hence the rotation in
            // onPreviewFrame.
            opened.setDisplayOrientation(90)
            val parameters = opened.parameters
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in parameters.supportedFocusModes.orEmpty()) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                opened.parameters = parameters
            }
            opened.setPreviewDisplay(holder)
            opened.setPreviewCallback(this)
            opened.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            closeCamera()
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeCamera() {
        camera?.let {
            // The callback is cleared first so no frame reaches onPreviewFrame for a released
            // camera.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null || decoding || done) return
        val size = camera.parameters.previewSize ?: return
        // Set before posting so frames that arrive while this one waits or decodes are skipped.
        decoding = true
        decodeHandler.post {
            // 预览画面是横的而页面是竖的：把亮度平面转 90 度，使竖屏里横放的条码在画面中也是横的
            val width = size.width
            val height = size.height
            // Uses only the first width*height bytes, the luminance plane at the start of the
            // default preview format.
            val rotated = ByteArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixel (x, y) moves to row x, column height-1-y, a clockwise turn. In a 4×2
                    // frame, (0, 0) goes to index 1 and (0, 1) goes to index 0 of the 2-wide
                    // result.
                    rotated[x * height + height - y - 1] = data[y * width + x]
                }
            }
            // The rotated image is height pixels wide and width pixels tall, and all of it is
            // scanned, with no crop.
            val text = decode(PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false))
            decoding = false
            if (text != null) runOnUiThread { deliver(text) }
        }
    }

    private fun decodeImage(uri: Uri) {
        decodeHandler.post {
            val bitmap = try {
                // A null stream, an undecodable file or an exception while reading all leave
                // bitmap null, which ends in fail.
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            val text = bitmap?.let { decode(toLuminance(it)) }
            runOnUiThread {
                if (text != null) deliver(text) else fail()
            }
        }
    }

    private fun toLuminance(bitmap: Bitmap): LuminanceSource {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    }

    private fun decode(source: LuminanceSource): String? {
        return try {
            // Any ReaderException, such as no code found or a bad checksum, becomes null.
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    private fun deliver(text: String) {
        // A camera frame and a gallery image can both succeed; only the first call sets the result
        // and finishes.
        if (done) return
        done = true
        setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
            putInt(RESULT_TYPE, RESULT_SUCCESS)
            putString(RESULT_STRING, text)
        }))
        finish()
    }

    private fun fail() {
        if (done) return
        done = true
        // Failure still uses RESULT_OK, so callers must read result_type to tell 1 from 2.
        setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply { putInt(RESULT_TYPE, RESULT_FAILED) }))
        finish()
    }

    companion object {
        const val RESULT_TYPE = "result_type"
        const val RESULT_STRING = "result_string"
        const val RESULT_SUCCESS = 1
        const val RESULT_FAILED = 2
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
