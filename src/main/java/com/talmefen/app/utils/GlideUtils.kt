/*
 * Wraps Glide loads of URL strings, URIs, files and resource ids, each first checked with
 * ActivityCompatHelper.assertValidRequest, so no request starts for a context it rejects. A null
 * source returns early, so the ImageView keeps whatever it showed before. loadImageOrGif uses
 * isGifUrl to pick between the GIF path and the static path.
 */
package com.talmefen.app.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.talmefen.app.R
import java.io.File
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 *
 * Description:  Glide图片加载工具
 */
object GlideUtils {

    /**
     * A holder of 0 means no placeholder. Unlike the other overloads, url is not null-checked
     * here, and no default placeholder is used.
     */
    fun loadImage(context: Context, url: String, imageView: ImageView, holder: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        var options = RequestOptions()
            .apply {
                if (holder != 0) {
                    placeholder(holder)
                }
            }
        Glide.with(context).load(url).apply(options)
            .into(imageView)
    }

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (url == null)
            return
        // The loading placeholder stays visible until Glide delivers the image.
        Glide.with(context).load(url).placeholder(R.mipmap.image_placeholder_loading)
            .into(imageView)
    }

    fun loadImage(context: Context, uri: Uri?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (uri == null)
            return
        Glide.with(context).load(uri).placeholder(R.mipmap.image_placeholder_loading)
            .into(imageView)
    }

    fun loadFileImg(context: Context, file: File?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (file == null)
            return
        Glide.with(context).load(file).placeholder(R.mipmap.image_placeholder_loading)
            .into(imageView)
    }

    fun loadGift(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (url == null)
            return

        // asGif asks Glide for a GifDrawable, so the source has to decode as a GIF.
        Glide.with(context).asGif()
            .load(url).placeholder(R.mipmap.image_placeholder_loading)
            .into(imageView)
    }

    /**
     * The resource id is nullable so callers can pass an optional id; null returns without
     * loading.
     */
    fun loadGift(context: Context, resId: Int?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (resId == null)
            return
        Glide.with(context).asGif()
            .load(resId).placeholder(R.mipmap.image_placeholder_loading)
            .into(imageView)
    }

    /** GIF 播放；静态图按常规静图加载。 */
    fun loadImageOrGif(context: Context, url: String?, imageView: ImageView) {
        // "a.gif?x=1" goes to the GIF path, while "a.webp" or "a.png" loads as a static image.
        if (isGifUrl(url)) {
            loadGift(context, url, imageView)
        } else {
            // A null url also lands here, because isGifUrl returns false for null, and loadImage
            // then returns without loading.
            loadImage(context, url, imageView)
        }
    }

    /**
     * matches() needs the whole string to match: a .gif ending, in any case, with an
     * optional query string.
     */
    private fun isGifUrl(url: String?): Boolean =
        url != null && url.matches(Regex(".*\\.gif(\\?.*)?", RegexOption.IGNORE_CASE))

}
