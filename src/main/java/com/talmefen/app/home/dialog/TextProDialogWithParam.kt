/*
 * Builds a two-button text dialog that also carries one value of type T, which is handed to the
 * right button's callback. Chained setters store the strings, listeners and value in fields and
 * return the dialog. show() applies the strings after super.show(). The click handlers read the
 * listener and value fields only at click time.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class TextProDialogWithParam<T>(activity: Activity) : BaseDialog(activity) {

    private var mTitleTv: TextView? = null
    private var mContentTv: TextView? = null
    private var mRightTv: TextView? = null
    private var mLeftTv: TextView? = null

    private var mLeftListener: () -> Unit = {}
    /**
     * Defaults to a no-op; it takes T? because mParam stays null until setParam() is called, and
     * the listener then receives null.
     */
    private var mRightListener: (T?) -> Unit = {}

    private var mTitleStr: String = ""
    private var mContentStr: String = ""

    private var mRightStr: String = ""
    private var mLeftStr: String = ""
    /**
     * Read at click time, so the latest value wins: setParam(a) then setParam(b) before a click
     * delivers b.
     */
    private var mParam: T? = null

    override fun getLayoutId(): Int = R.layout.dialog_text_pro

    override fun isShowSlide(): Int = 2

    override fun initView() {
        mTitleTv = findViewById(R.id.dialog_text_pro_title)
        mContentTv = findViewById(R.id.dialog_text_pro_content)
        mRightTv = findViewById(R.id.dialog_text_pro_right_tv)
        mLeftTv = findViewById(R.id.dialog_text_pro_left_tv)

        // the right button hands the stored param to its listener
        mRightTv?.setOnClickListener {
            mRightListener.invoke(mParam)
        }
        mLeftTv?.setOnClickListener {
            mLeftListener.invoke()
        }
    }

    fun setTitleText(title: String): TextProDialogWithParam<T> {
        this.mTitleStr = title
        return this
    }

    fun setContentText(content: String): TextProDialogWithParam<T> {
        this.mContentStr = content
        return this
    }

    fun setRightText(rightText: String): TextProDialogWithParam<T> {
        this.mRightStr = rightText
        return this
    }

    fun setRightListener(listener: (T?) -> Unit): TextProDialogWithParam<T> {
        mRightListener = listener
        return this
    }


    fun setLeftText(leftText: String): TextProDialogWithParam<T> {
        this.mLeftStr = leftText
        return this
    }

    fun setLeftListener(listener: () -> Unit): TextProDialogWithParam<T> {
        mLeftListener = listener
        return this
    }

    fun setParam(param: T): TextProDialogWithParam<T> {
        this.mParam = param
        return this
    }

    /**
     * Strings set while the dialog is showing appear only after the next show().
     */
    override fun show() {
        super.show()
        mTitleTv?.text = mTitleStr
        mContentTv?.text = mContentStr

        mRightTv?.text = mRightStr
        mLeftTv?.text = mLeftStr
    }


}
