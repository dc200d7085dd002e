/*
 * Shows a success dialog whose single finish button closes both the dialog and the activity that
 * created it.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class AuthSuccessDialog(activity: Activity) : BaseDialog(activity) {
    var mActivity: Activity? = null

    init {
        this.mActivity = activity
    }

    override fun initView() {
        val tvFinish = findViewById<TextView>(R.id.tv_finish)
        tvFinish.setOnClickListener {
            dismiss()
            // Finishes the host activity too, so the user leaves that screen instead of returning
            // to it.
            mActivity?.finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_auth_success
    }

    override fun isShowSlide(): Int {
        return 2
    }

}
