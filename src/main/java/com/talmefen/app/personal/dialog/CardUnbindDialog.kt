/*
 * Unbind-card confirmation built on a data-binding class: setData fills the binding with the card
 * number and balance strings, cancel dismisses, and confirm passes the stored iccid to the
 * setOnSelectClick callback without closing the dialog.
 */
package com.talmefen.app.personal.dialog

import android.app.Activity
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDbDialog
import com.talmefen.app.databinding.DialogUnbingCardBinding

/**
 * 解绑卡
 */
class CardUnbindDialog(activity: Activity) :
    BaseDbDialog<DialogUnbingCardBinding>(activity) {
    var mActivity: Activity? = activity
    /**
     * Empty until setData runs, so confirming earlier passes an empty string to the callback.
     */
    private var iccidnum: String = ""
    private var selectItem: (String) -> Unit = {}
    /**
     * Builds display text by concatenation, e.g. iccid "123" and num "5.00" give cardNumShowStr
     * "设备卡号：123" and money "5.00元".
     */
    fun setData(iccid: String, num: String? = "", isPre: Boolean? = false) {
        mDatabind.preCard = isPre
        iccidnum = iccid
        mDatabind.cardNum = iccid
        mDatabind.cardNumShowStr = "设备卡号：" + iccid

        mDatabind.money = num + "元"
        mDatabind.moneyShowStr = "本卡余额：" + num + "元" + "，重新绑卡后可继续使用"

    }

    override fun initView() {
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val sure = findViewById<TextView>(R.id.tv_sure)
        cancel.setOnClickListener {
            dismiss()
        }
        sure.setOnClickListener {
            selectItem(iccidnum)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unbing_card
    }

    override fun isShowSlide(): Int {
        return 2
    }

    fun setOnSelectClick(item: (String) -> Unit) {
        this.selectItem = item
    }

}
