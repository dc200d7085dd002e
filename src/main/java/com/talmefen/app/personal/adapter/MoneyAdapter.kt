/*
 * Binds a list of recharge amounts as a single-choice picker with two row layouts: itemType 0
 * shows only the amount, and itemType 1 also shows a received amount. convert picks the binder by
 * itemType, and each binder colours the row from the item's checked flag. The checked flags live
 * on the beans in data, so changeData rewrites them and rebinds every row, and getCheckedItem
 * reads them back.
 */
package com.talmefen.app.personal.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.personal.bean.MoneyListBean
import com.talmefen.app.utils.ResourceUtil

class MoneyAdapter(
    data: MutableList<MoneyListBean>
): BaseMultiItemQuickAdapter<MoneyListBean, BaseViewHolder>(data) {

    /**
     * The ids 0 and 1 must match the itemType values that convert switches on, or a row gets a
     * layout with no matching binder.
     */
    init {
        addItemType(0, R.layout.money_item)
        addItemType(1, R.layout.money_item_present)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyListBean) {
        when (item.itemType) {
            0 -> {
                setPureUi(holder, item)
            }
            1 -> {
                setPresentUi(holder, item)
            }
        }
    }

    private fun setPureUi(holder: BaseViewHolder, item: MoneyListBean) {
        val payAmount = item.payAmount
        // Whole amounts drop their decimal part, so 50.0 shows "50元" while 49.5 shows "49.5元". The
        // unit is appended to the result of either branch.
        val text = if (payAmount % 1 == 0.0) {
            "${payAmount.toInt()}"
        } else {
            "${payAmount}"
        } + "元"
        holder.setText(R.id.recharge_money, text)
        if (item.checked) {
            holder.setTextColor(R.id.recharge_money, ResourceUtil.getColor(R.color.app_main_recharge_money_checked))
            holder.setBackgroundResource(R.id.recharge_money, R.drawable.bg_recharge_money_item_checked)
        } else {
            holder.setTextColor(R.id.recharge_money, ResourceUtil.getColor(R.color.app_main_recharge_money_unchecked))
            holder.setBackgroundResource(R.id.recharge_money, R.drawable.bg_recharge_money_item_unchecked)
        }
    }

    private fun setPresentUi(holder: BaseViewHolder, item: MoneyListBean) {
        val payAmount = item.payAmount
        val text = "充" + if (payAmount % 1 == 0.0) {
            "${payAmount.toInt()}"
        } else {
            "${payAmount}"
        } + "元"
        holder.setText(R.id.recharge_money, text)

        // receivedAmount is printed as it stands, without the whole-number trimming used for
        // payAmount.
        holder.setText(R.id.receive_money, "到账${item.receivedAmount}元")
        if (item.checked) {
            holder.setTextColor(R.id.recharge_money, ResourceUtil.getColor(R.color.app_main_recharge_money_checked))
            holder.setTextColor(R.id.receive_money, ResourceUtil.getColor(R.color.app_main_recharge_money_checked))
            // In this layout the checked or unchecked background goes on the wrapper around both
            // text views, not on recharge_money.
            holder.setBackgroundResource(R.id.money_item_present_wrapper, R.drawable.bg_recharge_money_item_checked)
        } else {
            holder.setTextColor(R.id.recharge_money, ResourceUtil.getColor(R.color.app_main_recharge_money_unchecked))
            holder.setTextColor(R.id.receive_money, ResourceUtil.getColor(R.color.app_main_recharge_money_unchecked))
            holder.setBackgroundResource(R.id.money_item_present_wrapper, R.drawable.bg_recharge_money_item_unchecked)
        }
    }

    /**
     * Sets checked on the item at position and clears every other one, so position 2 in a list of
     * 4 leaves only index 2 checked. A position outside 0 until size clears all of them. The whole
     * range is rebound so that the previously checked row also repaints.
     */
    fun changeData(position: Int) {
        for (i in 0 until data.size) {
            data[i].checked = i == position
        }
        notifyItemRangeChanged(0, data.size)
    }

    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    fun getCheckedItem(): MoneyListBean? {
        for (d in data) {
            if (d.checked) {
                return d
            }
        }
        return null
    }
}
