/*
 * Message dialog that stays until its dismiss button is pressed; titleString and contentString are
 * written to the views in initView, and setTextContent changes the body text afterwards.
 */
package com.talmefen.app.personal.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

/**
 * 永不消失的toast
 */
class ToastDialog(act: AppCompatActivity, content: String? = ""
) : BaseDialog(act) {
    var titleString:String?=null
    var contentString: String? = content

    private var mContentTv: TextView? = null
    override fun initView() {
        val title: TextView = findViewById<TextView>(R.id.title_tips)
        val sure: TextView = findViewById<TextView>(R.id.tv_dismiss)
        mContentTv = findViewById(R.id.content_toast)
        title.setText(titleString)
        mContentTv?.text = contentString

        sure.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Has no effect before initView assigns mContentTv, and it does not update contentString.
     */
    fun setTextContent(text: String) {
        mContentTv?.text = text
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_toast
    }

    override fun isShowSlide(): Int {
        return 2
    }
}
