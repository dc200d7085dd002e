/*
 * Binds the coupon cards inside one recharge offer's nested list. A single adapter-wide
 * hasThreshold flag picks the style for every card. Threshold cards get the 满减券 tag, their own
 * colors and a visible line giving the minimum spend; the others get the 无门槛 tag, a different
 * palette and no such line.
 */
package cn.selnono.menglian.promotion.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.promotion.bean.CommonPromotionItemBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommonProtionItemAdapter: MyBaseAdapter<CommonPromotionItemBean, BaseViewHolder>(R.layout.item_coupon_3) {
    /**
     * setHasThreshold does not request a rebind, so the flag must be set before the cards bind;
     * CommonPromotionAdapter sets it before calling V.
     */
    private var hasThreshold: Boolean = false

    override fun convert(holder: BaseViewHolder, item: CommonPromotionItemBean) {
      // Both branches set every styled view, so a recycled card never keeps colors or visibility
      // from the other style.
      if (hasThreshold) {//如果有门槛
        holder.getView<TextView>(R.id.tvDiscount).setText("满减券")
        holder.getView<TextView>(R.id.tvDiscount).setTextColor(Color.parseColor("#FF926358"))
        holder.getView<TextView>(R.id.tvDiscount).setBackgroundResource(R.drawable.bg_shape_rect_846f6b)
        holder.getView<LinearLayout>(R.id.llItemLayout).setBackgroundResource(R.drawable.bg_shape_rect_4a0801_to_ad2621)
        holder.getView<TextView>(R.id.tvDesc).setVisibility(View.VISIBLE)
        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.parseColor("#FF61372D"))
        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.parseColor("#FF61372D"))
        holder.getView<TextView>(R.id.tvAmount).setText(item.amount)
        // Example: a thresholdAmount of 100 shows as 满100可用.
        holder.getView<TextView>(R.id.tvDesc).setText("满"+item.thresholdAmount+"可用")
      } else {
        holder.getView<TextView>(R.id.tvDiscount).setText("无门槛")
        holder.getView<TextView>(R.id.tvDiscount).setTextColor(Color.parseColor("#FF55431E"))
        holder.getView<TextView>(R.id.tvDiscount).setBackgroundResource(R.drawable.bg_shape_rect_8c7d56)
        holder.getView<LinearLayout>(R.id.llItemLayout).setBackgroundResource(R.drawable.bg_shape_rect_ffeebb_to_f9dd8e)
        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.parseColor("#FF55431E"))
        holder.getView<TextView>(R.id.tvUnit).setTextColor(Color.parseColor("#FF55431E"))
        holder.getView<TextView>(R.id.tvDesc).setVisibility(View.GONE)
        holder.getView<TextView>(R.id.tvAmount).setText(item.amount)
      }
    }

    fun setHasThreshold(hasThreshold: Boolean){
      this.hasThreshold = hasThreshold
    }
}
