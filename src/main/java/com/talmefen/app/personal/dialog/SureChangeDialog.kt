/*
 * Two-button confirmation using the shared title-content layout; each button reports "cancel" or
 * "sure" to the callback, and neither dismisses the dialog, so closing is left to the callback.
 */
package com.talmefen.app.personal.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class SureChangeDialog(act: AppCompatActivity) : BaseDialog(act) {
    /**
     * Stays a no-op until setOnItemSelectClick is called.
     */
    private var selectItem: (String) -> Unit = {}

    override fun initView() {
        val cancel: TextView = findViewById<TextView>(R.id.tv_cancel)
        val sure: TextView = findViewById<TextView>(R.id.tv_sure)
        cancel.setOnClickListener {
            selectItem("cancel")

        }
        sure.setOnClickListener {
            selectItem("sure")

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_title_content
    }

    override fun isShowSlide(): Int {
        return 2
    }


    fun setOnItemSelectClick(item: (String) -> Unit) {
        this.selectItem = item

    }
}
