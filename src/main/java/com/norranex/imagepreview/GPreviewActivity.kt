/*
 * Reads the URL list and options from the intent extras that GPreviewBuilder writes under the
 * EXTRA_ keys below. It then builds its layout in code: a ViewPager2 with one Glide-loaded
 * ImageView per URL, and a text indicator near the bottom.
 */
package com.norranex.imagepreview

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * 图片预览页：黑底，左右滑动翻页，底部显示“当前/总数”，点图片关闭。
 * 由 [GPreviewBuilder] 启动。
 */
class GPreviewActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the URL extra the list is empty: the pager shows nothing and the position falls
        // back to 0.
        val urls = intent.getStringArrayListExtra(EXTRA_URLS) ?: arrayListOf()
        val single = urls.size == 1
        // Fill applies only to a single image, which then uses CENTER_CROP; every other case uses
        // FIT_CENTER.
        val fill = single && intent.getBooleanExtra(EXTRA_SINGLE_FILL, false)
        // With several images a tap always closes the page. A single image closes on tap unless
        // the extra is false.
        val tapToClose = !single || intent.getBooleanExtra(EXTRA_SINGLE_FLING, true)
        // Only the Number type name turns the indicator on; a missing extra leaves it blank.
        val showNumber = intent.getStringExtra(EXTRA_INDICATOR) == GPreviewBuilder.IndicatorType.Number.name

        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager2(this)
        root.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        val indicator = TextView(this)
        indicator.setTextColor(Color.WHITE)
        indicator.textSize = 16f
        val indicatorParams = FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        indicatorParams.bottomMargin = (32 * resources.displayMetrics.density).toInt()
        root.addView(indicator, indicatorParams)
        setContentView(root)

        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(MATCH, MATCH)
                image.scaleType = if (fill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                if (tapToClose) image.setOnClickListener { finish() }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(this@GPreviewActivity).load(urls[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = urls.size
        }
        // Shows a one-based position, so position 0 of 3 gives 1/3. A single image, or the number
        // option turned off, gives empty text.
        val showPosition = { position: Int ->
            indicator.text = if (showNumber && urls.size > 1) "${position + 1}/${urls.size}" else ""
        }
        // Clamps the requested index: 5 with 3 URLs gives 2, and -1 gives 0. The maxOf keeps the
        // range valid for an empty list.
        val position = intent.getIntExtra(EXTRA_POSITION, 0).coerceIn(0, maxOf(urls.size - 1, 0))
        // false jumps to the page without the scroll animation.
        pager.setCurrentItem(position, false)
        // The page callback is registered only after this, so the starting text is set here
        // directly.
        showPosition(position)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPosition(position)
        })
    }

    override fun finish() {
        super.finish()
        // Removes the closing animation, matching the zero-animation open in
        // GPreviewBuilder.start.
        overridePendingTransition(0, 0)
    }

    companion object {
        internal const val EXTRA_URLS = "preview_urls"
        internal const val EXTRA_POSITION = "preview_position"
        internal const val EXTRA_SINGLE_FILL = "preview_single_fill"
        internal const val EXTRA_SINGLE_FLING = "preview_single_fling"
        internal const val EXTRA_INDICATOR = "preview_indicator"
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
