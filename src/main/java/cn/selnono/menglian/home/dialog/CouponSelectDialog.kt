/*
 * Picks one coupon from a list and passes it to a callback on confirm. setCouponList stores the
 * list and passes it to the adapter. Row clicks only record selectedCoupon, and the confirm button
 * calls the setSelectItem callback with that coupon before dismissing. Unlike the card dialog, it
 * does not check that the chosen coupon is still in the current list.
 */
package cn.selnono.menglian.home.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ui.BaseDialog
import cn.selnono.menglian.home.adapter.CouponSelectAdapter
import cn.selnono.menglian.home.bean.SelectCouponBean

class CouponSelectDialog(
    activity: Activity
) : BaseDialog(activity) {
    private var couponList: List<SelectCouponBean> = mutableListOf()
    /**
     * Built on first access from whatever couponList holds at that moment. Later lists reach it
     * only through the adapter call in setCouponList.
     */
    private val cardListAdapter: CouponSelectAdapter by lazy {
        CouponSelectAdapter(couponList)
    }

    private var selectedCoupon: SelectCouponBean? = null

    private var selectItem: ((SelectCouponBean) -> Unit)? = {}
    private var activity5: Activity = activity

    override fun getLayoutId(): Int {
        return R.layout.coupon_selection_dialog
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(activity5)
        findViewById<RecyclerView>(R.id.coupon_list).run {
            layoutManager = linearLayoutManager
            adapter = cardListAdapter
        }
        cardListAdapter.R(2131427443)
        cardListAdapter.setClickAction {
            selectedCoupon = it
        }
        findViewById<TextView>(R.id.cancle).setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.finish).setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // If no row has been tapped, confirm only dismisses and the callback is not called.
        selectedCoupon?.let {
            selectItem?.invoke(it)
        }
        dismiss()
    }

    override fun getDialogType(): Int {
        return 1
    }

    /**
     * Accepts any List implementation and redraws the whole RecyclerView, not individual rows.
     */
    fun setCouponList(mDataList: List<SelectCouponBean>) {
        couponList = mDataList
        cardListAdapter.U(mDataList)
        cardListAdapter.notifyDataSetChanged()
    }

    fun setSelectItem(item: (SelectCouponBean) -> Unit) {
        selectItem = item
    }

}
