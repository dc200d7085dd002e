/*
 * Shows a message with one bottom button. The caller chains setContent, setBottomText and
 * setClickListener, and show copies the stored texts into the views after initView has found them.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class SingleButtonTextDialog(activity: Activity) : BaseDialog(activity) {

    private var mContent: String = ""
    private var mBottomText: String = ""
    private var mBottomTv: AppCompatTextView? = null
    private var mContentTv: AppCompatTextView? = null
    private var mClickListener: () -> Unit = { }

    override fun getLayoutId(): Int  = R.layout.dialog_single_button_text

    override fun isShowSlide(): Int = 2

    override fun initView() {
        mBottomTv = findViewById<AppCompatTextView>(R.id.dialog_single_button_bottom_tv)
        mContentTv = findViewById<AppCompatTextView>(R.id.dialog_single_button_content)
        mBottomTv?.setOnClickListener {
            // A tap always dismisses the dialog before the caller's listener runs, even when no
            // listener was set.
            dismiss()
            mClickListener.invoke()
        }
    }


    fun setContent(content: String?):SingleButtonTextDialog{
        // null becomes an empty string, so show always has a non-null text to set.
        mContent = content ?: ""
        return this
    }
    fun setBottomText(text: String?):SingleButtonTextDialog{
        mBottomText = text ?: ""
        return this
    }
    fun setClickListener(listener: ()->Unit):SingleButtonTextDialog{
        mClickListener = listener
        return this
    }

    override fun show() {
        super.show()
        // Applied after super.show, so texts set before show appear once the views exist; later
        // setter calls wait for the next show.
        mBottomTv?.text = this.mBottomText
        mContentTv?.text = this.mContent
    }
}
