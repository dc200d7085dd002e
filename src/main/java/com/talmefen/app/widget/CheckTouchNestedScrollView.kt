/*
 * Lets a caller learn about each finger-down on a scroll view by running one optional callback
 * ahead of normal touch handling.
 */
package com.talmefen.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports every finger-down on it, before it handles the touch.
 */
class CheckTouchNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var mCheckActionDownListener: (() -> Unit)? = null

    fun setCheckActionDownListener(listener: () -> Unit) {
        mCheckActionDownListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // dispatchTouchEvent runs before interception and before the children, so the callback
        // fires even when a child consumes the touch.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            mCheckActionDownListener?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }
}
