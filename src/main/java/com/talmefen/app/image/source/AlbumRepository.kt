/*
 * Saves a bitmap into the shared Pictures album under a timestamped name and reports the outcome
 * as an AlbumRes. addBitmapToAlbum builds the name, then moves the work to the IO dispatcher.
 * ImageExt.saveToAlbum creates the album entry, and the bitmap is then written into it as a JPEG.
 */
package com.talmefen.app.image.source

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.talmefen.app.image.ImageExt
import com.talmefen.app.image.bean.AddAlbumResult
import com.talmefen.app.image.bean.AlbumRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//专辑管理的仓库
class AlbumRepository {

    /**
     * 将image添加到图库
     *
     * @param context 上下文
     * @param bitmap bitmap
     * @return AlbumRes
     */
    suspend fun addBitmapToAlbum(context: Context, bitmap: Bitmap): AlbumRes {
        // The pattern includes milliseconds, so two saves in the same second still get different
        // names.
        val nowTime = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
        val imageName = "bj_Screenshot_${nowTime.format(Date())}.jpg"

        // Running on Dispatchers.IO lets callers invoke this from a main-thread coroutine.
        return withContext(Dispatchers.IO) {
            saveBitmapToGallery(context, bitmap, imageName)
        }
    }

    private fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        imageName: String
    ): AlbumRes {
        val uri = ImageExt.saveToAlbum(
            bitmap, context, imageName,
            Environment.DIRECTORY_PICTURES, 100
        )

        // A null uri is reported as FAIL with a message and no bitmap.
        if (uri == null) {
            return AlbumRes(AddAlbumResult.FAIL, msg = "uri是空")
        }

        // use closes the stream even if compress throws.
        context.contentResolver.openOutputStream(uri)?.use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        }
        return AlbumRes(AddAlbumResult.SUCCESS, oriBitmap = bitmap)
    }

}
