/*
 * Shows a dialog whose cancel text dismisses it and whose follow row runs a caller-set callback.
 * The dialog stays open after that tap, so the callback decides whether to close it.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class GoWxMiniProgramDialog(activity: Activity) : BaseDialog(activity) {
    var mActivity: Activity? = activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_go_mini_program
    }

    override fun isShowSlide(): Int {
        return 2
    }

    /**
     * No-op default, so tapping follow before setOnItemSelectClick does nothing; the field is read
     * at tap time.
     */
    private var selectItem : () -> Unit ={}
    override fun initView() {
        val tvCancle = findViewById<TextView>(R.id.tv_cancel)
        val rlFollow = findViewById<RelativeLayout>(R.id.rl_follow)
        tvCancle.setOnClickListener {
            dismiss()
        }
        rlFollow.setOnClickListener {
            selectItem.invoke()
        }
    }
    fun setOnItemSelectClick(item : ()->Unit){
        this.selectItem = item
    }
}
