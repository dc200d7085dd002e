/*
 * A compound diagnosis row inflates its layout into itself and reads a title and an icon from XML
 * attributes. Callers then drive it through chainable setters that return the view. setStatus
 * decides which of the progress bar, status text and tip are shown, and colours the status text.
 * setStatusContent and setTip only change text, except that an empty tip hides the tip view. The
 * three view fields are filled in init, before any setter can run.
 */
package com.talmefen.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.talmefen.app.R
import com.talmefen.app.utils.ResourceUtil

class DiagnosisContentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var mStatusView: TextView? = null
    private var mTipView: TextView? = null
    private var mProgressBar: ProgressBar? = null

    init {
        initView(context, attributeSet)
    }

    private fun initView(context: Context, attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.diagnosis_content_layout, this, true)
        val titleTextview = findViewById<TextView>(R.id.diagnosis_content_title)
        val startIv = findViewById<AppCompatImageView>(R.id.diagnosis_content_start_iv)
        mStatusView = findViewById(R.id.diagnosis_content_status)
        mTipView = findViewById(R.id.diagnosis_content_tip)
        mProgressBar = findViewById(R.id.diagnosis_content_progress)
        if (attr != null) {
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.DiagnosisContentView)
            titleTextview.text = typedArray.getString(R.styleable.DiagnosisContentView_diagnosis_title)
            // 0 means no android:src was given, so the icon from the layout is kept.
            val imgResource = typedArray.getResourceId(R.styleable.DiagnosisContentView_android_src, 0)
            if (imgResource != 0) {
                startIv.setImageResource(imgResource)
            }
            // Recycle only after all reads are done; the array must not be used afterwards.
            typedArray.recycle()
        }
    }

    /**
     * 设置检查状态
     * @return DiagnosisContentView
     */
    fun setStatus(state: DiagnosisState): DiagnosisContentView {
        // The progress bar shows only while diagnosing and the tip only when not passed; IDLE
        // hides all three.
        when (state) {
            DiagnosisState.IN_DIAGNOSIS -> {
                mProgressBar?.visibility = View.VISIBLE
                mStatusView?.visibility = View.GONE
                mTipView?.visibility = View.GONE
            }
            DiagnosisState.IDLE -> {
                mProgressBar?.visibility = View.GONE
                mStatusView?.visibility = View.GONE
                mTipView?.visibility = View.GONE
            }
            DiagnosisState.NOT_PASSED -> {
                mProgressBar?.visibility = View.GONE
                mTipView?.visibility = View.VISIBLE
                mStatusView?.visibility = View.VISIBLE
                mStatusView?.setTextColor(ResourceUtil.getColor(R.color.diagnosis_warn_text_color))
            }
            DiagnosisState.PASSED -> {
                mProgressBar?.visibility = View.GONE
                mTipView?.visibility = View.GONE
                mStatusView?.visibility = View.VISIBLE
                mStatusView?.setTextColor(ResourceUtil.getColor(R.color.app_main_passed))
            }
        }
        return this
    }

    /**
     * 设置检查结果展示
     * @param text String
     * @return DiagnosisContentView
     */
    fun setStatusContent(text: String): DiagnosisContentView {
        // Visibility is left unchanged; the text is seen only after setStatus with PASSED or
        // NOT_PASSED.
        mStatusView?.text = text
        return this
    }

    /**
     * 设置失败原因/检查建议
     * @param text String
     * @return DiagnosisContentView
     */
    fun setTip(text: String): DiagnosisContentView {
        // Empty text hides the tip and keeps its old text; non-empty text does not show it again,
        // since only setStatus(NOT_PASSED) does.
        if (text.isEmpty()) {
            mTipView?.visibility = View.GONE
            return this
        }
        mTipView?.text = text
        return this
    }

}
