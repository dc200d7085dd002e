/*
 * Shows a two-button confirmation whose button labels can be overridden at construction. Both
 * buttons report through one callback, passing "sure" or "cancel". Neither click dismisses the
 * dialog, so the listener decides what happens next. The default no-op callback means clicks are
 * ignored until setSelectListener is called.
 */
package cn.selnono.menglian.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class SureChangeDialog(activity: AppCompatActivity,title: String?="",sureText:String?="",cancelText:String?=""): BaseDialog(activity) {

    private lateinit var activity:Activity
    private var title:String? =""
    private var sureText:String? =""
    private var cancelText:String? =""

    init {
        this.activity = activity
        this.title = title
        this.sureText = sureText
        this.cancelText = cancelText
    }

    private var selectItem: (String) -> Unit = {}

    override fun getLayoutId(): Int {
        return 2131427437
    }

    override fun initView() {

        // A null or empty label keeps the layout's own button text, so passing only sureText
        // changes just that button.
        if (!sureText.isNullOrEmpty()) findViewById<TextView>(R.id.tv_sure).text = sureText
        if (!cancelText.isNullOrEmpty()) findViewById<TextView>(R.id.tv_cancel).text = cancelText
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

    private fun onSureClick(view: View?) {
        selectItem.invoke("sure")
    }

    public fun setSelectListener(item: (String) -> Unit) {
        selectItem = item
    }

    private fun onCancelClick(view: View?) {
        selectItem.invoke("cancel")
    }
}
