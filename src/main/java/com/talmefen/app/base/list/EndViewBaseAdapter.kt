/*
 * Adds an optional end-of-list footer to the quick adapter. One EndView is built lazily from the
 * activity and added or removed as a footer, and a flag makes repeated adds or removes do nothing.
 */
package com.talmefen.app.base.list

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.widget.EndView

abstract class EndViewBaseAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null, var activity: Activity
) : BaseQuickAdapter<T, VH>(layoutResId, data) {
    //是否有到底了view
    private var hasEndView = false
    private val endView: View by lazy { EndView(activity).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }}

    @Synchronized
    fun addEndView(){
        // The check runs under the adapter's lock, so two overlapping calls never add the same
        // footer twice.
        if (hasEndView) return
        addFooterView(endView)
        hasEndView = true
    }

    @Synchronized
    fun removeEndView(){
        if (!hasEndView) return
        removeFooterView(endView)
        hasEndView = false
    }
}
