/*
 * Shows a notice dialog with a title, which defaults to "温馨提示", and a body rendered in a WebView.
 * initView writes the title and loads contentString, and the close button calls the item callback
 * with "close" and then dismisses. setContent can replace the body while the dialog is open.
 */
package com.talmefen.app.home.dialog

import android.text.Html
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class NotifyDialog(
    act: AppCompatActivity,
    var titleString: String? = "温馨提示",
    var contentString: String = "",
) : BaseDialog(act) {
    private var mContentWeb: WebView? = null
    /**
     * The default is a no-op, so close works without a callback.
     */
    private var selectItem: (item: String) -> Unit = {}

    /**
     * Before initView has run, mContentWeb is null, so this only stores the text that initView
     * will load later.
     */
    fun setContent(content: String) {
        contentString = content
        //页面向上卷动
        mContentWeb?.pageUp(true)
        //重新赋值
        mContentWeb?.loadDataWithBaseURL(
            null,
            Html.fromHtml(contentString).toString(),
            "text/html",
            "utf-8",
            null
        )
    }

    override fun initView() {
        val mTitleTv: TextView = findViewById(R.id.title_tips)
        val dismiss = findViewById<TextView>(R.id.tv_dismiss)
        mContentWeb = findViewById(R.id.content_tips)
        mTitleTv.text = titleString
        mContentWeb?.loadDataWithBaseURL(
            null,
            Html.fromHtml(contentString).toString(),
            "text/html",
            "utf-8",
            null
        )
        dismiss.setOnClickListener {
            selectItem("close")
            dismiss()
        }
    }

    fun setOnItemSelectClick(item: (String) -> Unit) {
        selectItem = item
    }

    override fun isShowSlide(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_notify
    }
}
