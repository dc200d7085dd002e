/*
 * Builds a row of 8 dp round dots, one per count, and keeps the highlighted dot in step with the
 * ViewPager2's selected page through a page-change callback. Calling setViewPager again rebuilds
 * the dots and moves the callback from the previous pager to the new one.
 */
package com.talmefen.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.talmefen.app.utils.DisplayUtil

/**
 * A row of dots under a ViewPager2, one per page; the dot of the shown page is highlighted.
 */
class MyViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager2, count: Int) {
        removeAllViews()
        // Each dot is 8 dp with 4 dp margins on each side, so neighbours sit 8 dp apart.
        val size = DisplayUtil.dpToPx(8)
        for (i in 0 until count) {
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply {
                    marginStart = size / 2
                    marginEnd = size / 2
                }
            })
        }
        // The current page is marked at once, without waiting for a page change.
        select(viewPager.currentItem)
        // The callback on the previous pager is removed so it stops updating these dots.
        pageCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pager = viewPager
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Every dot gets a fresh drawable: dark grey for the position, light grey for the rest; a
     * position outside the dots highlights none.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.parseColor("#333333") else Color.parseColor("#CCCCCC"))
            }
        }
    }
}
