/*
 * Draws a stroked square inset by half its stroke width. focusAnimate shrinks it from 1.3x to 1x
 * in 300 ms, waits 500 ms, fades it out over 200 ms, then sets it GONE.
 */
package com.talmefen.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The square shown where the user taps the camera preview to focus: it shrinks into place, then
 * hides.
 */
class FocusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }

    fun setRectWidth(width: Float) {
        mPaint.strokeWidth = width
        invalidate()
    }

    fun focusAnimate() {
        // Cancelling first lets a new tap restart the sequence instead of finishing the old fade.
        animate().cancel()
        scaleX = 1.3f
        scaleY = 1.3f
        alpha = 1f
        // Visibility is not reset here, so after the fade hides it the view stays GONE until its
        // visibility is set again.
        animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(300).withEndAction {
            animate().alpha(0f).setStartDelay(500).setDuration(200).withEndAction {
                visibility = GONE
            }.start()
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = mPaint.strokeWidth / 2
        canvas.drawRect(half, half, width - half, height - half, mPaint)
    }
}
