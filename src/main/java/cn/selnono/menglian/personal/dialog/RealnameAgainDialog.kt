/*
 * Shows a notice dialog with a single dismiss text whose click closes it. It takes no callback and
 * reports nothing back to the caller.
 */
package cn.selnono.menglian.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class RealnameAgainDialog(activity: Activity): BaseDialog(activity) {

    private lateinit var activity:Activity
    init {
        this.activity = activity
    }

    override fun getLayoutId(): Int {
        return 2131427431
    }

    override fun initView() {

        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            onDismissClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 2
    }

    private fun onDismissClick(it: View?) {
        dismiss()
    }
}
