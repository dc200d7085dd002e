/*
 * Frame layout that turns a single tap into a focus request. The gesture detector records the
 * tap's screen position, and a FocusView is centred on it and animated. The listener receives the
 * same point shifted by the offsets from setHTopAndLeft. A coroutine job hides the frame 500 ms
 * after the latest tap.
 */
package com.talmefen.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import com.talmefen.app.utils.DisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraPreView : FrameLayout {

    var focusView: FocusView? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var mTouchX = 0f
    private var mTouchY = 0f
    private var topHeight = 0
    private var leftDis = 0
    private var job: Job? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        focusView = FocusView(context)
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                mTouchX = e.rawX
                mTouchY = e.rawY
                showFocusAnimation()
                return true
            }

            // Returning true claims the gesture at ACTION_DOWN; without it the detector would not
            // see the rest of the tap, and onSingleTapUp would not fire.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null)
            gestureDetector?.onTouchEvent(event)
        // Returning true consumes every event, so views behind this one do not receive touches.
        return true
    }

    private fun showFocusAnimation() {
        // While the layout has no children the focusView is attached; later taps only make it
        // visible again after the timer has hidden it.
        if (childCount == 0) {
            focusView?.let {
                addView(it)
            }
        } else {
            focusView?.visibility = View.VISIBLE
        }
        focusView?.setRectWidth(10f)
        val focusRange = DisplayUtil.dpToPx(150)
        focusView?.layoutParams?.width = focusRange
        focusView?.layoutParams?.height = focusRange
        // Raw coordinates are screen-based, so the offsets are subtracted before centring. With
        // leftDis 50, a 450 px frame and rawX 500, x is 500 - 50 - 225 = 225.
        focusView?.x = mTouchX - leftDis - focusRange / 2f
        focusView?.y = mTouchY - topHeight - focusRange / 2f
        listener?.previewFocus(mTouchX - leftDis, mTouchY - topHeight)
        focusView?.focusAnimate()

        // 500ms 后隐藏对焦框
        job?.cancel()
        job = GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                focusView?.visibility = View.GONE
            }
        }
    }


    interface OnCameraPreViewListener {
        fun previewFocus(x: Float, y: Float)
    }

    private var listener: OnCameraPreViewListener? = null

    fun setOnCameraPreViewListener(listener: OnCameraPreViewListener) {
        this.listener = listener
    }


    /**
     * Both offsets default to 0, so until this is called the raw screen point is used unchanged.
     */
    fun setHTopAndLeft(top: Int, left: Int) {
        topHeight = top
        leftDis = left
    }
}
