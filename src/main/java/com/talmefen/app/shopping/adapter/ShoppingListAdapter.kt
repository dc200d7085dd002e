/*
 * Renders product rows with an image, title, description, sales count and price, plus up to five
 * label badges. Badge visibility comes from the item's label codes. Every badge starts hidden and
 * is revealed only when its code appears.
 */
package com.talmefen.app.shopping.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.shopping.bean.CommodityBean
import com.talmefen.app.utils.GlideUtils

class ShoppingListAdapter (activity: Activity)
    : EndViewBaseAdapter<CommodityBean, BaseViewHolder>(R.layout.item_shopping_list, activity = activity) {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        val imageView = holder.getView<ImageView>(R.id.item_shopping_list_commodity)
        // The image is requested only when a thumbnail id is present.
        item.thumbnailId?.let { GlideUtils.loadImage(activity, it, imageView) }
        holder.setText(R.id.item_shopping_list_title, item.goodsName)
        holder.setText(R.id.item_shopping_list_content, item.goodsExplain)
        holder.setText(R.id.item_shopping_list_buy_num, "销量" + item.salesVolume)
        // The price is shown as the plain string form of sellingPriceYuan, with no currency
        // formatting.
        holder.setText(R.id.item_shopping_list_money, item.sellingPriceYuan.toString())

        // Each flag means "hide this badge" and starts true. A matching label code clears it, so a
        // null label list hides all five badges. Codes outside 1 to 5 are ignored, and repeated
        // codes have no extra effect.
        var isBenefit = true
        var isAlways = true
        var isMonopoly = true
        var isInvoice = true
        var isLimitedTime = true

        // Label codes "1".."5" each make the matching flag view visible
        item.goodsLabelList?.let {
            for (labelValue in it) {
                if (labelValue == "1") {
                    isBenefit = false
                }
                if (labelValue == "2") {
                    isAlways = false
                }
                if (labelValue == "3") {
                    isMonopoly = false
                }
                if (labelValue == "4") {
                    isInvoice = false
                }
                if (labelValue == "5") {
                    isLimitedTime = false
                }
            }
        }


        // setGone(true) removes the view from layout. For labels ["2","5"], only flag_two and
        // flag_five stay visible.
        holder.setGone(R.id.item_shopping_list_flag_one, isBenefit)
        holder.setGone(R.id.item_shopping_list_flag_two, isAlways)
        holder.setGone(R.id.item_shopping_list_flag_three, isMonopoly)
        holder.setGone(R.id.item_shopping_list_flag_four, isInvoice)
        holder.setGone(R.id.item_shopping_list_flag_five, isLimitedTime)
    }
}
