/*
 * Builds a two-button text dialog whose title, content, button labels and click callbacks are set
 * through chained setters that each return the same dialog. The setters only store values in
 * fields. show() copies the stored strings onto the views after super.show(). initView() wires
 * each button to call its listener field when clicked.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class TextProDialog(activity: Activity) : BaseDialog(activity) {

    private var mTitleTv: TextView? = null
    private var mContentTv: TextView? = null
    private var mRightTv: TextView? = null
    private var mLeftTv: TextView? = null

    /**
     * Both listeners default to no-ops, so a button with no listener does nothing on click; the
     * click lambdas read these fields when clicked, so a listener set after initView() still takes
     * effect.
     */
    private var mLeftListener: () -> Unit = {}
    private var mRightListener: () -> Unit = {}

    private var mTitleStr: String = ""
    private var mContentStr: String = ""

    private var mRightStr: String = ""
    private var mLeftStr: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_text_pro

    override fun isShowSlide(): Int = 2

    override fun initView() {
        mTitleTv = findViewById(R.id.dialog_text_pro_title)
        mContentTv = findViewById(R.id.dialog_text_pro_content)
        mRightTv = findViewById(R.id.dialog_text_pro_right_tv)
        mLeftTv = findViewById(R.id.dialog_text_pro_left_tv)

        mRightTv?.setOnClickListener {
            mRightListener.invoke()
        }
        mLeftTv?.setOnClickListener {
            mLeftListener.invoke()
        }
    }

    fun setTitleText(title: String): TextProDialog {
        this.mTitleStr = title
        return this
    }

    fun setContentText(content: String): TextProDialog {
        this.mContentStr = content
        return this
    }

    fun setRightText(rightText: String): TextProDialog {
        this.mRightStr = rightText
        return this
    }

    fun setRightListener(listener: () -> Unit): TextProDialog {
        mRightListener = listener
        return this
    }


    fun setLeftText(leftText: String): TextProDialog {
        this.mLeftStr = leftText
        return this
    }

    fun setLeftListener(listener: () -> Unit): TextProDialog {
        mLeftListener = listener
        return this
    }

    /**
     * The texts are written after super.show(), so strings set while the dialog is already showing
     * only appear on the next show() call.
     */
    override fun show() {
        super.show()
        mTitleTv?.text = mTitleStr
        mContentTv?.text = mContentStr

        mRightTv?.text = mRightStr
        mLeftTv?.text = mLeftStr
    }


}
