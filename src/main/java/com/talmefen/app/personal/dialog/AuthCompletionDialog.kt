/*
 * Shows a result message in a dialog whose single bottom button dismisses it; the caller stores
 * the text with setContent, which returns the dialog for chaining, and show writes it into the
 * content view.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * 实名认证结果，弹窗
 */
class AuthCompletionDialog(activity: Activity) : BaseDialog(activity) {
    /**
     * Held until show copies it into mContentTv, so a setContent call made while the dialog is
     * already showing does not refresh the text.
     */
    private var mContent: String? = null
    private var mContentTv: TextView? = null
    override fun initView() {
        val bottomBtn = findViewById<TextView>(R.id.auth_completion_bottom_btn)
        mContentTv = findViewById<TextView>(R.id.auth_completion_content)
        bottomBtn.setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_auth_completion
    }

    fun setContent(content: String): AuthCompletionDialog {
        mContent = content
        return this
    }

    override fun show() {
        super.show()
        if (null != mContentTv) {
            mContentTv!!.text = mContent
        }
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
