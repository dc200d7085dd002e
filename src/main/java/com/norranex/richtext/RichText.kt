/*
 * into rewrites <emotion> and <video> tags as <img> tags whose src carries an emotion: or video:
 * prefix, and parses the result with Html.fromHtml. getDrawable then picks a drawable by that
 * prefix. When a click listener is set, setClicks makes pictures and links clickable. BOUND lets
 * an image that loads late skip its refresh once the TextView shows other content.
 */
package com.norranex.richtext

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.norranex.richtext.listener.OnTagClickListener
import java.util.WeakHashMap

/**
 * 把 HTML 显示到 TextView：`RichText.from(html).setImageLoader(…).setEmotionLoader(…)
 * .setOnTagClickListener(…).into(textView)`。
 * <img> 由图片加载者异步加载（先显示加载中的图），<emotion src="名字"/> 显示表情，
 * <video src> 显示为可点的占位图；设了点击监听时图片、视频与链接可点。
 */
class RichText private constructor(private val source: String?) {

    private var imageLoader: HtmlImageLoader? = null
    private var emotionLoader: HtmlEmotionLoader? = null
    private var tagClickListener: OnTagClickListener? = null

    fun setImageLoader(loader: HtmlImageLoader?) = apply { imageLoader = loader }

    fun setEmotionLoader(loader: HtmlEmotionLoader?) = apply { emotionLoader = loader }

    fun setOnTagClickListener(listener: OnTagClickListener?) = apply { tagClickListener = listener }

    fun into(textView: TextView) {
        // Recorded before parsing, so image callbacks from an earlier into call stop refreshing
        // this TextView. The weak keys do not keep TextViews alive.
        synchronized(BOUND) { BOUND[textView] = this }
        // For example, <emotion src="smile"/> becomes <img src="emotion:smile">, and <video
        // src="a.mp4">…</video> becomes <img src="video:a.mp4">. A null source shows empty text.
        val html = (source ?: "")
            .replace(EMOTION_TAG, "<img src=\"$EMOTION_PREFIX$1\">")
            .replace(VIDEO_TAG, "<img src=\"$VIDEO_PREFIX$1\">")
        @Suppress("DEPRECATION")
        val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, { getDrawable(textView, it) }, null)
        val text = SpannableStringBuilder(spanned)
        tagClickListener?.let { listener ->
            setClicks(text, listener)
            // 调用方已设了 movementMethod 时用它的
            if (textView.movementMethod == null) textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = text
    }

    private fun setClicks(text: SpannableStringBuilder, listener: OnTagClickListener) {
        // Skips emotions and also spans with a null source, since null == false is false. Sorting
        // by start puts the list in document order.
        val imageSpans = text.getSpans(0, text.length, ImageSpan::class.java)
            .filter { it.source?.startsWith(EMOTION_PREFIX) == false }
            .sortedBy { text.getSpanStart(it) }
        val imageUrls = imageSpans.mapTo(ArrayList()) { span ->
            val src = span.source.orEmpty()
            if (src.startsWith(VIDEO_PREFIX)) ImageUrl(src.removePrefix(VIDEO_PREFIX), ImageType.VIDEO)
            else ImageUrl(src, ImageType.IMAGE)
        }
        // Images and videos share one list, and each click passes its own index. For img, emotion,
        // video the list is [IMAGE, VIDEO] and the video reports position 1.
        imageSpans.forEachIndexed { position, span ->
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onImageClick(widget.context, widget, imageUrls, position)
                }
            }, text.getSpanStart(span), text.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Each URLSpan is removed and replaced over the same range, so link taps reach onLinkClick
        // instead of the default URLSpan action.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onLinkClick(widget.context, span.url)
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun getDrawable(textView: TextView, src: String): Drawable? {
        if (src.startsWith(EMOTION_PREFIX)) {
            // Without an emotion loader, the emotion becomes a transparent drawable with empty
            // bounds, taking no room.
            val loader = emotionLoader ?: return ColorDrawable(0)
            val size = loader.getEmotionSize()
            return loader.getEmotionDrawable(src.removePrefix(EMOTION_PREFIX))?.apply { setBounds(0, 0, size, size) }
        }
        // Without an image loader, images and videos get no drawable.
        val loader = imageLoader ?: return null
        val drawable = UrlDrawable(loader)
        drawable.show(loader.getDefaultDrawable())
        // Videos keep the placeholder and are never loaded.
        if (src.startsWith(VIDEO_PREFIX)) return drawable
        loader.loadImage(src, object : HtmlImageLoader.Callback {
            override fun onLoadComplete(drawable: Drawable?) = update(drawable)

            override fun onLoadFailed() = update(loader.getErrorDrawable())

            private fun update(image: Drawable?) {
                drawable.show(image)
                // 这个 TextView 已改显示别的内容时不再刷新
                val current = synchronized(BOUND) { BOUND[textView] }
                if (current === this@RichText) {
                    // Setting the text to itself makes the TextView lay out again and pick up the
                    // drawable's new bounds.
                    textView.text = textView.text
                }
            }
        })
        return drawable
    }

    /**
     * 先显示占位图、加载完换成图片的 Drawable；大小按加载者的最大宽度定
     */
    private class UrlDrawable(private val loader: HtmlImageLoader) : Drawable() {
        private var inner: Drawable? = null

        fun show(drawable: Drawable?) {
            inner = drawable
            val maxWidth = loader.getMaxWidth()
            var width = drawable?.intrinsicWidth ?: 0
            var height = drawable?.intrinsicHeight ?: 0
            // Scales to maxWidth, keeping the ratio, when fitWidth is on or the image is wider
            // than maxWidth. With maxWidth 600, a 300×200 image becomes 600×400 only with
            // fitWidth, while a 1200×800 image always becomes 600×400.
            if (width > 0 && height > 0 && maxWidth > 0 && (loader.fitWidth() || width > maxWidth)) {
                height = height * maxWidth / width
                width = maxWidth
            }
            drawable?.setBounds(0, 0, maxOf(width, 0), maxOf(height, 0))
            // The wrapper takes the same bounds as the inner drawable; a null or sizeless drawable
            // leaves it 0×0.
            setBounds(0, 0, maxOf(width, 0), maxOf(height, 0))
        }

        override fun draw(canvas: Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            inner?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            inner?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        private const val EMOTION_PREFIX = "emotion:"
        private const val VIDEO_PREFIX = "video:"
        /**
         * Requires whitespace after the tag name and a double-quoted src. Matches both
         * self-closing tags and tags followed by </emotion>.
         */
        private val EMOTION_TAG = Regex("<emotion\\s[^>]*?src=\"([^\"]*)\"[^>]*?/?>(\\s*</emotion>)?")
        private val VIDEO_TAG = Regex("<video\\s[^>]*?src=\"([^\"]*)\"[^>]*?/?>(.*?</video>)?", RegexOption.DOT_MATCHES_ALL)

        /** 每个 TextView 最后一次显示的内容 */
        private val BOUND = WeakHashMap<TextView, RichText>()

        @JvmStatic
        fun from(source: String?): RichText = RichText(source)
    }
}
