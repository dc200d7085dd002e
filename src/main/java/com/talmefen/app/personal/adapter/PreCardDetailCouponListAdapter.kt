/*
 * Binds coupon rows for a card detail list, each showing an amount, a name, a date line and an
 * action button styled by the coupon's status code. Clicking the arrow flips the bean's selectItem
 * flag and updates the arrow and tv_release in place. Because the flag is kept on the bean, a
 * later bind shows the same state. Clicks on tv_use are registered as child clicks, so they reach
 * whatever child click listener the owner sets on this adapter.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.CouponBean

class PreCardDetailCouponListAdapter(
    activity: Activity
) : EndViewBaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_precard_detail_coupon, null, activity) {
    /**
     * Registers tv_use so that its clicks are reported through the adapter's child click listener
     * instead of being handled in this class.
     */
    init {
        addChildClickViewIds(R.id.tv_use)
    }
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val iv_arrow = holder.getView<ImageView>(R.id.iv_arrow)
        // Whole amounts are shown without decimals: "10.00" gives 1000.0 on both sides and shows
        // "10", while "9.5" gives 950.0 against 900.0 and shows the string as received.
        holder.getView<TextView>(R.id.tv_num).text =
            if ((item.couponAmount?.toDouble())?.times(100) ==
                (item.couponAmount?.toDouble()?.toInt())?.times(100.0)){
                (item.couponAmount?.toDouble()?.toInt()).toString()
            }else{
                item.couponAmount
            }
        holder.getView<TextView>(R.id.tv_name).text = item.couponName
        // When selectItem is true the row shows the down arrow and hides tv_release; when it is
        // false it shows the up arrow and shows tv_release.
        iv_arrow.setImageResource(if (item.selectItem) R.mipmap.down_arrow_icon else R.mipmap.up_arrow_icon)
        holder.getView<TextView>(R.id.tv_release).visibility = if (item.selectItem) View.GONE else View.VISIBLE

        // The listener is set again on every bind and captures this item, so a recycled view
        // toggles the bean it is currently showing. It changes the views directly instead of
        // notifying the adapter.
        iv_arrow.setOnClickListener {
            if (item.selectItem){
                item.selectItem = false
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.up_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.VISIBLE
            }else{
                item.selectItem = true
                holder.getView<ImageView>(R.id.iv_arrow).setImageResource(R.mipmap.down_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.GONE
            }
        }
        //要根据每个状态的内容在这里编辑
        when(item.status){
            //待使用
            "1"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).
                setBackgroundResource(R.drawable.bg_white_color_radius_5)
                // Each status branch sets tv_time only when its date is present, and it keeps the
                // first ten characters of that string before adding the suffix.
                if (item.expireTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.expireTime?.substring(0,10)+"到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "去使用"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ffeb442e"))
            }
            //待生效
            "2"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).
                setBackgroundResource(R.drawable.coupon_item_unuse_shape)
                if (item.effectiveTime!=null){
                    // Status "2" shows the effective date rather than the expiry date, and it
                    // pairs the button text with the disabled button shape.
                    holder.getView<TextView>(R.id.tv_time).text = item.effectiveTime?.substring(0,10)+"生效"
                }
                holder.getView<TextView>(R.id.tv_use).text = "待使用"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ffeb442e"))
            }
            //已使用
            "3"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).
                setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.usedTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.usedTime?.substring(0,10)+"使用"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已使用"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                // Only status "3" shows tv_used_info, and every other branch hides it.
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }
            //已到期
            "4"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).
                setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.expireTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.expireTime?.substring(0,10)+"到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已到期"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }
            //已作废
            "5"->{
                holder.getView<LinearLayout>(R.id.coupon_ll).
                setBackgroundResource(R.drawable.coupon_item_disable_shape)
                // Status "5" reuses expireTime for its date line. A status outside "1" to "5"
                // matches no branch, so none of these views are set.
                if (item.expireTime!=null){
                    holder.getView<TextView>(R.id.tv_time).text = item.expireTime?.substring(0,10)+"作废"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已作废"
                holder.getView<TextView>(R.id.tv_use).setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }
        }
    }
}
