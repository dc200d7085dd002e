/*
 * Shows a failure dialog with a content text and a confirm label. setTextAndClickListener stores
 * the texts and the confirm callback, and show() writes them to the views after super.show().
 * Cancel just dismisses, while the confirm layout runs the callback and then dismisses.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class OpenCardFailDialog(activity: Activity) : BaseDialog(activity) {
    private var mContentTv: TextView? = null
    private var mSureTv: TextView? = null
    private var mClickSureListener: () -> Unit = {}
    private var mContent: String = ""
    private var mSureStr = ""

    override fun initView() {
        mContentTv = findViewById(R.id.tv_content)
        mSureTv = findViewById(R.id.tv_sure)
        val cancelBtn = findViewById<TextView>(R.id.tv_cancel)
        val sureBtn = findViewById<RelativeLayout>(R.id.rl_follow)

        cancelBtn.setOnClickListener { dismiss() }
        // The tap target is the surrounding RelativeLayout, not the label TextView.
        sureBtn.setOnClickListener {
            mClickSureListener()
            dismiss()
        }
    }


    fun setTextAndClickListener(
        content: String?,
        sureText: String?,
        clickSureListener: () -> Unit
    ) {
        // A null argument becomes "", so show() clears the TextView instead of leaving the
        // layout's text.
        this.mContent = content ?: ""
        this.mSureStr = sureText ?: ""
        this.mClickSureListener = clickSureListener
    }

    override fun show() {
        super.show()
        mContentTv?.text = mContent
        mSureTv?.text = mSureStr
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_card_fail
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
