/*
 * Extension and top-level helpers for pagers, the keyboard, clicks, toasts and strings, each
 * working on its own with no shared state. Some helpers exist both as an extension and as a plain
 * function taking the receiver as an argument. The plain one only forwards, and @JvmName gives one
 * of the two its own JVM name.
 */
package com.talmefen.app.base.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.talmefen.app.R
import com.milarix.basemvvm.base.Ktx
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.widget.NoDoubleClickListener

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * Builds a clip-title tab strip for the pager, with a fixed underline, and mirrors the pager's
 * page events onto the indicator. A textColor of 0 keeps the default grey titles.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, mDataList: ArrayList<String>? = arrayListOf(), mStringList: MutableList<String> = arrayListOf(), clipColor: Int = R.color.app_color, textColor: Int = R.color.grey_text_color, adjustMode: Boolean = false, action: (position: Int) -> Unit = {}) {
    // mDataList wins when it holds at least one title. Null or empty falls back to mStringList,
    // e.g. bindViewPager2(pager, null, mutableListOf("A", "B")) shows A and B.
    val titles: List<String> = if (!mDataList.isNullOrEmpty()) mDataList else mStringList
    val commonNavigator = CommonNavigator(Ktx.app)
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ClipPagerTitleView(Ktx.app).apply {
                text = titles[index]
                setTextColor(ContextCompat.getColor(context, if (textColor != 0) textColor else R.color.grey_text_color))
                setClipColor(ContextCompat.getColor(context, clipColor))
                setOnClickListener {
                    // When the pager is idle, tapping the tab already shown fires no
                    // onPageSelected, so action is called here directly. Tapping another tab
                    // leaves action to onPageSelected, so each tap runs it once.
                    if (viewPager.currentItem == index) action(index)
                    viewPager.setCurrentItem(index)
                }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = DisplayUtil.dpToPx(3).toFloat()
                lineWidth = DisplayUtil.dpToPx(30).toFloat()
                roundRadius = DisplayUtil.dpToPx(6).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(ContextCompat.getColor(context, clipColor))
            }
        }
    }
    this.navigator = commonNavigator
    // Each call registers a new callback. Binding the same pager twice forwards every event twice
    // and runs action twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Each pager event is passed to the indicator, so the line and the clip colour follow
            // the swipe.
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // action runs after the indicator has moved, both for swipes and for taps on another
            // tab.
            action(position)
        }
    })
}

//隐藏键盘
@JvmName("hideSoftKeyboardOf")
fun Activity?.hideSoftKeyboard() {
    // Does nothing for a null activity or when no view holds focus.
    if (this == null) return
    val view = currentFocus ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

//隐藏键盘
fun hideSoftKeyboard(activity: Activity?) = activity.hideSoftKeyboard()

/**
 * 处理ViewPager2+FragmentStateAdapter
 */
fun ViewPager2.initActivity(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>, isScroll: Boolean = true): ViewPager2 {
    // When isScroll is false, swiping is disabled, but setCurrentItem still changes pages.
    isUserInputEnabled = isScroll
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }
    // Returning the pager lets calls chain, e.g. pager.initActivity(...).currentItem = 1.
    return this
}

/**
 * 防误触点击：500 毫秒内的重复点击被忽略
 */
fun View.setOnClickCallback(callback: (View) -> Unit) {
    // setOnClickListener keeps one listener, so this replaces any listener set earlier on the
    // view.
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            callback(v)
        }
    })
}

fun Context.showToast(msg: String) {
    // Toast.makeText needs a thread with a Looper, normally the main thread.
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * On the JVM both this function and the extension Context.showToast would be a static
 * showToast(Context, String) in one class, so this one takes another name.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun getResourceString(id: Int): String = ResourceUtil.getString(id)
