/*
 * Shows a single-button notice like PromptDialog, but every text and the click action can be
 * replaced through chained setters. initView writes the current values once, and show writes them
 * again, so setter calls made after the dialog was first built appear on the next show. A click
 * dismisses first and then runs the listener.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class PromptProDialog (
    act: Activity,
    private var titleTextStr: String = "温馨提示",
    private var contentTextStr: String = "",
    private var bottomTextStr: String = "我知道了",
    private var listener: () -> Unit = {}
) : BaseDialog(act) {
    // Kept as fields so show can rewrite all three texts; each stays null until initView assigns
    // it.
    private var mTitleTv: TextView? = null
    private var mContentTv: TextView? = null
    private var mDismissTv: TextView? = null
    override fun initView() {
        mTitleTv = findViewById<TextView>(R.id.title_tips)
        mContentTv = findViewById<TextView>(R.id.content_tips)
        mDismissTv = findViewById<TextView>(R.id.tv_dismiss)
        mTitleTv?.text = titleTextStr
        mContentTv?.text = contentTextStr
        mDismissTv?.text = bottomTextStr
        mDismissTv?.setOnClickListener {
            // Dismiss happens before the listener, the reverse of PromptDialog.
            dismiss()
            listener.invoke()
        }
    }

    fun setTitleStr(title: String): PromptProDialog {
        // Takes effect on screen only at the next show, which rewrites the views.
        titleTextStr = title
        return this
    }
    fun setContent(content: String): PromptProDialog {
        contentTextStr = content
        return this
    }
    fun setButtonStr(text: String): PromptProDialog {
        bottomTextStr = text
        return this
    }
    fun setListener(listener:() -> Unit):PromptProDialog{
        // Read at click time through the field, so replacing it after initView still changes what
        // the button does.
        this.listener = listener
        return this
    }

    override fun show() {
        super.show()
        // Repeats the writes from initView so values changed through the setters since then are
        // displayed.
        mTitleTv?.text = titleTextStr
        mContentTv?.text = contentTextStr
        mDismissTv?.text = bottomTextStr
    }


    override fun getLayoutId(): Int = R.layout.dialog_prompt

    override fun isShowSlide(): Int = 2
}
