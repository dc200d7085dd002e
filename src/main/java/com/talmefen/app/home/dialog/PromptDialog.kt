/*
 * Shows a single-button notice whose title, button text and click action are fixed at
 * construction. The body text comes from setContent and is written on every show. A click runs the
 * listener and then dismisses.
 */
package com.talmefen.app.home.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * 提示弹框
 */
class PromptDialog(
    act: AppCompatActivity,
    private val titleTextStr: String = "温馨提示",
    private val bottomTextStr: String = "我知道了",
    private val listener: () -> Unit = {}
) : BaseDialog(act) {
    // Stays null until initView finds the view; after that, show writes the stored content into
    // it.
    private var mContentTv: TextView? = null
    private var mContentString: String? = null
    override fun initView() {
        val title = findViewById<TextView>(R.id.title_tips)
        val dismiss = findViewById<TextView>(R.id.tv_dismiss)
        title.text = titleTextStr
        dismiss.text = bottomTextStr
        mContentTv = findViewById<TextView>(R.id.content_tips)
        // The listener runs before the dialog closes.
        dismiss.setOnClickListener {
            listener.invoke()
            this.dismiss()
        }
    }

    fun setContent(content: String?): PromptDialog {
        mContentString = content
        return this
    }

    override fun show() {
        super.show()
        // A null or unset content shows as empty text.
        val content = mContentString ?: ""
        mContentTv?.text = content
    }

    override fun getLayoutId(): Int = R.layout.dialog_prompt

    override fun isShowSlide(): Int = 2
}
