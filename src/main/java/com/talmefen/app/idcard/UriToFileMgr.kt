/*
 * Copies content from a Uri into a timestamp-named file in the app-specific directory and reports
 * the result on the main thread. Images or videos larger than a given KB limit are compressed
 * first. Both conversions share one single-thread executor, so requests run one at a time in the
 * order they were submitted. The file suffix comes from the Uri's name, then from the stream
 * content, then from a default.
 */
package com.talmefen.app.idcard

import android.content.ContentResolver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.talmefen.app.utils.FileUtils
import com.talmefen.app.utils.UriUtil
import com.talmefen.app.video.compressor.VideoController
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object UriToFileMgr {

    private const val mTag = "UriToFileMgr"

    private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

    /**
     * Every callback is posted through this main-looper handler, so callers receive results on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Because there is one worker thread, a long video compression delays any image conversion
     * queued after it.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun convertAndCompressImage(
        compressSizeKb: Long?,
        uri: Uri,
        contentResolver: ContentResolver,
        callback: FileCallback,
    ) {
        executor.execute {
            Log.e(mTag, "uri = $uri")
            val uriNameAndSize = UriUtil.getUriNameAndSize(uri, contentResolver)
            // Integer division gives whole KB, so 1,536,000 bytes become 1500 KB and anything
            // under 1024 bytes becomes 0.
            val uriSizeKb = uriNameAndSize.size / 1024
            val uriName = uriNameAndSize.name
            Log.e(mTag, "uriSizeKb = $uriSizeKb")
            Log.e(mTag, "uriName = $uriName")

            val destPath =
                SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA).format(System.currentTimeMillis()) + getSuffixWithDefault(
                    uriName, uri, contentResolver, ".jpg"
                )

            val appSpecificFilePath = FileUtils.getAppSpecificFilePath()
            // The path is force-unwrapped. If it is null, the task throws on the executor thread
            // and the callback is never called.
            val savePath = if (appSpecificFilePath!!.endsWith("/")) {
                "$appSpecificFilePath$destPath"
            } else {
                "$appSpecificFilePath/$destPath"
            }

            Log.e(mTag, "destPath = $savePath")

            // A null limit turns compression off. The check is strictly greater, so with a 500 KB
            // limit a 500 KB file is copied as is and a 501 KB file is compressed.
            if (compressSizeKb != null && uriSizeKb > compressSizeKb) {
                Log.e(mTag, "FileUtils.compressUriImage")
                val file = FileUtils.compressUriImage(
                    contentResolver, uri, compressSizeKb, savePath
                )
                mainHandler.post {
                    callback.onResult(file)
                }
            } else {
                Log.e(mTag, "not do compress")
                val file = FileUtils.uriToFile(contentResolver, uri, savePath)
                mainHandler.post {
                    callback.onResult(file)
                }
            }
        }
    }

    fun convertAndCompressVideo(
        compressSizeKb: Long?, uri: Uri, contentResolver: ContentResolver, callback: VideoCompressCallback?
    ) {
        executor.execute {
            val uriNameAndSize = UriUtil.getUriNameAndSize(uri, contentResolver)
            val uriName = uriNameAndSize.name

            val destPath =
                SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA).format(System.currentTimeMillis()) + getSuffixWithDefault(
                    uriName, uri, contentResolver, ".mp4"
                )

            val appSpecificFilePath = FileUtils.getAppSpecificFilePath()
            val savePath = if (appSpecificFilePath!!.endsWith("/")) {
                "$appSpecificFilePath$destPath"
            } else {
                "$appSpecificFilePath/$destPath"
            }

            // A video is always copied first, and its size is measured from the copy rather than
            // from the Uri metadata used for images.
            val oriFile = FileUtils.uriToFile(contentResolver, uri, savePath)
            val oriFileSizeKb = oriFile.length() / 1024

            // onStart is posted after the copy and before any compression.
            callback?.apply {
                mainHandler.post {
                    onStart()
                }
            }

            if (compressSizeKb != null && oriFileSizeKb > compressSizeKb) {
                // The thresholds are 51200 and 20480 KB, so a 60000 KB copy gets level 3, 30000 KB
                // gets level 2 and 10000 KB gets level 1.
                val compressLevel = if (oriFileSizeKb >= 1024 * 50) {
                    // 大于等于50M
                    3
                } else if (oriFileSizeKb >= 1024 * 20) {
                    // 大于等于20M
                    2
                } else {
                    // 小于20M
                    1
                }

                // The compressed output goes in the same directory with "compress" in front of the
                // timestamped name.
                val compressDestPath = if (appSpecificFilePath.endsWith("/")) {
                    "${appSpecificFilePath}compress$destPath"
                } else {
                    "$appSpecificFilePath/compress$destPath"
                }

                // Reads the copy at savePath and blocks the executor thread until it finishes. The
                // boolean result decides between onSuccess and onFail.
                val result = VideoController.getInstance().convertVideo(
                    savePath, compressDestPath, compressLevel, null
                )

                if (result) {
                    callback?.apply {
                        mainHandler.post {
                            onSuccess(oriFile, File(compressDestPath))
                        }
                    }
                } else {
                    callback?.apply {
                        mainHandler.post {
                            // On failure, the original copy is still handed over, so it remains
                            // usable.
                            onFail(oriFile)
                        }
                    }
                }
            } else {
                callback?.apply {
                    mainHandler.post {
                        // When no compression is needed, the same copied file is passed as both
                        // the original and the compressed file.
                        onSuccess(oriFile, oriFile)
                    }
                }
            }
        }
    }

    /**
     * The suffix keeps its dot, so "a.b.jpg" gives ".jpg", while "name." or a name without a dot
     * gives an empty string.
     */
    private fun getSuffix(name: String) = if (name.contains(".") && !name.endsWith(".")) {
        name.substring(name.lastIndexOf("."))
    } else {
        ""
    }

    /**
     * 依次尝试文件名后缀、根据文件内容识别的后缀，都取不到时返回默认后缀
     */
    private fun getSuffixWithDefault(
        name: String, uri: Uri, contentResolver: ContentResolver, defaultSuffix: String = ""
    ) = getSuffix(name).apply {
        if (!TextUtils.isEmpty(this)) {
            Log.e(mTag, "suffix = $this")
        } else {
            // The returns inside these inline apply lambdas leave getSuffixWithDefault itself. A
            // suffix found in the stream gets a leading dot, so "png" becomes ".png". A non-empty
            // name suffix is returned unchanged by the outer apply.
            return UriUtil.getUriSuffixByInputStream(contentResolver, uri).apply {
                if (!TextUtils.isEmpty(this)) {
                    val suffix = if (startsWith(".")) {
                        this
                    } else {
                        ".$this"
                    }
                    Log.e(mTag, "suffix2 = $suffix")
                    return suffix
                } else {
                    Log.e(mTag, "default suffix = $defaultSuffix")
                    return defaultSuffix
                }
            }
        }
    }
}
