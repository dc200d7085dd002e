/*
 * Shows a one-button notice dialog whose title and content come from constructor arguments, with
 * the content defaulting to a string resource, and whose button just dismisses it.
 */
package com.talmefen.app.home.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class TipsDialog(
    act: AppCompatActivity,
    var titleString: String? = "\u6e29\u99a8\u63d0\u793a",
    var contentString: String? = act.resources.getString(R.string.charge_money_tip_content)
    ) : BaseDialog(act) {

    private var mContentTv: TextView? = null


    override fun getLayoutId(): Int = R.layout.dialog_tips

    override fun isShowSlide(): Int = 2

    override fun initView() {
        val titleTv = findViewById<TextView>(R.id.title_tips)
        val dismissTv = findViewById<TextView>(R.id.tv_dismiss)
        mContentTv = findViewById(R.id.content_tips)

        // Applied once here, so reassigning titleString or contentString afterwards leaves the
        // views unchanged.
        titleTv.text = titleString
        mContentTv?.text = contentString

        dismissTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Writes straight to the view; until initView() runs, mContentTv is null and this does
     * nothing.
     */
    fun setText(text: String) {
        mContentTv?.text = text
    }

}
