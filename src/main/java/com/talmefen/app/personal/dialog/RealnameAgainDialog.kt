/*
 * Shows a dialog from the dialog_realname_again layout where tapping tv_dismiss closes it, with
 * the base dialog taking its layout and slide setting from these overrides.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class RealnameAgainDialog(activity: Activity) : BaseDialog(activity) {
    var mActivity: Activity? = activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_realname_again
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            dismiss()
        }
    }

    override fun isShowSlide(): Int {
        return 2
    }

}
