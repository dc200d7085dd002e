/*
 * Binds data-package rows with a name, type badge, validity text and price block, and outlines
 * each row whose selectItem is set. A row shows two prices when hasDiscount accepts bottomPrice
 * against salePrice, and otherwise shows only salePrice. getCheckedItem and getCheckedIndex scan
 * the data for the first selected entry.
 */
package com.talmefen.app.promotion.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.promotion.bean.PromotionPackageBean
import com.talmefen.app.utils.DisplayUtil

class ChangeListAdapter :
    BaseQuickAdapter<PromotionPackageBean, BaseViewHolder>(R.layout.item_package_new) {
    override fun convert(holder: BaseViewHolder, item: PromotionPackageBean) {
        // An empty or null agentPackageName falls back to flowValue.
        if (TextUtils.isEmpty(item.agentPackageName)) {
            holder.setText(R.id.item_data_package_data_value, item.flowValue)
        } else {
            holder.setText(R.id.item_data_package_data_value, item.agentPackageName)
        }
        holder.setText(R.id.item_data_package_data_type, item.packTypeStr)
        holder.setText(R.id.item_data_package_data_time, item.validityDateExplain)
        // Only the exact text 加餐包 gets the red badge; every other type string, null included, gets
        // the purple one.
        if (item.packTypeStr == "加餐包") {
            holder.setBackgroundResource(
                R.id.item_data_package_data_type,
                R.drawable.bg_very_light_red_raduis_3
            )
        } else {
            holder.setBackgroundResource(
                R.id.item_data_package_data_type,
                R.drawable.bg_very_light_purple_raduis_3
            )
        }
        if (hasDiscount(item)) {
            // 原价 现价都显示
            holder.setGone(R.id.item_data_package_bottom_price, false)
            // Example: salePrice "30" and bottomPrice "25" give "原价30" below and "券后 ¥ 25" above.
            val bottomPriceStr = "原价" + item.salePrice
            val topPriceStr = "券后 ¥ " + item.bottomPrice
            // The 12dp span covers indexes 0 to 2, the two characters and the space, and the 18dp
            // span runs from the ¥ at index 3 to the end.
            val topPriceSpannableString = SpannableString(topPriceStr)
            // 对数字前的两个汉字设置字体大小
            topPriceSpannableString.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(12)), 0, 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // 对数字设置字体大小
            topPriceSpannableString.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(18)), 3,
                topPriceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(
                R.id.item_data_package_top_price,
                topPriceSpannableString
            )
            holder.setText(
                R.id.item_data_package_bottom_price,
                bottomPriceStr
            )
        } else {
            // 只显示现价
            holder.setGone(R.id.item_data_package_bottom_price, true)
            val priceStr = "¥ " + item.salePrice
            // "¥ " alone is length 2, so only an empty salePrice returns here. A null one becomes
            // "¥ null". The price text is cleared and the stroke updated before that return.
            if (priceStr.length <= 2) {
                holder.setText(R.id.item_data_package_top_price, "")
                holder.setGone(R.id.item_package_new_stroke, !item.selectItem)
                return
            }
            // In "¥ 25" the 12dp span covers only the ¥ at index 0, and the 18dp span covers the
            // space and digits from index 1.
            val priceSpannableString = SpannableString(priceStr)
            // 对¥符号设置字体大小
            priceSpannableString.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(12)), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // 对数字设置字体大小
            priceSpannableString.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(18)), 1,
                priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(
                R.id.item_data_package_top_price,
                priceSpannableString
            )
        }

        // Every path except the empty-price return reaches this point, and that return sets the
        // same stroke visibility itself.
        if (item.selectItem) {
            holder.setGone(R.id.item_package_new_stroke, false)
        } else {
            holder.setGone(R.id.item_package_new_stroke, true)
        }
    }

    private fun hasDiscount(item: PromotionPackageBean): Boolean {
        if (item.bottomPrice == null || item.salePrice == null) {
            return false
        }
        if (item.salePrice == item.bottomPrice) {
            return false
        }
        if (TextUtils.isEmpty(item.bottomPrice)) {
            return false
        }
        return if (item.bottomPrice!!.toDouble() < 0) {
            false
        } else !TextUtils.isEmpty(item.bottomPrice)
    }

    /**
     * Returns the first item with selectItem set, or null when no item is selected or the list is
     * empty.
     */
    fun getCheckedItem(): PromotionPackageBean? {
        for (item in data) {
            if (item.selectItem) {
                return item
            }
        }
        return null
    }
    /**
     * Index in data of the first selected item, or -1 when no item is selected.
     */
    fun getCheckedIndex(): Int {
        for ((index, item) in data.withIndex()) {
            if (item.selectItem) {
                return index
            }
        }
        return -1
    }




}
