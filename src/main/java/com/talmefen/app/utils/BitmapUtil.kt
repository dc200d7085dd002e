/*
 * Builds bitmaps for sharing a QR code: it encodes text into a black-and-white QR bitmap, stacks a
 * scaled top image above a QR bitmap with a caption line underneath, or adds a caption strip under
 * a single bitmap. Each public async entry point runs the matching private blocking renderer on
 * Dispatchers.IO. The suspend variant returns the result to the caller, while the callback
 * variants switch to Dispatchers.Main before invoking onResult. Renderers share no state, and
 * every call allocates a new output bitmap, leaving its inputs undrawn upon.
 */
package com.talmefen.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BitmapUtil {

    // 异步添加文字到图片下方
    fun addTextToBitmapAsync(
        originalBitmap: Bitmap,
        textContent: String,
        textColor: Int,
        textSize: Float,
        onResult: (Bitmap) -> Unit
    ) {
        // Each call creates its own scope, so no caller can cancel the work, and the callback runs
        // on Main so it may update views.
        CoroutineScope(Dispatchers.IO).launch {
            val resultBitmap = addTextToBitmap(originalBitmap, textContent, textColor, textSize)
            withContext(Dispatchers.Main) {
                onResult(resultBitmap)
            }
        }
    }

    /**
     * Returns null when encoding throws, because generateQRCode catches every exception.
     */
    suspend fun generateQRCodeAsync(text: String, width: Int, height: Int): Bitmap? {
        return withContext(Dispatchers.IO) {
            generateQRCode(text, width, height)
        }
    }

    // 提供回调方式的异步生成二维码
    fun generateQRCodeAsync(
        text: String,
        width: Int,
        height: Int,
        onResult: (Bitmap) -> Unit
    ) {
        // Unlike the suspend overload, onResult is invoked only on success; when encoding fails,
        // nothing is delivered.
        CoroutineScope(Dispatchers.IO).launch {
            val qrCodeBitmap = generateQRCode(text, width, height)
            qrCodeBitmap?.let {
                withContext(Dispatchers.Main) {
                    onResult(it)
                }
            }
        }
    }

    // 生成二维码（阻塞方式，供内部调用）
    private fun generateQRCode(text: String, width: Int, height: Int): Bitmap? {
        val hints = HashMap<EncodeHintType, Any>().apply {
            // Forces UTF-8 so non-ASCII text is encoded consistently.
            this[EncodeHintType.CHARACTER_SET] = "UTF-8"
        }
        return try {
            val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                text, BarcodeFormat.QR_CODE, width, height, hints
            )
            // The bitmap takes its size from the matrix, not directly from the requested width and
            // height.
            val bmWidth = bitMatrix.width
            val bmHeight = bitMatrix.height
            // RGB_565 has no alpha channel, which is enough for pure black and white pixels.
            val bmp = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.RGB_565)
            for (x in 0 until bmWidth) {
                for (y in 0 until bmHeight) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            bmp
        } catch (e: Exception) {
            // Any failure, such as content too long for a QR code or invalid dimensions, yields
            // null instead of throwing.
            e.printStackTrace()
            null
        }
    }

    // 异步合并两张图片并添加文字
    fun combineBitmapsAndTextAsync(
        topBitmap: Bitmap,
        bottomBitmap: Bitmap,  // 这是原始二维码图
        textContent: String,
        textColor: Int,
        textSize: Float,
        onResult: (Bitmap) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val resultBitmap = combineBitmapsAndText(topBitmap, bottomBitmap, textContent, textColor, textSize)
            withContext(Dispatchers.Main) {
                onResult(resultBitmap)
            }
        }
    }

    // 合并两张图片并添加文字
    private fun combineBitmapsAndText(
        topBitmap: Bitmap,
        bottomBitmap: Bitmap, // 原始二维码图
        textContent: String,
        textColor: Int,
        textSize: Float
    ): Bitmap {
        val qrCodeWidth = bottomBitmap.width
        val qrCodeHeight = bottomBitmap.height

        // 调整背景图的宽度为二维码图的 1.5 倍，等比缩放
        val topWidth = topBitmap.width
        val topHeight = topBitmap.height
        // Example: a 400x400 QR and a 1200x800 top image give scaledWidth 600 and scaleFactor 0.5,
        // so the scaled top becomes 600x400.
        val scaledWidth = qrCodeWidth * 1.5f
        val scaleFactor = scaledWidth / topWidth

        // 缩放背景图
        val scaleMatrix = Matrix()
        scaleMatrix.postScale(scaleFactor, scaleFactor)
        // Passing true filters the scaled pixels so downscaled images look smoother.
        val scaledTopBitmap = Bitmap.createBitmap(topBitmap, 0, 0, topWidth, topHeight, scaleMatrix, true)
        val scaledHeight = scaledTopBitmap.height

        // 创建合成图像
        val spaceBetween = 15f // 文字上下的间距
        // Continuing the example with textSize 40: 400 + 400 + (30 + 40) = 870, so the canvas is
        // 600x870 once the float values are truncated to Int.
        val totalHeight = qrCodeHeight + scaledHeight + (spaceBetween * 2 + textSize) // 包含文字高度的高度
        val combinedBitmap = Bitmap.createBitmap(scaledWidth.toInt(), totalHeight.toInt(), Bitmap.Config.ARGB_8888)

        val combinedCanvas = Canvas(combinedBitmap)
        combinedCanvas.drawColor(Color.WHITE) // 背景色

        // 绘制背景图
        combinedCanvas.drawBitmap(scaledTopBitmap, 0f, 0f, null)

        // 设置二维码的 X 坐标，使其与背景图居中
        val qrCodeX = (scaledWidth - qrCodeWidth) / 2f
        // The QR starts directly below the scaled top image; in the example it is drawn at x 100
        // and y 400.
        val qrCodeY = scaledHeight.toFloat()
        combinedCanvas.drawBitmap(bottomBitmap, qrCodeX, qrCodeY, null)

        // 添加文字
        val paint = Paint()
        paint.color = textColor
        paint.textSize = textSize
        paint.isAntiAlias = true

        // 设置文字位置，使其居中
        val textBounds = Rect().also {
            paint.getTextBounds(textContent, 0, textContent.length, it)
        }
        val textWidth = textBounds.width()
        // The text is centered across the full composite width, which equals the scaled top
        // image's width.
        val textX = (scaledWidth - textWidth) / 2f // 让文字在背景图的中心位置
        // textY is the baseline for drawText, placed so the text bounds' bottom sits spaceBetween
        // above the bottom edge.
        val textY = totalHeight - spaceBetween - textBounds.bottom // 调整文字的Y位置

        combinedCanvas.drawText(textContent, textX, textY, paint)

        return combinedBitmap
    }

    // 在图片下方添加文字
    private fun addTextToBitmap(
        originalBitmap: Bitmap,
        textContent: String,
        textColor: Int,
        textSize: Float
    ): Bitmap {
        val bitmapWidth = originalBitmap.width
        val textHeight = textSize // 文字的高度由字体大小决定
        val spaceBetween = 10f // 图片和文字之间的间距
        // Example: a 300x300 source with textSize 30 gives 300 + (30 + 20) = 350 pixels of height.
        val totalHeight = originalBitmap.height + (textHeight + spaceBetween * 2).toInt() // 增加额外间距

        // The output reuses the source's pixel config and width, so the caption strip matches the
        // image above it.
        val combinedBitmap = Bitmap.createBitmap(bitmapWidth, totalHeight, originalBitmap.config)
        val canvas = Canvas(combinedBitmap)

        canvas.drawColor(Color.WHITE) // 设置背景颜色

        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // 创建Paint对象来设置文字样式
        val paint = Paint()
        paint.color = textColor
        paint.textSize = textSize
        paint.isAntiAlias = true

        // 计算文字的宽度，以便居中
        val textBounds = Rect().also {
            paint.getTextBounds(textContent, 0, textContent.length, it)
        }
        val textWidth = textBounds.width()

        // 文字的x坐标（居中）和y坐标（底部）
        val textX = (bitmapWidth - textWidth) / 2f
        // getTextBounds reports bottom relative to the baseline, so subtracting it lifts
        // descenders clear of the 10-pixel bottom margin.
        val textY = totalHeight - spaceBetween - textBounds.bottom // 将文字定位到底部，留出间距

        // 在画布上绘制文字
        canvas.drawText(textContent, textX, textY, paint)

        return combinedBitmap
    }
}
