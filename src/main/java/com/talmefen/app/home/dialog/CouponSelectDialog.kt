/*
 * Lets the user pick one coupon from a list and returns it through a callback when the finish
 * button is pressed. A tap on an adapter row stores that bean in currentRemark. Finish passes it
 * to the callback registered with setOnItemSelectClick, and cancel only dismisses.
 */
package com.talmefen.app.home.dialog

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ui.BaseDialog
import com.talmefen.app.home.adapter.CouponSelectAdapter
import com.talmefen.app.home.bean.SelectCouponBean

class CouponSelectDialog(private val act: Activity) : BaseDialog(act) {
    var dataList: MutableList<SelectCouponBean> = mutableListOf()

    /**
     * Created on first use with whatever list dataList holds at that moment; a later setData
     * replaces both the field and the adapter's contents.
     */
    private val cardListAdapter by lazy { CouponSelectAdapter(dataList) }

    var currentRemark: SelectCouponBean? = null

    private var selectItem: ((SelectCouponBean) -> Unit) = {}

    fun setData(mDataList: MutableList<SelectCouponBean>) {
        dataList = mDataList
        cardListAdapter.setList(mDataList)
    }

    fun clearSelected() {
        cardListAdapter.clearLastPosition()
        // Clears each flagged item and refreshes only those rows, leaving unselected rows
        // untouched.
        dataList.forEachIndexed { index, item ->
            if (item.selectItem) {
                dataList[index].selectItem = false
                cardListAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun initView() {
        val couponList = findViewById<RecyclerView>(R.id.coupon_list)
        val cancel = findViewById<TextView>(R.id.cancle)
        val finish = findViewById<TextView>(R.id.finish)
        couponList.layoutManager = LinearLayoutManager(act)
        couponList.adapter = cardListAdapter
        with(cardListAdapter) {
            setEmptyView(R.layout.empty_coupon_view)
            setActionClick {
                currentRemark = it
            }
        }

        cancel.setOnClickListener {
            dismiss()
        }
        finish.setOnClickListener {
            // Nothing is delivered when no coupon was tapped, but the dialog still closes.
            currentRemark?.let(selectItem)
            dismiss()
        }
    }

    fun setOnItemSelectClick(item: (SelectCouponBean) -> Unit) {
        this.selectItem = item
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_coupon
    }

    override fun isShowSlide(): Int {
        return 1
    }
}
