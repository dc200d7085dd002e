/*
 * Shows a closable confirmation dialog: the close icon dismisses it, while the confirm text runs a
 * callback supplied through setConfirmListener. The callback starts as a no-op, so confirming
 * before a listener is set does nothing, and confirming never dismisses the dialog by itself.
 */
package cn.selnono.menglian.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class CancellationDialog(activity: Activity): BaseDialog(activity) {

    private lateinit var activity:Activity
    init {
        this.activity = activity
    }

    /**
     * Each setConfirmListener call replaces this rather than adding to it, so only the last
     * listener registered runs.
     */
    private var selectItem: () -> Unit = {}
    override fun getLayoutId(): Int {
        return 2131427424
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.confirm_cancellation).setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 1
    }
    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onConfirmClick(view: View?) {
        selectItem.invoke()
    }

    public fun setConfirmListener(item: () -> Unit) {
        selectItem = item
    }
}
