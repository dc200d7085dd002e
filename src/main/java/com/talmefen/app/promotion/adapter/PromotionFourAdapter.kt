/*
 * Binds CommonPromotionListBean items to item_promotion_four rows and exposes the current
 * selection. When activityDetailImageId is non-null, the row's image is loaded through GlideUtils,
 * and checkedFlag() decides whether the checked marker is shown.
 */
package com.talmefen.app.promotion.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.utils.GlideUtils

class PromotionFourAdapter : BaseQuickAdapter<CommonPromotionListBean, BaseViewHolder>(
    R.layout.item_promotion_four
) {
    override fun convert(holder: BaseViewHolder, item: CommonPromotionListBean) {
        val iv = holder.getView<AppCompatImageView>(R.id.item_promotion_four_iv)
        item.activityDetailImageId?.let {
            GlideUtils.loadImage(
                context, it,
                iv
            )
        }
        if (item.checkedFlag()) {
            holder.setGone(R.id.item_promotion_four_checked, false)
        } else {
            holder.setGone(R.id.item_promotion_four_checked, true)
        }
    }

    /**
     * Scans the data list in order and returns the index of the first item whose checked is
     * exactly true. Null and false both count as unchecked, and -1 means no match or an empty
     * list; for example, [false, null, true] gives 2.
     */
    val checkedIndex: Int get() {
        data.forEachIndexed { index, t ->
            if (t.checked == true) {
                return index
            }
        }
        return -1
    }

    /**
     * Null when the list is empty or no item's checkedFlag() is true.
     */
    val checkedItem: CommonPromotionListBean? get() {
        return data.firstOrNull { it.checkedFlag() }
    }
}
