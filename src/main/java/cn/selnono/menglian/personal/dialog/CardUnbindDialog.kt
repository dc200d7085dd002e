/*
 * Asks the user to confirm unbinding a card identified by its ICCID. The cancel text dismisses the
 * dialog, while the confirm text passes the current iccid to the listener from setSelectListener
 * and leaves the dialog open. showCardInfo can later overwrite the stored iccid and relabel the
 * dialog for a prepaid or an ordinary card, so confirm reports whichever iccid was set last.
 */
package cn.selnono.menglian.personal.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog

class CardUnbindDialog(activity: Activity, iccid: String) : BaseDialog(activity) {
    private lateinit var activity: Activity
    private lateinit var iccid: String

    init {
        this.activity = activity
        this.iccid = iccid
    }

    private var selectItem: (String) -> Unit = {}

    override fun getLayoutId(): Int {
        return 2131427439
    }

    override fun initView() {
        findViewById<TextView>(R.id.unbindcard).text = "您要解绑的号卡ICCID为：$iccid"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            onConfirmClick(it)
        }
    }

    override fun getDialogType(): Int {
        return 2
    }
    private fun onConfirmClick(view: View?) {
        selectItem.invoke(iccid)
    }

    public fun setSelectListener(item: (String) -> Unit) {
        selectItem = item
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * isPreCard is compared with true, so both false and null take the ordinary-card branch and
     * hide the balance line. For isPreCard = true and value "30", the content line shows a balance
     * of 30 yuan. The views are looked up directly, so call this only after initView has bound the
     * layout.
     */
    fun showCardInfo(iccid: String, value: String? = "", isPreCard: Boolean? = false) {
        this.iccid = iccid
        findViewById<TextView>(R.id.unbindcard).text = "设备卡号：$iccid"
        if (isPreCard == true) {
            findViewById<TextView>(R.id.title_top).text = "您要解绑的是预充值卡"
            findViewById<TextView>(R.id.content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.content).text = "本卡余额：${value}元，重新绑卡后可继续使用"
        } else {
            findViewById<TextView>(R.id.title_top).text = "您要解绑的是普通卡"
            findViewById<TextView>(R.id.content).visibility = View.GONE
        }
    }
}
