/*
 * Shows a dialog whose cancel text dismisses it and whose follow row hands the stored iccid to a
 * caller-set callback, leaving the dialog open. Both values are read at tap time, so the setters
 * may run before or after initView.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class GoWechatDialog(activity: Activity) : BaseDialog(activity) {
    var mActivity: Activity? = activity

    override fun getLayoutId(): Int {
        return R.layout.dialog_go_wechat
    }

    override fun isShowSlide(): Int {
        return 2
    }

    private var iccid = ""
    /**
     * No-op default, so tapping follow before a callback is set does nothing.
     */
    private var selectItem : (iccid:String) -> Unit ={}
    override fun initView() {
        val tvCancle = findViewById<TextView>(R.id.tv_cancel)
        val rlFollow = findViewById<RelativeLayout>(R.id.rl_follow)
        tvCancle.setOnClickListener {
            dismiss()
        }
        rlFollow.setOnClickListener {
            selectItem.invoke(iccid)
        }
    }
    fun setICCID(iccid: String):GoWechatDialog{
        this.iccid = iccid
        return this
    }
    fun setOnItemSelectClick(item : (iccid:String)->Unit){
        this.selectItem = item
    }
}
