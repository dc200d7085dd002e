/*
 * Wraps the platform link movement method so that an IndexOutOfBoundsException thrown during touch
 * handling is logged and absorbed; the companion exposes a single shared instance.
 */
package com.talmefen.app.chat.widget

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView

/**
 * 安全的LinkMovementMethod，处理IndexOutOfBoundsException
 * 捕获文本选择和滚动时可能产生的异常，防止应用崩溃
 */
class SafeLinkMovementMethod : LinkMovementMethod() {
    
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            // Only IndexOutOfBoundsException is caught here, so other exception types still reach
            // the caller.
            super.onTouchEvent(widget, buffer, event)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("SafeLinkMovementMethod", "捕获到文本选择异常", e)
            // 清除可能导致问题的文本选择状态
            try {
                // If clearing the selection also throws, the error is only logged and the handler
                // still returns true.
                Selection.removeSelection(buffer)
            } catch (ex: Exception) {
                Log.e("SafeLinkMovementMethod", "清除选择时捕获到异常", ex)
            }
            true // 消费事件，防止崩溃
        }
    }
    
    companion object {
        /**
         * Built eagerly with the companion; this subclass adds no fields of its own.
         */
        private val instance = SafeLinkMovementMethod()
        
        fun getInstance(): SafeLinkMovementMethod {
            return instance
        }
    }
}
