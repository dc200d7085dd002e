/*
 * Plain dialog confirming a device exchange, showing its order number and closed by its close
 * button; callers set the number with the chainable setOrderNumValue before show.
 */
package com.talmefen.app.device.dialog

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class DeviceChangeSuccessDialog(act: Activity) : BaseDialog(act) {
    private var mOrderNum: String = ""

    private var mOrderNumTv: AppCompatTextView? = null
    override fun initView() {
        mOrderNumTv = findViewById(R.id.dialog_change_device_success_order_num)
        findViewById<AppCompatTextView>(R.id.dialog_change_device_success_close).setOnClickListener {
            dismiss()
        }
    }

    fun setOrderNumValue(orderNum: String): DeviceChangeSuccessDialog {
        mOrderNum = orderNum
        return this
    }

    override fun show() {
        super.show()
        // Written after super.show() on every show, and only once initView has assigned
        // mOrderNumTv.
        mOrderNumTv?.text = "换货单号：$mOrderNum"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_device_success
    }

    override fun isShowSlide(): Int {
        return 2
    }

}
