/*
 * Confirmation dialog for cancellation: the close icon dismisses it, while the confirm text runs
 * the callback from setOnSelectClick and leaves the dialog open, so the callback must dismiss it
 * if needed.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class CancellationDialog(activity: Activity) : BaseDialog(activity) {
    /**
     * Defaults to a no-op, so a click before setOnSelectClick does nothing.
     */
    private var selectItem: () -> Unit = {}

    override fun initView() {
        val cancel: ImageView = findViewById<ImageView>(R.id.iv_close)
        val listPacket: TextView = findViewById<TextView>(R.id.confirm_cancellation)
        cancel.setOnClickListener {
            dismiss()
        }

        listPacket.setOnClickListener {
            selectItem()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_cancellation
    }
    override fun isShowSlide(): Int {
        return 1
    }

    fun setOnSelectClick(item: () -> Unit) {
        this.selectItem = item
    }
}
