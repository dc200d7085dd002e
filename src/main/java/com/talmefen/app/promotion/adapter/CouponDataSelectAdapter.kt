/*
 * Renders a selectable list of data coupons in three layouts keyed by item type: 0 for the "no
 * coupon" row, 1 for a usable coupon and 2 for an unusable one. convert dispatches on itemType to
 * one of three private binders, and each binder draws the radio-style image from the bean's
 * selected flag. The adapter never changes selected itself, so selection state lives only in the
 * beans. getSelectedPosition reads that state back by scanning the adapter's data.
 */
package com.talmefen.app.promotion.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.utils.DataManager
import com.talmefen.app.utils.DataWithUnit

class CouponDataSelectAdapter : BaseMultiItemQuickAdapter<CouponDataUsableBean, BaseViewHolder>(null) {

    /**
     * The numbers registered here are the itemType values that convert dispatches on; convert
     * binds only these three types.
     */
    init {
        addItemType(0, R.layout.item_coupon_data_select_none)
        addItemType(1, R.layout.item_coupon_data_select)
        addItemType(2, R.layout.item_coupon_data_select_disabled)
    }

    override fun convert(holder: BaseViewHolder, item: CouponDataUsableBean) {
        when(item.itemType) {
            0 -> {
                setSelectNoneUi(holder, item)
            }
            1 -> {
                setOptionalUi(holder, item)
            }
            2 -> {
                setDisabledUi(holder, item)
            }
        }
    }

    /**
     *  不使用流量券
     */
    private fun setSelectNoneUi(holder: BaseViewHolder, item: CouponDataUsableBean) {
        // selected is nullable, so only an explicit true shows the selected image; null and false
        // both show the unselected one.
        holder.setImageResource(R.id.coupon_data_item_select_img,
            if (item.selected == true) R.mipmap.bg_select_coupon else R.mipmap.bg_unselect_rb
        )
    }

    /**
     *  可用流量券的UI
     */
    private fun setOptionalUi(holder: BaseViewHolder, item: CouponDataUsableBean) {
        holder.setImageResource(R.id.coupon_data_item_select_img,
            if (item.selected == true) R.mipmap.bg_select_coupon else R.mipmap.bg_unselect_rb
        )
        // Value and unit are only written when the megabyte string converts; otherwise those views
        // are cleared.
        val dataValue: DataWithUnit? = DataManager.dataMBStrToDataWithUnit(item.couponFlowCount)
        if(dataValue != null) {
            holder.setText(R.id.coupon_data_item_value, dataValue.value)
            holder.setText(R.id.coupon_data_item_unit, dataValue.unit)
        } else {
            holder.setText(R.id.coupon_data_item_value, "")
            holder.setText(R.id.coupon_data_item_unit, "")
        }
        holder.setText(R.id.coupon_data_item_name, item.couponName)
        // The expiry text is couponExpireTime followed by a fixed suffix; a null couponExpireTime
        // would be printed as the word null by the string template.
        holder.setText(R.id.coupon_data_item_date, "${item.couponExpireTime}到期")
    }

    /**
     *  不可用流量券的UI
     */
    private fun setDisabledUi(holder: BaseViewHolder, item: CouponDataUsableBean) {
        holder.setImageResource(R.id.coupon_data_item_select_img,
            if (item.selected == true) R.mipmap.bg_select_coupon else R.mipmap.bg_unselect_rb
        )
        // Here a failed conversion writes nothing to the value and unit views, whereas the usable
        // layout blanks them.
        val dataValue: DataWithUnit? = DataManager.dataMBStrToDataWithUnit(item.couponFlowCount)
        if(dataValue != null) {
            holder.setText(R.id.coupon_data_item_value, dataValue.value)
            holder.setText(R.id.coupon_data_item_unit, dataValue.unit)
        }
        holder.setText(R.id.coupon_data_item_name, item.couponName)
        holder.setText(R.id.coupon_data_item_date, "${item.couponExpireTime}到期")
        // Only the disabled layout binds thresholdDescription.
        holder.setText(R.id.coupon_data_item_disabled_desc, item.thresholdDescription)
    }

    /**
     * Returns the index of the first bean whose selected is exactly true, or null when there is
     * none; if several are selected, the lowest index wins. For example, flags [false, null, true,
     * true] give 2.
     */
    fun getSelectedPosition() : Int? {
        for((index, value) in data.withIndex()) {
            if(value.selected == true) {
                return index
            }
        }
        return null
    }
}
