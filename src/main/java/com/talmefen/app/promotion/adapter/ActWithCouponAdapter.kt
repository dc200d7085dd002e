/*
 * Binds promotion entries into coupon tiles: each row loads its detail image when one is set and
 * draws a checked or unchecked frame from item.checked. The constructor's type picks one of two
 * layouts, and only the non-1 layout has its triangle marker shown or hidden.
 */
package com.talmefen.app.promotion.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.utils.GlideUtils

/**
 * A null type or any value but 1 uses act_coupon_item; only 1 uses act_coupon_item_2.
 */
class ActWithCouponAdapter(val type: Int?) :
BaseQuickAdapter<CommonPromotionListBean, BaseViewHolder>(if (type != 1) R.layout.act_coupon_item else R.layout.act_coupon_item_2) {

    override fun convert(holder: BaseViewHolder, item: CommonPromotionListBean) {

        val imageView = holder.getView<AppCompatImageView>(R.id.act_coupon_item_iv)
        item.activityDetailImageId?.let {
            GlideUtils.loadImage(context, it, imageView)
        }
        // Only true counts as checked; false and null both take the unchecked branch.
        if (item.checked == true) {
            if (type != 1) {
                holder.setGone(R.id.act_coupon_item_tri_view, false)
            }
            holder.setBackgroundResource(
                R.id.act_coupon_item_iv_container,
                R.drawable.bg_stroke_2_deba92
            )
        } else {
            if (type != 1) {
                holder.setGone(R.id.act_coupon_item_tri_view, true)
            }
            holder.setBackgroundResource(
                R.id.act_coupon_item_iv_container,
                R.drawable.bg_stroke_2_fbefcb
            )
        }
    }

}
