/*
 * Binds the coupons shown inside one promotion card, styling every row as a threshold coupon or a
 * no-threshold coupon from one adapter-wide flag. The flag has to be set with setIsReduction
 * before data is supplied, since convert reads it at bind time and the setter does not redraw rows
 * that are already bound.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.CommonPromotionItemBean

class CommonProtionItemAdapter :
    MyBaseAdapter<CommonPromotionItemBean, BaseViewHolder>(R.layout.item_promoyion_coupon_list) {

    /**
     * Shared by all rows; false selects the no-threshold style.
     */
    var reduction = false
    fun setIsReduction(isReduction: Boolean) {
        reduction = isReduction
    }

    override fun convert(holder: BaseViewHolder, item: CommonPromotionItemBean) {
        // The threshold style shows coupon_info as "满", thresholdAmount and "可用", so a
        // thresholdAmount of "50" reads 满50可用.
        if (reduction) {
            holder.getView<TextView>(R.id.tv_top).text = "满减券"
            holder.getView<TextView>(R.id.tv_top).setTextColor(Color.parseColor("#FF926358"))
            holder.getView<TextView>(R.id.tv_top).setBackgroundResource(R.drawable.threshold_shape)
            holder.getView<LinearLayout>(R.id.ll_coupon)
                .setBackgroundResource(R.drawable.reduction_item_shape)
            holder.getView<TextView>(R.id.coupon_info).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.coupon_money_icon)
                .setTextColor(Color.parseColor("#FF61372D"))
            holder.getView<TextView>(R.id.coupon_money_icon)
                .setTextColor(Color.parseColor("#FF61372D"))
            holder.getView<TextView>(R.id.coupon_money).text = item.amount
            holder.getView<TextView>(R.id.coupon_info).text = "满" + item.thresholdAmount + "可用"

        } else {
            holder.getView<TextView>(R.id.tv_top).text = "无门槛"
            holder.getView<TextView>(R.id.tv_top).setTextColor(Color.parseColor("#FF55431E"))
            holder.getView<TextView>(R.id.tv_top)
                .setBackgroundResource(R.drawable.no_threshold_shape)
            holder.getView<LinearLayout>(R.id.ll_coupon)
                .setBackgroundResource(R.drawable.not_reduction_item_shape)
            holder.getView<TextView>(R.id.coupon_money_icon)
                .setTextColor(Color.parseColor("#FF55431E"))
            holder.getView<TextView>(R.id.coupon_money_icon)
                .setTextColor(Color.parseColor("#FF55431E"))
            // coupon_info is hidden rather than cleared here, so any text left from a threshold
            // binding stays in the view but is not shown.
            holder.getView<TextView>(R.id.coupon_info).visibility = View.GONE
            holder.getView<TextView>(R.id.coupon_money).text = item.amount
        }

    }
}
