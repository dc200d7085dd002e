/*
 * Informational dialog whose title, body and button text are fixed at construction and applied in
 * initView; the button dismisses the dialog and then calls the optional listener with the clicked
 * view.
 */
package com.talmefen.app.personal.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * 成功 弹窗
 */
class SuccessDialog(
    act: AppCompatActivity,
    private val title: String? = "成功",
    private val content: String? = "",
    private val bottomBtnText: String? = "我已知晓",
    private val onBottomClickListener: View.OnClickListener? = null
) : BaseDialog(act) {

    override fun initView() {
        val titleTv = findViewById<TextView>(R.id.dialog_success_title)
        val contentTv = findViewById<TextView>(R.id.dialog_success_content)
        val bottomTv = findViewById<TextView>(R.id.dialog_success_bottom_tv)

        titleTv.text = title
        contentTv.text = content
        bottomTv.text = bottomBtnText

        // Dismiss runs first, so the listener executes after the dialog has been asked to close.
        bottomTv.setOnClickListener {
            dismiss()
            onBottomClickListener?.onClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_success
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
