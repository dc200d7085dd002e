/*
 * Collects options into one Intent for GPreviewActivity, using that activity's extra keys. start
 * launches the page with no opening animation.
 */
package com.norranex.imagepreview

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * 打开图片预览页：`GPreviewBuilder.from(activity).setData(list).setCurrentIndex(i)
 * .setType(IndicatorType.Number).start()`。
 */
class GPreviewBuilder private constructor(private val activity: Activity, private val fragment: Fragment?) {

    enum class IndicatorType {
        /** 以“当前/总数”的数字显示位置 */
        Number,
    }

    private val intent = Intent(activity, GPreviewActivity::class.java)

    fun <T : IThumbViewInfo> setData(list: List<T>) = apply {
        // A null URL becomes an empty string so positions still match the list. Calling this again
        // replaces the list.
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, list.mapTo(ArrayList()) { it.url.orEmpty() })
    }

    fun <T : IThumbViewInfo> setSingleData(data: T) = setData(listOf(data))

    /**
     * The preview clamps an out-of-range index into the list.
     */
    fun setCurrentIndex(index: Int) = apply { intent.putExtra(GPreviewActivity.EXTRA_POSITION, index) }

    /**
     * 只有一张图时是否让图片铺满屏幕
     */
    fun setSingleShowType(fill: Boolean) = apply { intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FILL, fill) }

    /**
     * 只有一张图时，点图片是否关闭预览（多张时总是可以）
     */
    fun setSingleFling(fling: Boolean) = apply { intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, fling) }

    fun setType(type: IndicatorType) = apply { intent.putExtra(GPreviewActivity.EXTRA_INDICATOR, type.name) }

    fun start() {
        // Launches through the fragment when one was given; the animation override always goes
        // through the activity.
        if (fragment != null) fragment.startActivity(intent) else activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = GPreviewBuilder(activity, null)

        @JvmStatic
        fun from(fragment: Fragment) = GPreviewBuilder(fragment.requireActivity(), fragment)
    }
}
