/*
 * Shows a name with actions to copy it, follow, or cancel. Copy puts the name on the system
 * clipboard as plain text and shows a short confirmation toast. Follow reports "follow" to the
 * listener from setSelectListener, and cancel dismisses the dialog. Only the cancel path closes
 * the dialog, and follow clicks are ignored until a listener is set.
 */
package cn.selnono.menglian.personal.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog
import toast.ToastHelper

class WeChatBindDialog(activity: Activity,name:String): BaseDialog(activity) {

    private lateinit var activity:Activity

    private var name:String = ""
    init {
        this.activity = activity
        this.name = name
    }

    private var selectItem: (String) -> Unit = {}

    override fun getLayoutId(): Int {
        return 2131427442
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            onCopyClick(it)
        }
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<RelativeLayout>(R.id.rl_follow).setOnClickListener {
            onFollowClick(it)
        }

    }

    override fun getDialogType(): Int {
        return 2
    }

    private fun onFollowClick(view: View?) {
        selectItem.invoke("follow")
    }

    public fun setSelectListener(item: (String) -> Unit) {
        selectItem = item
    }

    private fun onCopyClick(view: View?) {
        val myClipboard = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip text is the name captured at construction. "Label" is only the clip's
        // description, not the text that gets pasted.
        val myClip = ClipData.newPlainText("Label", name)
        ToastHelper(activity, "复制成功").show()
        myClipboard.setPrimaryClip(myClip)

    }

    private fun onCancelClick(it: View?) {
        dismiss()
    }

}
