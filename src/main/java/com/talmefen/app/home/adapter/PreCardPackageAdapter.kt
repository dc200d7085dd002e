/*
 * Binds voucher packages into a single-choice list: each row shows the recharge amount, the
 * pay-and-get total and the gift amount, and tapping a row highlights it and passes its
 * VoucherBean to the registered callback. Selection is held in two places, the chosen item and the
 * row LinearLayout currently drawn as selected. convert re-applies or clears the highlight as
 * views are recycled, and the click listener moves it from the previous row to the tapped one.
 */
package com.talmefen.app.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.home.bean.VoucherBean

class PreCardPackageAdapter :
    MyBaseAdapter<VoucherBean, BaseViewHolder>(R.layout.item_pre_card_package_voucher) {

    /**
     * Row view currently drawn as selected; null when no bound row carries the highlight.
     */
    var ll_content: LinearLayout? = null
    /**
     * Compared by identity, so an equal but distinct VoucherBean after a data reload does not
     * count as selected.
     */
    private var selectedItem: VoucherBean? = null
    private var clickAction: (VoucherBean) -> Unit = {}
    var setSelect = true
    override fun convert(holder: BaseViewHolder, item: VoucherBean) {
        holder.getView<TextView>(R.id.tv_recharge_amount).text =
            "${item.rechargeAmount?.toDouble()?.toInt()}元"
        // Amounts are truncated, not rounded, and a null amount counts as 0 in the total; 100.9
        // and 20.5 give "支付100元得120元".
        holder.getView<TextView>(R.id.tv_voucher_amount).text =
            "支付${item.rechargeAmount?.toDouble()?.toInt()}元" +
                    "得${(item.rechargeAmount?.toDouble()?.toInt() ?: 0)
                        .plus(item.voucherAmount?.toDouble()?.toInt() ?: 0)}元"
        holder.getView<TextView>(R.id.tv_top_voucher).text =
            "送${item.voucherAmount?.toDouble()?.toInt()}元优惠券"
        holder.getView<LinearLayout>(R.id.ll_content).apply {
            if (item === selectedItem) {
                this@PreCardPackageAdapter.ll_content = this
                isSelected = true
                setBackgroundResource(R.drawable.pre_card_pay_voucher_shape_select)
            } else if (this === this@PreCardPackageAdapter.ll_content) {
                isSelected = false
                background = null
                this@PreCardPackageAdapter.ll_content = null
            }
            setOnClickListener {
                this@PreCardPackageAdapter.ll_content?.isSelected = false
                this@PreCardPackageAdapter.ll_content?.background = null
                // When setSelect is false the toggle is skipped, yet the lines after the callback
                // still mark the tapped row selected.
                if (setSelect) {
                    setServiceScore(it as LinearLayout)
                    it.isSelected = !it.isSelected
                }
                clickAction.invoke(item)
                selectedItem = item
                this@PreCardPackageAdapter.ll_content = this
                this@PreCardPackageAdapter.ll_content!!.isSelected = true
                this@PreCardPackageAdapter.ll_content?.setBackgroundResource(R.drawable.pre_card_pay_voucher_shape_select)
            }
        }
    }


    fun setActionClick(inputCollectAction: (VoucherBean) -> Unit) {
        clickAction = inputCollectAction
    }

    fun setSelectState(state: Boolean) {
        setSelect = state
    }

    /**
     * Styles the row stored in ll_content rather than the passed view, choosing the background
     * from the passed view's state before the click handler toggles it.
     */
    fun setServiceScore(button: LinearLayout) {
        if (!button.isSelected) {
            ll_content?.setBackgroundResource(R.drawable.pre_card_pay_voucher_shape_default)
        } else {
            ll_content?.setBackgroundResource(R.drawable.pre_card_pay_voucher_shape_select)
        }
    }
}
