/*
 * Binds promotion items into one shared layout whose two wrappers are toggled by an adapter-wide
 * type stored through setType. Type 0 shows the money coupon wrapper with amount and threshold
 * text. Type 1 shows the data coupon wrapper with a converted value and unit. Any other value,
 * including the initial -1, hides both. convert reads mType each time a row binds, so the type has
 * to be set before the rows are bound.
 */
package com.talmefen.app.promotion.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.CommonPromotionItemBean
import com.talmefen.app.utils.DataManager
import com.talmefen.app.utils.DataWithUnit
import com.talmefen.app.utils.ResourceUtil

class CouponItemAdapter : BaseQuickAdapter<CommonPromotionItemBean, BaseViewHolder>(R.layout.coupon_item) {

    /**
     * -1 falls into the else branch of convert, so rows stay empty until setType is given 0 or 1.
     */
    private var mType = -1

    /**
     * Only stores the value; rows already on screen keep their old look until they are bound
     * again.
     */
    fun setType(type: Int) {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: CommonPromotionItemBean) {
        when(mType) {
            // 优惠券
            0 -> {
                holder.setGone(R.id.single_coupon_view_coupon_data_wrapper, true)
                holder.setGone(R.id.single_coupon_view_coupon_wrapper, false)
                holder.setText(R.id.single_coupon_view_money, getMoneyStr(item.amount))
                // With no threshold the shared no-threshold string is shown; otherwise the trimmed
                // threshold is used, so thresholdAmount "50.00" gives 满50可用.
                holder.setText(R.id.single_coupon_view_money_des,
                    if(item.thresholdAmountIsNullOrZero())
                        ResourceUtil.getString(R.string.app_main_no_threshold)
                    else
                        "满${getMoneyStr(item.thresholdAmount)}可用")
            }
            // 流量券
            1 -> {
                holder.setGone(R.id.single_coupon_view_coupon_data_wrapper, false)
                holder.setGone(R.id.single_coupon_view_coupon_wrapper, true)
                // couponFlow goes through dataMBToDataWithUnit; a null result blanks both views so
                // a reused row shows no value from its previous item.
                val dataValue: DataWithUnit? = DataManager.dataMBToDataWithUnit(item.couponFlow)
                if(dataValue == null) {
                    holder.setText(R.id.single_coupon_view_coupon_data_value, "")
                    holder.setText(R.id.single_coupon_view_coupon_data_unit, "")
                }else {
                    holder.setText(R.id.single_coupon_view_coupon_data_value, dataValue.value)
                    holder.setText(R.id.single_coupon_view_coupon_data_unit, dataValue.unit)
                }
            }
            else -> {
                holder.setGone(R.id.single_coupon_view_coupon_data_wrapper, true)
                holder.setGone(R.id.single_coupon_view_coupon_wrapper, true)
            }
        }
    }

    /**
     * Drops a trailing ".00" only: "20.00" gives "20", while "20.50" and "20.0" stay as they are;
     * null passes through as null.
     */
    private fun getMoneyStr(money: String?) : String? {
        if(money == null) {
            return null
        }
        return if(money.endsWith(".00")) {
            money.dropLast(3)
        }else {
            money
        }
    }

}
