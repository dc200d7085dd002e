/*
 * Reads a content Uri's display name and byte size, and detects its file type from the content,
 * all through a ContentResolver. getUriNameAndSize queries the provider's OpenableColumns and,
 * when the reported size is not positive, counts the stream's bytes with the private helper
 * instead. Each method opens its own cursor or stream, closes it in a finally block, and prints a
 * caught failure rather than throwing it, returning a default value instead.
 */
package com.talmefen.app.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.IOException
import java.io.InputStream

object UriUtil {
    /**
     * 根据Uri获取图片名称和尺寸
     */
    fun getUriNameAndSize(
        uri: Uri,
        contentResolver: ContentResolver
    ): ImageUriNameAndSize {
        var cursor: Cursor? = null
        // This default is returned when the query yields no cursor or any step throws, including a
        // missing column or a null display name.
        var imageUriNameAndSize = ImageUriNameAndSize("", -1L)

        try {
            cursor = contentResolver.query(
                uri, null, null, null, null
            )
            if (cursor != null) {
                // Only the first row is read; its result is not checked.
                cursor.moveToNext()
                var fileSize = cursor.getLong(
                    cursor.getColumnIndexOrThrow(
                        OpenableColumns.SIZE
                    )
                )
                // A reported size of 0 or less triggers a full read of the stream.
                if (fileSize <= 0L) {
                    // 从输入流中获取尺寸
                    fileSize = getUriSizeByInputStream(contentResolver, uri).toLong()
                }
                // The !! throws on a null name, which lands in the catch, so the result stays ("",
                // -1).
                val displayName = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        OpenableColumns.DISPLAY_NAME
                    )
                )!!
                imageUriNameAndSize = ImageUriNameAndSize(displayName, fileSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return imageUriNameAndSize
    }

    /**
     * 根据Uri获取图片尺寸
     */
    private fun getUriSizeByInputStream(
        contentResolver: ContentResolver,
        uri: Uri
    ): Int {
        var inputStream: InputStream? = null
        // This stays 0 if no stream opens; after a mid-read IOException, the partial count is
        // returned.
        var imageSize = 0
        try {
            inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                // The stream is read to its end to count its bytes. It stays 0 if the stream is
                // null.
                val buffer = ByteArray(8192)
                var read = inputStream.read(buffer)
                while (read != -1) {
                    // Read counts are summed because read may fill less than the buffer; a
                    // 20000-byte stream gives 8192 + 8192 + 3616.
                    imageSize += read
                    read = inputStream.read(buffer)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return imageSize
    }

    /**
     * 根据文件内容判断Uri对应文件的类型
     */
    fun getUriSuffixByInputStream(
        contentResolver: ContentResolver,
        uri: Uri
    ): String {
        var inputStream: InputStream? = null
        // This stays empty when no stream opens or an IOException occurs; otherwise it holds
        // whatever FileTypeDetector.fileType reports.
        var suffix = ""
        try {
            inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                suffix = FileTypeDetector.fileType(inputStream)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return suffix
    }
}
