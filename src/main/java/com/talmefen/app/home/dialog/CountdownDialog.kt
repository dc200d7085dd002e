/*
 * Shows a titled notice with a one-hour countdown measured from a start time the caller supplies,
 * and closes itself once that hour has run out. Callers set the content and start time through the
 * chained setters before show, which fills in the content and records whether the hour had already
 * passed. After that, each call to setCountdownTime refreshes the remaining time. The bottom
 * button runs the listener before dismissing.
 */
package com.talmefen.app.home.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.utils.TimeUtil

class CountdownDialog(act: AppCompatActivity,
                      private val titleTextStr: String = "温馨提示",
                      private val bottomTextStr: String = "我知道了",
                      private val listener: () -> Unit = {  }
) : BaseDialog(act) {
    private var mContentString: String? = null
    private var mContentTv: TextView? = null
    private var mCountdownTimeValue: TextView? = null
    private var mStartTime: Long? = null
    // Captured in show; when true, setCountdownTime keeps the dialog open even though the
    // remaining time is negative.
    private var mCountdownFinishedWhenShow = false

    override fun initView() {
        val titleTips = findViewById<TextView>(R.id.title_tips)
        val tvDisMiss = findViewById<TextView>(R.id.tv_dismiss)
        mCountdownTimeValue = findViewById(R.id.countdown_time_value)
        titleTips.text = titleTextStr
        tvDisMiss.text = bottomTextStr
        mContentTv = findViewById(R.id.content_tips)
        tvDisMiss.setOnClickListener {
            listener()
            dismiss()
        }
    }

    fun setContent(content: String?) : CountdownDialog{
        mContentString = content
        return this
    }

    fun setStartTime(startTime: Long) : CountdownDialog{
        this.mStartTime = startTime
        return this
    }

    fun setCountdownTime() {
        // A missing or zero start shows zeros instead of counting from the epoch.
        if (mStartTime == null || mStartTime == 0L) {
            mCountdownTimeValue?.text = "00:00:00"
            return
        }
        val nowTime = System.currentTimeMillis()
        // one hour after the start time, in seconds
        val countdownTime = (mStartTime!! + 3600 * 1000 - nowTime) / 1000
        // For a start ten minutes ago, 3,600,000 − 600,000 ms leaves 3000 seconds; integer
        // division truncates toward zero, so dismissal waits until a full second past the hour.
        mCountdownTimeValue?.text = TimeUtil.convertSecondsToTimeFormat(countdownTime.toInt())
        if (countdownTime < 0 && !mCountdownFinishedWhenShow) {
            dismiss()
        }
    }

    fun countdownFinished(): Boolean {
        if (mStartTime == null) {
            return true
        }
        // Compares in milliseconds, so this reports finished exactly at the hour, up to a second
        // before setCountdownTime would dismiss; a zero start always counts as finished.
        return (mStartTime!! + 3600 * 1000 - System.currentTimeMillis()) <= 0
    }

    override fun show() {
        super.show()
        val content = mContentString ?: ""
        mContentTv?.text = content
        mCountdownFinishedWhenShow = countdownFinished()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_countdown
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
