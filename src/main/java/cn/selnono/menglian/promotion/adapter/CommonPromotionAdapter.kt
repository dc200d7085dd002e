/*
 * Lists recharge offers, each showing the recharge amount, what arrives immediately, a coupon
 * amount and a horizontal strip of the offer's coupons. Offers with a usage threshold are styled
 * one way and offers without one another way. Each bind builds a fresh CommonProtionItemAdapter
 * and layout manager for the row's nested RecyclerView and sets the threshold flag on it before
 * calling V with the coupon list. Selection is single-choice: selectedPosition holds the chosen
 * index, each bean holds a selectItem flag, and a tap on llInside moves the choice and reports it
 * through the action set by setClickAction.
 */
package cn.selnono.menglian.promotion.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.promotion.bean.CommonPromotionListBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import util.formatAmount

class CommonPromotionAdapter : MyBaseAdapter<CommonPromotionListBean, BaseViewHolder>(R.layout.item_consumption) {
  private var clickAction: (CommonPromotionListBean) -> Unit = {}
  /**
   * Written on every bind from the current item's thresholdFlag and read later in the same bind to
   * pick the selected style, so it only describes the row being bound.
   */
  private var hasThreshold: Boolean = false
  var selectedPosition: Int = -1 // 记录当前选中的位置，初始为-1

  fun setClickAction(inputCollectAction: (CommonPromotionListBean) -> Unit) {
    clickAction = inputCollectAction
  }

  var label = ""

  override fun convert(holder: BaseViewHolder, item: CommonPromotionListBean) {
    val position = getItemPosition(item)
    val llInside = holder.getView<LinearLayout>(R.id.llInside)
    val imgBox = holder.getView<ImageView>(R.id.img_box)
    val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
    val mLayoutManager = LinearLayoutManager(context)
    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
    val mAdapter = CommonProtionItemAdapter()

    holder.getView<TextView>(R.id.tvQty).setText("充值${item.rechargeAmount?.toDouble()?.formatAmount()}元")
    var text = "立即到账"
    // Zero leaves just 立即到账; a nonzero amount appends "<amount>元 + " ahead of the coupon text. A
    // null amount also leaves just 立即到账.
    item.immediateAmount?.toDouble()?.let {
      if (it != 0.0) {
        text += it.formatAmount() + "元 + "
      }
    }
    holder.getView<TextView>(R.id.tvImg).setText(text)
    item.couponAmount?.let {
      val couponAmount = it.toDouble()
      holder.getView<TextView>(R.id.tvDiscountCoupon).setText(couponAmount.formatAmount() + "元优惠券")
    } ?: holder.getView<TextView>(R.id.tvDiscountCoupon).setText("")
    holder.getView<TextView>(R.id.tv_price).setText("￥" + item.rechargeAmount?.toDouble()?.formatAmount())
    // Only an explicit true counts; false and null both take the no-threshold style.
    if (item.thresholdFlag == true) { //如果有门槛
      hasThreshold = true
      holder.getView<LinearLayout>(R.id.llInsideConsumption).setBackgroundResource(R.drawable.bg_shape_rect_e8b467_to_ff9824)
      holder.getView<TextView>(R.id.tvQty).setTextColor(Color.parseColor("#FF600F15"))
      mAdapter.setHasThreshold(true)

    } else {
      holder.getView<LinearLayout>(R.id.llInsideConsumption).setBackgroundResource(R.drawable.bg_shape_rect_f7f1e1)
      holder.getView<TextView>(R.id.tvQty).setTextColor(Color.parseColor("#FF60450F"))
      mAdapter.setHasThreshold(false)

      hasThreshold = false
    }
    recyclerView.setOnTouchListener { view, event -> onRecyclerTouch(view, event) }
    recyclerView.layoutManager = mLayoutManager
    recyclerView.adapter = mAdapter
    mAdapter.V(item.couponInfoList)
    if (llInside != null) {
      llInside.setOnClickListener { view ->
        if (selectedPosition != getItemPosition(item)) {
          if(selectedPosition!=-1){
            data.get(selectedPosition).selectItem = !data.get(selectedPosition).selectItem

          }
          clickAction(item)
          selectedPosition = getItemPosition(item)
          item.selectItem = !item.selectItem
        }
        notifyDataSetChanged()
      }
      // Until any row has been tapped, every row gets the unselected box and background.
      if (selectedPosition != -1) {
        if (item.selectItem) {
          if(hasThreshold){
            imgBox?.setImageResource(R.mipmap.icon_select_threshold)
            llInside?.setBackgroundResource(R.drawable.bg_shape_rect_e8b467_to_ff9824_select)
          }else{
            imgBox?.setImageResource(R.mipmap.icon_select)
            llInside?.setBackgroundResource(R.drawable.bg_shape_rect_f7f1e1_select)
          }
        } else {
          if (imgBox != null) {
            imgBox.setImageResource(R.mipmap.icon_not_select_button)
          }
          llInside?.setBackgroundResource(R.drawable.bg_shape_white_select_btn)
        }
      } else {
          if (imgBox != null) {
            imgBox.setImageResource(R.mipmap.icon_not_select_button)
          }
        llInside?.setBackgroundResource(R.drawable.bg_shape_white_select_btn)
      }
    }


  }


  /**
   * Returning false leaves the touch unconsumed, so the nested list still handles it normally.
   */
  fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
    return false
  }

}
