package com.talmefen.app.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Writes images into the shared album through MediaStore: a file copied as it is, or a bitmap
 * compressed as JPEG (PNG when the name ends with .png). From Android 10 the entry goes under
 * relativePath (Pictures by default) and stays pending until written; before that it is a file in
 * the public Pictures folder. Null when no entry could be made or written.
 */
object ImageExt {

    @JvmStatic
    fun copyToAlbum(file: File, context: Context, fileName: String, relativePath: String?): Uri? {
        if (!file.canRead() || !file.exists()) return null
        val uri = insertMediaImage(context, fileName, relativePath) ?: return null
        val written = context.contentResolver.openOutputStream(uri)?.use { out ->
            file.inputStream().use { it.copyTo(out) }
            true
        } ?: false
        return finishPending(context, uri, written)
    }

    @JvmStatic
    fun saveToAlbum(bitmap: Bitmap, context: Context, fileName: String, relativePath: String?, quality: Int): Uri? {
        val uri = insertMediaImage(context, fileName, relativePath) ?: return null
        val format = if (fileName.lowercase().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val written = context.contentResolver.openOutputStream(uri)?.use { out ->
            bitmap.compress(format, quality, out)
        } ?: false
        return finishPending(context, uri, written)
    }

    private fun insertMediaImage(context: Context, fileName: String, relativePath: String?): Uri? {
        val lower = fileName.lowercase()
        val mimeType = when {
            lower.endsWith(".png") -> "image/png"
            lower.endsWith(".webp") -> "image/webp"
            else -> "image/jpeg"
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath ?: Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(relativePath ?: Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
            }
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    private fun finishPending(context: Context, uri: Uri, written: Boolean): Uri? {
        if (!written) {
            context.contentResolver.delete(uri, null, null)
            return null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
            context.contentResolver.update(uri, values, null, null)
        }
        return uri
    }
}

/** The receiver form of [ImageExt.saveToAlbum]: Pictures, quality 75 unless given. */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null, quality: Int = 75): Uri? =
    ImageExt.saveToAlbum(this, context, fileName, relativePath, quality)

/** The receiver form of [ImageExt.copyToAlbum]. */
fun File.copyToAlbum(context: Context, fileName: String, relativePath: String? = null): Uri? =
    ImageExt.copyToAlbum(this, context, fileName, relativePath)
