/*
 * Binds each CouponBean to one coupon row, setting the amount, name, arrow state and status
 * styling on every bind. Taps on the use button go to a callback supplied from outside, and only
 * for usable coupons. Taps on the arrow flip a flag stored on the coupon and repaint the row in
 * place.
 */
package com.talmefen.app.test

import android.annotation.SuppressLint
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

class TestAdapter(activity: Activity) : EndViewBaseAdapter<CouponBean, BaseViewHolder>(R.layout.item_test_coupon, null, activity) {
    /**
     * Starts as a no-op, so use-button taps do nothing until setActionClick supplies a handler;
     * each call replaces the previous one.
     */
    private var clickAction: ((item: CouponBean) -> Unit) = { }
    fun setActionClick(inputCollectAction: (item: CouponBean) -> Unit) {
        this.clickAction = inputCollectAction
    }

    /**
     * The amount check compares amount×100 with its truncated integer×100. For "5.00" both sides
     * are 500.0, so "5" is shown; for "5.5" it is 550.0 against 500.0, so "5.5" stays. Every view
     * is set again on each bind because rows are recycled.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val tvUse = holder.getView<TextView>(R.id.tv_use)
        val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
        // Whole amounts are shown without decimals
        holder.getView<TextView>(R.id.tv_num).text =
            if (item.couponAmount?.toDouble()?.times(100) == item.couponAmount?.toDouble()
                    ?.toInt()?.times(100.0)
            )
                "${item.couponAmount?.toDouble()?.toInt()}" else item.couponAmount
        holder.getView<TextView>(R.id.tv_name).text = item.couponName

        tvUse.setOnClickListener {
            // Only status "1" hands the item to clickAction; for any other status the tap is
            // ignored.
            if (item.status == "1") {
                clickAction(item)
            }
        }

        // Arrow and release text follow selectItem on each bind, so a recycled row shows this
        // coupon's saved state: true means a down arrow and tv_release hidden.
        ivArrow.setImageResource(if (item.selectItem) R.mipmap.down_arrow_icon else R.mipmap.up_arrow_icon)
        holder.getView<TextView>(R.id.tv_release).visibility =
            if (item.selectItem) View.GONE else View.VISIBLE
        // The click flips selectItem on the item and repaints this row's two views directly,
        // without a rebind; the next convert reads the same flag and shows the same result.
        ivArrow.setOnClickListener {
            if (item.selectItem) {
                item.selectItem = false
                holder.getView<ImageView>(R.id.iv_arrow)
                    .setImageResource(R.mipmap.up_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.VISIBLE
            } else {
                item.selectItem = true
                holder.getView<ImageView>(R.id.iv_arrow)
                    .setImageResource(R.mipmap.down_arrow_icon)
                holder.getView<TextView>(R.id.tv_release).visibility = View.GONE
            }
        }

        // Cleared first because each branch sets the time only when its timestamp is non-null, and
        // a recycled row would otherwise keep another coupon's date. A status outside "1" to "5"
        // matches no branch and leaves the rest of the row as last bound.
        holder.getView<TextView>(R.id.tv_time).text = ""
        when (item.status) {
            "1" -> {
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_shape)
                // substring(0, 10) keeps the first ten characters and needs the timestamp to be at
                // least that long.
                if (item.expireTime != null) {
                    holder.getView<TextView>(R.id.tv_time).text =
                        item.expireTime?.substring(0, 10) + "到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "去使用"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ffeb442e"))
            }

            "2" -> {
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_unuse_shape)
                // Status "2" dates from effectiveTime instead of expireTime and uses the disabled
                // button background, but keeps the same text color as status "1".
                if (item.effectiveTime != null) {
                    holder.getView<TextView>(R.id.tv_time).text =
                        item.effectiveTime?.substring(0, 10) + "生效"
                }
                holder.getView<TextView>(R.id.tv_use).text = "待使用"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ffeb442e"))
            }

            "3" -> {
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.usedTime != null) {
                    holder.getView<TextView>(R.id.tv_time).text =
                        item.usedTime?.substring(0, 10) + "使用"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已使用"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                // Status "3" is the only branch that shows tv_used_info.
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }

            "4" -> {
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.expireTime != null) {
                    holder.getView<TextView>(R.id.tv_time).text =
                        item.expireTime?.substring(0, 10) + "到期"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已到期"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }

            "5" -> {
                holder.getView<LinearLayout>(R.id.coupon_ll)
                    .setBackgroundResource(R.drawable.coupon_item_disable_shape)
                if (item.expireTime != null) {
                    holder.getView<TextView>(R.id.tv_time).text =
                        item.expireTime?.substring(0, 10) + "作废"
                }
                holder.getView<TextView>(R.id.tv_use).text = "已作废"
                holder.getView<TextView>(R.id.tv_use)
                    .setBackgroundResource(R.drawable.coupon_button_disable_shape)
                holder.getView<TextView>(R.id.tv_used_info).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_use).setTextColor(Color.parseColor("#ff9c9c9c"))
            }
        }
    }
}
