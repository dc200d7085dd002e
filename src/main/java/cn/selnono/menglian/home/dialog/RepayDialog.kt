/*
 * Asks whether to renew a package, showing the order name and passing the user's choice as a
 * string to one registered callback; neither button closes the dialog here, so the callback
 * decides what happens next.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

/**
 * @ClassName RepayDialog 套餐续费
 */
class RepayDialog(activity: Activity) : BaseDialog(activity) {

    private var orderName: String = ""
    private var activity: Activity = activity
    /**
     * Receives exactly "cancle" or "pay", so callers must compare against these literals as
     * written.
     */
    private var selectItem: (String) -> Unit = {}

    fun onCancelClick(view: View) {
        selectItem.invoke("cancle")
    }
    fun onPayClick(view: View) {
        selectItem.invoke("pay")
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_repay
    }
    override fun initView() {
        findViewById<TextView>(R.id.tv_name).text = orderName
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            onPayClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 2
    }

    fun setOnItemSelected(item: (String) -> Unit) {
        this.selectItem = item
    }

    /**
     * Keeps the name so a later initView shows it, and also writes it to the view at once.
     */
    fun setOrderName(orderName: String) {
        this.orderName=orderName
        findViewById<TextView>(R.id.tv_name).text = orderName
    }
}
