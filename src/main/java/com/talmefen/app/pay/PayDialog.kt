/*
 * A payment-method picker dialog: callers store the amount, hint text and list of PayWay items
 * through setters, and show() copies them into the views. initView wires the close icon, the pay
 * button and the list. Tapping a row keeps exactly one item checked by clearing the previously
 * checked row. The pay button hands the checked item to the listener, or shows a toast when none
 * is checked.
 */
package com.talmefen.app.pay

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.home.adapter.CommonPayWayAdapter
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.utils.ToastUtil

/**
 * 支付方式选择的弹窗
 */

class PayDialog(activity:AppCompatActivity):BaseDialog(activity) {

    /**
     * Stored only; the adapter receives it in setUiByData, so a list set after show() appears only
     * on the next show().
     */
    private var mPayWays:List<PayWay>? = null

    private var mOnPayClickListener: ((PayWay) -> Unit)? = null

    private var mPayButton:Button? = null

    private var mHintText : AppCompatTextView? = null

    private var mHintStr : String? = null

    private var mMoney : String? = null

    private var mMoneyTv : TextView? = null

    /**
     * One shared instance, so the click handlers and setUiByData all read and write the same rows;
     * it starts with an empty list.
     */
    private val mPayWayAdapter by lazy {
        CommonPayWayAdapter(ArrayList())
    }

    private val mPromptDialog by lazy {
        PromptDialog(activity, "活动说明")
    }

    override fun initView() {
        val mCloseIv = findViewById<AppCompatImageView>(R.id.pay_dialog_close_iv)
        mMoneyTv = findViewById(R.id.pay_dialog_close_pay_money_value)
        mHintText = findViewById(R.id.pay_dialog_hint)
        mPayButton = findViewById(R.id.pay_dialog_pay_button)
        mCloseIv.setOnClickListener { dismiss() }

        // The checked state lives in the adapter rows. The dialog is dismissed before the listener
        // runs.
        mPayButton?.setOnClickListener {
            val checkWay = mPayWayAdapter.getCheckedItem()
            if (checkWay == null) {
                ToastUtil.showInMid("请选择支付方式")
            } else {
                dismiss()
                mOnPayClickListener?.invoke(checkWay)
            }
        }

        //初始化Rv
        initRv()
    }

    private fun initRv() {
        val mPayRv = findViewById<RecyclerView>(R.id.pay_dialog_pay_way_rv)
        mPayRv.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        // Only the icon inside a row opens the prompt, filled with that row's explanation text.
        mPayWayAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_common_pay_way_dialog_iv) {
                mPromptDialog.setContent(mPayWayAdapter.data[position].unionpayActiviteExplain)
                mPromptDialog.show()
            }
        }
        mPayWayAdapter.setOnItemClickListener { adapter, _, position ->
            val checkedIndex = mPayWayAdapter.getCheckedIndex()
            // Tapping the already checked row returns early, so a tap never leaves the list with
            // nothing checked.
            if(position == checkedIndex) {//如果选中未改变，直接return
                return@setOnItemClickListener
            }
            // A negative index means no row was checked yet. For example, with row 1 checked,
            // tapping row 3 clears row 1, checks row 3 and redraws the list.
            if (checkedIndex >= 0) {
                mPayWayAdapter.data[checkedIndex].setChecked(false)
            }
            mPayWayAdapter.data[position].setChecked(true)
            adapter.notifyDataSetChanged()
        }
        mPayRv.adapter = mPayWayAdapter
    }

    fun setOnPayClickListener(onPayClickListener: ((PayWay) -> Unit)?) {
        this.mOnPayClickListener = onPayClickListener
    }

    fun setMoney(money:String?){
        mMoney = money
    }

    fun setPayWays(list: List<PayWay>) {
        this.mPayWays = list
    }

    /**
     * Returns true both when setPayWays was never called and when it was given an empty list.
     */
    fun payWayIsEmpty():Boolean{
        return mPayWays.isNullOrEmpty()
    }

    fun setHintStr(content:String){
        mHintStr = content
    }

    override fun getLayoutId(): Int = R.layout.pay_dialog

    override fun isShowSlide(): Int = 1

    /**
     * Views are refreshed from the stored fields on every show, so setters called before showing
     * take effect at that point.
     */
    override fun show() {
        super.show()
        setUiByData()
    }

    private fun setUiByData() {
        // With mMoney "12.50" the button reads "去支付12.50元".
        val payStr = StringBuilder("去支付").append(mMoney).append("元")
        mMoneyTv?.text = mMoney
        mPayButton?.text = payStr.toString()
        // A null hint and an empty hint both hide the hint view.
        if (TextUtils.isEmpty(mHintStr)) {
            mHintText?.visibility = View.GONE
        } else {
            mHintText?.visibility = View.VISIBLE
            mHintText?.text = mHintStr
        }
        mPayWayAdapter.setList(mPayWays)
    }
}
