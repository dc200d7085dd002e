/*
 * Shows a dialog that asks for one line of text and hands it, along with a caller-supplied param,
 * to a listener. Callers chain the setters, then call show(), which copies the title, hint and
 * initial text into the views that initView() looked up. Cancel only dismisses the dialog.
 */
package com.talmefen.app.dialog

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.utils.ToastUtil

class EditDialog<T>(act: AppCompatActivity) : BaseDialog(act) {

    /**
     * This stays null until setParam is called, and while it is null, confirming closes the dialog
     * without calling the listener.
     */
    private var mParam: T? = null
    private var mSureListener: ((String, T) -> Unit)? = null

    private var mTopNameTv: AppCompatTextView? = null
    private var mValueEditText: AppCompatEditText? = null
    private var mSureTv: AppCompatTextView? = null
    private var mTopNameValue: String = ""
    private var mHint = ""
    private var mInitValue = ""

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.dialog_edit_cancel).setOnClickListener {
            dismiss()
        }
        mTopNameTv = findViewById(R.id.dialog_edit_name)
        mValueEditText = findViewById(R.id.dialog_edit_value)
        mSureTv = findViewById(R.id.dialog_edit_sure)

        mSureTv?.setOnClickListener {

            val value = mValueEditText?.text.toString()
            // Empty input shows the hint as a toast and keeps the dialog open.
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showInMid(mHint)
                return@setOnClickListener
            }
            // The dialog is dismissed before the listener is invoked.
            dismiss()
            mParam?.apply {
                mSureListener?.invoke(value, this)
            }

        }
    }

    fun setTopName(name: String): EditDialog<T> {
        mTopNameValue = name
        return this
    }

    fun setHint(hint: String): EditDialog<T> {
        mHint = hint
        return this
    }

    fun setParam(param: T): EditDialog<T> {
        mParam = param
        return this
    }

    fun setListener(listener: (value: String, param: T) -> Unit): EditDialog<T> {
        mSureListener = listener
        return this
    }


    fun setInitValue(value: String): EditDialog<T> {
        mInitValue = value
        return this
    }



    /**
     * The stored values are copied on every show, so setter calls made while the dialog is visible
     * only take effect the next time it is shown.
     */
    override fun show() {
        super.show()
        mTopNameTv?.text = mTopNameValue
        mValueEditText?.setHint(mHint)
        mValueEditText?.setText(mInitValue)
    }

    override fun getLayoutId(): Int = R.layout.dialog_edit

    override fun isShowSlide(): Int = 2


}
