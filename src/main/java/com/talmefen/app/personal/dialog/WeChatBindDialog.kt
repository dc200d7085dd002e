/*
 * Shows a dialog with the given name, where the user can copy that name to the clipboard, close
 * the dialog, or report a "follow" tap to a callback. The callback is registered with
 * setOnSelectClick. The click handlers read their fields at click time, so the callback can be
 * registered before or after the dialog is shown.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.widget.CustomToast

class WeChatBindDialog (activity: Activity, name: String) : BaseDialog(activity) {
    /**
     * Starts as an empty lambda, so a tap on rl_follow before setOnSelectClick is called does
     * nothing.
     */
    private var selectItem: (String) -> Unit = {}
    var mActivity = activity
    var title = name

    override fun getLayoutId(): Int {
        return R.layout.dialog_wechat_bind
    }

    override fun initView() {
        val tvCopy = findViewById<TextView>(R.id.tv_copy)
        val tvName = findViewById<TextView>(R.id.tv_name)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val rlFollow = findViewById<RelativeLayout>(R.id.rl_follow)

        tvCopy.setOnClickListener {
            val cm: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is title as it is at click time, while tvName only gets title once
            // in initView.
            val mClipData = ClipData.newPlainText("Label", title)
            val customToast = CustomToast(mActivity, "复制成功")
            customToast.show()
            cm.setPrimaryClip(mClipData)
        }

        tvName.text = title
        tvCancel.setOnClickListener {
            dismiss()
        }
        rlFollow.setOnClickListener {
            // Only the fixed key "follow" is passed, and the dialog stays open, so the callback
            // has to dismiss it if needed.
            selectItem("follow")
        }
    }

    override fun isShowSlide(): Int {
        return 2
    }

    /**
     * 主体选中
     */
    fun setOnSelectClick(item: (String) -> Unit) {
        selectItem = item
    }

}
