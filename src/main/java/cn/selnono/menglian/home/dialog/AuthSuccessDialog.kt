/*
 * Shows a fixed layout whose finish button dismisses the dialog and then finishes the activity
 * passed in, so closing it also closes the screen that opened it.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class AuthSuccessDialog(
    activity: Activity
): BaseDialog(activity) {
    /**
     * Kept so that the finish click can close the host activity after dismissing.
     */
    private var activity2: Activity? = activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_auth_success
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            onFinishClick(it)
        }
    }

    private fun onFinishClick(view: View) {
        dismiss()
        activity2?.finish()

    }

    override fun getDialogType(): Int {
        return 2
    }

}
