package com.talmefen.app.push.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 *  消息提示弹窗
 */
class MessageTipDialog(act: Activity) : BaseDialog(act) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_message_tips
    }

    /**
     * The meaning of 2 is defined by BaseDialog; this dialog only picks that value.
     */
    override fun isShowSlide(): Int {
        return 2
    }

    override fun initView() {
        val tvDismiss = findViewById<AppCompatTextView>(R.id.tv_dismiss)
        // Tapping tv_dismiss just closes the dialog and passes nothing back to the caller.
        tvDismiss.setOnClickListener {
            dismiss()
        }
    }
}
