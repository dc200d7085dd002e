/*
 * Downloads a remote image through Glide, hands the file to ImageExt.copyToAlbum, and opens
 * GPreviewBuilder image preview pages from an Activity or a Fragment. The album save does its copy
 * on a new thread and posts the outcome to an ImageManagerListener through mainHandler, which is
 * the only shared state. The preview helpers turn a list of items into PreviewImageEntity objects,
 * each with start bounds. They then pass the clicked item's position in that filtered list as the
 * starting page.
 */
package com.talmefen.app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talmefen.app.utils.DisplayUtil
import com.norranex.imagepreview.GPreviewBuilder
import java.io.File

object ImageManager {
    /**
     * Bound to the main looper, so listener callbacks posted here run on the main thread whichever
     * thread did the copy.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    //下载线上图片并保存到相册
    fun saveOnlineImageToAlbum(context: Context, url: String, listener: ImageManagerListener) {
        // downloadOnly fetches the image into a File rather than decoding it, and preload() starts
        // the request without a view target, so the outcome arrives only through the listener
        // below.
        Glide.with(context)
            .downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onFail("图片下载失败，请联系客服")
                    // Returning false leaves Glide's own failure handling in place; the listener
                    // has already been told.
                    return false
                }

                override fun onResourceReady(
                    resource: File, model: Any, target: Target<File>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        // The copy runs off the thread that delivered this callback, and both
                        // outcomes are posted back through mainHandler.
                        Thread {
                            // The suffix and the current milliseconds form the album file name, so
                            // two saves with the same suffix in the same millisecond get the same
                            // name.
                            val imageFileSuffix: String = getImageUrlSuffix(url)
                            val uri = ImageExt.copyToAlbum(
                                resource,
                                context,
                                "mltx" + System.currentTimeMillis() + "." + imageFileSuffix,
                                null
                            )
                            // A null uri from copyToAlbum is the only failure reported here; any
                            // other result counts as success.
                            if (uri == null) {
                                mainHandler.post {
                                    listener.onFail("下载图片失败，uri为空")
                                }
                            } else {
                                mainHandler.post {
                                    listener.onSuccess()
                                }
                            }
                        }.start()
                    } else {
                        // Unlike the two posts above, this call runs directly on the thread that
                        // delivered the callback.
                        listener.onFail("下载图片失败，File为空")
                    }
                    return false
                }

            }).preload()
    }

    /**
     * Picks the extension from the end of the URL, ignoring case: "A.PNG" gives "png" and "a.jpeg"
     * gives "jpeg", while "a.webp" or "a.png?w=1" fall to the default "jpg" because only the last
     * characters are checked.
     */
    private fun getImageUrlSuffix(url: String) = let {
        val lowerUrl = url.lowercase()
        when {
            //PNG（.png）
            lowerUrl.endsWith(".png") -> {
                "png";
            }

            //JPEG（.jpg,.jpeg）
            lowerUrl.endsWith(".jpg") -> {
                "jpg";
            }

            lowerUrl.endsWith(".jpeg") -> {
                "jpeg";
            }

            else -> {
                //默认
                "jpg";
            }
        }
    }

    /**
     * @param activity
     * @param view
     * @param list           数据源
     * @param position       当前点击的item
     * @param getUrl         如何获取url
     * @param <T>
     */
    fun <T> setOnItemChildClickListenerGoToPreviewPage(
        activity: Activity,
        list: List<T>,
        view: View,
        position: Int,
        getUrl: (item: T) -> String
    ) {
        // Holds one entity per item with a non-empty URL, so entity positions can fall behind list
        // positions when items are skipped.
        val entityList = mutableListOf<PreviewImageEntity>()

        // Stays 0 if the clicked item has no URL. Example: URLs [a, "", c] with position 2 give
        // entities [a, c] and currentIndex 1.
        var currentIndex = 0
        // The bounds of the non-clicked items sit wValue / 2 pixels left of and above the screen
        // centre.
        val wValue = 80
        list.forEachIndexed { index, t ->
            val url = getUrl(t)

            when {
                index == position -> {
                    if (!TextUtils.isEmpty(url)) {
                        //点击的目标item缩放动画，其他item平移动画，所以需要设置Rect对象
                        val rect = Rect()
                        // Fills rect with the clicked view's visible area in screen coordinates,
                        // so that item's animation starts where it appears on screen.
                        view.getGlobalVisibleRect(rect)

                        val entity = PreviewImageEntity(url)
                        entity.setBounds(rect)
                        entityList.add(entity)

                        //预览页先显示点击的item
                        currentIndex = entityList.size - 1
                    }

                }

                else -> {
                    if (!TextUtils.isEmpty(url)) {
                        val entity = PreviewImageEntity(url)

                        //其他item平移动画
                        val rect = Rect()
                        // The rect has zero size, because top equals bottom and left equals right.
                        // On a 1080x1920 screen x is 540 and y is 920, so the point is (500, 920).
                        val x = DisplayUtil.getScreenWidth() / 2
                        val y = DisplayUtil.getScreenHeight() / 2 - wValue / 2
                        rect.top = y
                        rect.bottom = y
                        rect.left = x - wValue / 2
                        rect.right = x - wValue / 2
                        entity.setBounds(rect)

                        entityList.add(entity)
                    }

                }
            }
        }
        // If every URL is empty, nothing is opened.
        if (entityList.isNotEmpty()) {
            gotoImagesPreviewPage(activity, entityList, currentIndex)
        }
    }

    /**
     * @param fragment
     * @param view
     * @param position
     */
    fun <T> setOnItemChildClickListenerGoToPreviewPage(
        fragment: Fragment,
        list: List<T>,
        view: View,
        position: Int,
        getUrl: (item: T) -> String
    ) {
        // Same steps as the Activity overload; only the final launch goes through the fragment.
        val entityList = mutableListOf<PreviewImageEntity>()

        var currentIndex = 0
        val wValue = 80
        list.forEachIndexed { index, t ->
            val url = getUrl(t)

            when {
                index == position -> {
                    if (!TextUtils.isEmpty(url)) {
                        //点击的目标item缩放动画，其他item平移动画，所以需要设置Rect对象
                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)

                        val entity = PreviewImageEntity(url)
                        entity.setBounds(rect)
                        entityList.add(entity)

                        //预览页先显示点击的item
                        currentIndex = entityList.size - 1
                    }

                }

                else -> {
                    if (!TextUtils.isEmpty(url)) {
                        val entity = PreviewImageEntity(url)

                        //其他item平移动画
                        val rect = Rect()
                        val x = DisplayUtil.getScreenWidth() / 2
                        val y = DisplayUtil.getScreenHeight() / 2 - wValue / 2
                        rect.top = y
                        rect.bottom = y
                        rect.left = x - wValue / 2
                        rect.right = x - wValue / 2
                        entity.setBounds(rect)

                        entityList.add(entity)
                    }

                }
            }
        }
        if (entityList.isNotEmpty()) {
            gotoImagesPreviewPage(fragment, entityList, currentIndex)
        }
    }

    /**
     * CheckResult is suppressed because the builder calls return values that are chained and never
     * kept.
     */
    @SuppressLint("CheckResult")
    fun gotoImagesPreviewPage(
        activity: Activity,
        imageUrls: List<PreviewImageEntity>,
        currentIndex: Int
    ) {
        // currentIndex is an index into imageUrls; the list helpers above call this only with a
        // non-empty list and an index they built from it.
        GPreviewBuilder.from(activity)
            .setCurrentIndex(currentIndex)
            .setData(imageUrls)
            .setSingleFling(true)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()

    }

    /**
     * @param fragment
     * @param imageUrls
     * @param currentIndex
     */
    @SuppressLint("CheckResult")
    fun gotoImagesPreviewPage(
        fragment: Fragment,
        imageUrls: List<PreviewImageEntity>,
        currentIndex: Int
    ) {
        // Same builder chain as the Activity overload, started from the fragment.
        GPreviewBuilder.from(fragment)
            .setCurrentIndex(currentIndex)
            .setData(imageUrls)
            .setSingleFling(true)//是否在黑屏区域点击返回
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    /**
     * @param activity
     */
    @SuppressLint("CheckResult")
    fun gotoSingleImagePreviewPage(activity: Activity, url: String?, rect: Rect) {
        // A null or empty url opens nothing, and the caller gets no signal.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val entity = PreviewImageEntity(url)
        // Unlike the list helpers, no view is measured here; the caller's rect is used as it is.
        entity.setBounds(rect)
        // Index 0 because setSingleData supplies exactly one entity.
        GPreviewBuilder.from(activity)
            .setCurrentIndex(0)
            .setSingleData(entity)
            .setSingleFling(true)//是否在黑屏区域点击返回
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }

    /**
     * @param fragment
     */
    @SuppressLint("CheckResult")
    fun gotoSingleImagePreviewPage(fragment: Fragment, url: String?, rect: Rect) {
        // Same check and launch as the Activity overload, started from the fragment.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val entity = PreviewImageEntity(url)
        entity.setBounds(rect)
        GPreviewBuilder.from(fragment)
            .setCurrentIndex(0)
            .setSingleData(entity)
            .setSingleFling(true)//是否在黑屏区域点击返回
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start()
    }
}
