/*
 * Binds promotion package beans to list rows, filling in the name, validity text, package-type
 * tag, billing text and price. The price area switches between two layouts, as decided by
 * hasDiscount. The discount layout shows the sale price and the bottom price, and the other layout
 * shows only the original price.
 */
package com.talmefen.app.promotion.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.talmefen.app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.PromotionPackageBean

class NewPackageListAdapter :
    MyBaseAdapter<PromotionPackageBean, BaseViewHolder>(R.layout.item_package_new) {

    override fun convert(
        holder: BaseViewHolder,
        item: PromotionPackageBean
    ) {
        holder.getView<TextView>(R.id.tv_name).text = item.flowValue

        holder.getView<TextView>(R.id.tv_use_date).text = item.validityDateExplain

        // A billType of "3" gets the add-package tag label and background, and any other value
        // gets the base-package ones.
        if(item.billType.equals("3")) {
            holder.getView<TextView>(R.id.tv_type).text = "加餐包"
            holder.setBackgroundResource(R.id.tv_type,R.drawable.bg_add_package_tag)
        }else {
            holder.getView<TextView>(R.id.tv_type).text = "基础包"
            holder.setBackgroundResource(R.id.tv_type,R.drawable.bg_base_package_tag)
        }

        holder.getView<TextView>(R.id.tv_date_num).text = item.billExplain


        val hasDiscount = hasDiscount(item)

        val oriPriceText ="原价：${item.salePrice}"

        val discountGroup =
            holder.getView<Group>(R.id.discount_group)
        val onlyShowOriPriceLayout =
            holder.getView<LinearLayout>(R.id.ll_only_show_ori_price)
        // Both branches set the visibility of both views, because a recycled row keeps the
        // visibility left by the item bound to it before.
        if (hasDiscount) {
            discountGroup.visibility = View.VISIBLE
            onlyShowOriPriceLayout.visibility = View.GONE
            holder.getView<TextView>(R.id.tv_money).text = oriPriceText

            holder.getView<TextView>(R.id.tv_less_money).text = item.bottomPrice
        } else {
            discountGroup.visibility = View.GONE
            onlyShowOriPriceLayout.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_ori_price).text = item.salePrice
        }
    }

    /**
     * There is a discount only when both prices are present and differ as strings, and bottomPrice
     * is non-empty and not negative. For example, sale "30" with bottom "19.9" gives true, and
     * bottom "-1" gives false. Sale "30" against bottom "30.0" also gives true, because the
     * strings differ.
     */
    fun hasDiscount(bean: PromotionPackageBean): Boolean {
        if (bean.bottomPrice == null || bean.salePrice == null) return false
        if (bean.salePrice == bean.bottomPrice) return false
        if (TextUtils.isEmpty(bean.bottomPrice)) return false
        if (bean.bottomPrice!!.toDouble() < 0) return false
        return true
    }
}
