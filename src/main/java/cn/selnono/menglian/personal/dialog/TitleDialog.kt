/*
 * Shows a titled two-button confirmation whose title and both button labels always come from the
 * constructor. Each button calls the listener set by setSelectListener with "sure" or "cancel".
 * The dialog stays open unless that listener dismisses it, and clicks do nothing before a listener
 * is set.
 */
package cn.selnono.menglian.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class TitleDialog(activity: AppCompatActivity,title: String?,sureText:String?,cancelText:String?): BaseDialog(activity) {

    private lateinit var activity:Activity
    private var title:String? = null
    private var sureText:String? = null
    private var cancelText:String? = null
    init {
        this.activity = activity
        this.title = title
        this.sureText = sureText
        this.cancelText = cancelText
    }

    private var selectItem: (String) -> Unit = {}

    override fun getLayoutId(): Int {
        return 2131427436
    }

    override fun initView() {
        // Unlike SureChangeDialog, these texts are set without any check, so a null argument shows
        // an empty label instead of keeping the layout's default text.
        findViewById<TextView>(R.id.tv_title).setText(title)
        findViewById<TextView>(R.id.tv_cancel).setText(cancelText)
        findViewById<TextView>(R.id.tv_sure).setText(sureText)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            onSureClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 2
    }



    private fun onSureClick(it: View?) {
        selectItem.invoke("sure")
    }

    public fun setSelectListener(item: (String) -> Unit) {
        selectItem = item
    }

    private fun onCancelClick(it: View?) {
        selectItem.invoke("cancel")
    }
}
