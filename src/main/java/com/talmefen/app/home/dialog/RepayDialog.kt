/*
 * Asks the user to confirm repaying a named order and reports the choice as a string to the
 * callback set with setOnSelectClick.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView

import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog

class RepayDialog(activity: Activity) : BaseDialog(activity) {

    private var selectItem: (String) -> Unit = { }
    var mActivity = activity
    var name: String = ""
    private var mNameTv : TextView? = null
    override fun getLayoutId(): Int  = R.layout.dialog_repay_order

    override fun isShowSlide(): Int = 2

    /**
     * Stores the name so initView can apply it later. It also updates the view now if the view
     * already exists, so the call works before or after the dialog is built.
     */
    fun setdata(orderName:String){
        name = orderName
        mNameTv?.text = orderName
    }

    override fun initView() {
        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val sure = findViewById<TextView>(R.id.tv_sure)
        mNameTv=  findViewById<TextView>(R.id.tv_name)
        mNameTv?.text = name
        // Neither button dismisses the dialog. The callback receives the exact strings cancle or
        // pay and must close the dialog itself.
        cancel.setOnClickListener {
            selectItem.invoke("cancle")
        }
        sure.setOnClickListener {
            selectItem.invoke("pay")
        }
    }


    fun setOnSelectClick(item: (String) -> Unit) {
        selectItem = item
    }
}
