package cn.selnono.menglian.base.ext

import androidx.viewpager.widget.ViewPager

/**
 * Page-change listener for a ViewPager that passes only page selections to a lambda and ignores
 * scroll events.
 */
class PageSelectedListener : ViewPager.OnPageChangeListener {
    /**
     * Must be assigned before the first selection, or the call throws.
     */
    lateinit var listener: (position: Int) -> Unit
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        listener(position)
    }
}
