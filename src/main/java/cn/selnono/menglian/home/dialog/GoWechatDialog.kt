/*
 * Two-action dialog. Cancel dismisses it, while tapping the follow row runs the setSelectItem
 * callback and leaves the dialog open, so that callback must dismiss it if needed.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class GoWechatDialog(
    activity: Activity
): BaseDialog(activity) {
    private var activity6: Activity = activity

    /**
     * Defaults to a no-op, so follow clicks do nothing until setSelectItem is called.
     */
    private var selectItem: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_go_wechat
    }

    override fun initView() {

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<RelativeLayout>(R.id.rl_follow).setOnClickListener { onFollowClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onFollowClick(view: View) {
        selectItem.invoke()
    }

    override fun getDialogType(): Int {
        return 2
    }

    fun setSelectItem(item: () -> Unit) {
        selectItem = item
    }

}
