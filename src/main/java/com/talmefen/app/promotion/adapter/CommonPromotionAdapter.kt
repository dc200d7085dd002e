/*
 * Binds recharge promotion cards, each with amount texts and a horizontal nested list of its
 * coupons, and keeps one card selected at a time. Tapping a card flips the previous card's
 * selectItem, calls the callback set by setActionClick, records the card's index in lastPosition
 * and then redraws all rows. Selection visuals come from selectItem together with lastPosition.
 * The reduction field is rewritten from thresholdFlag on each bind before the selection styling
 * reads it.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.talmefen.app.utils.Utils

class CommonPromotionAdapter :
    MyBaseAdapter<CommonPromotionListBean, BaseViewHolder>(R.layout.item_common_promotion) {


    /**
     * Defaults to a no-op, so taps before setActionClick only change the selection.
     */
    private var clickAction: ((CommonPromotionListBean) -> Unit) = {}

    /**
     * Index in data of the selected card, or -1 while nothing has been tapped. While it is -1,
     * every card is drawn unselected whatever its selectItem says.
     */
    var lastPosition = -1
    var reduction = false
    override fun convert(holder: BaseViewHolder, item: CommonPromotionListBean) {
        val llPromotion = holder.getView<LinearLayout>(R.id.ll_promotion)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // A new layout manager and coupon adapter are built on every bind, so a recycled row never
        // shares them with the item it showed before.
        val couponListManager = LinearLayoutManager(context)
        couponListManager.orientation = LinearLayoutManager.HORIZONTAL
        val couponAdapter = CommonProtionItemAdapter()

        holder.getView<TextView>(R.id.tv_title).text = "充值" + "${
            item.rechargeAmount?.toDouble()?.let {
                Utils.getNoMoreThanZoreDigits(it)
            }
        }" + "元"
        // Zero shows only "立即到账". Otherwise the amount and " + " are appended so that tv_info_more
        // reads as a continuation. A null amount leaves tv_info empty.
        item.immediateAmount?.toDouble()?.let {
            if (it == 0.0) {
                holder.getView<TextView>(R.id.tv_info).text = "立即到账"
            } else {
                holder.getView<TextView>(R.id.tv_info).text = "立即到账${
                    Utils.getNoMoreThanZoreDigits(it)
                }" + "元 + "
            }
        } ?: holder.getView<TextView>(R.id.tv_info).setText("")


        item.couponAmount?.toDouble()?.let {
            holder.getView<TextView>(R.id.tv_info_more).text = Utils.getNoMoreThanZoreDigits(it) + "元优惠券"
        } ?: holder.getView<TextView>(R.id.tv_info_more).setText("")
        holder.getView<TextView>(R.id.tv_money).text = "￥" + "${
            item.rechargeAmount?.toDouble()?.let {
                Utils.getNoMoreThanZoreDigits(it)
            }
        }"

        // A null thresholdFlag counts as false. The coupon adapter gets its flag here, before
        // setNewInstance below, so its rows are bound with the matching style.
        if (item.thresholdFlag == true) {
            reduction = true
            holder.getView<LinearLayout>(R.id.top_ll).setBackgroundResource(R.drawable.reduction_shape)
            holder.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#FF600F15"))
            couponAdapter.setIsReduction(true)
        } else {
            holder.getView<LinearLayout>(R.id.top_ll)
                .setBackgroundResource(R.drawable.not_reduction_shape)
            holder.getView<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#FF60450F"))
            couponAdapter.setIsReduction(false)
            reduction = false
        }
        val couponListView = holder.getView<RecyclerView>(R.id.coupon_list)
        couponListView.setOnTouchListener { v, event -> false }

        couponListView.layoutManager = couponListManager
        couponListView.adapter = couponAdapter
        couponAdapter.setNewInstance(item.couponInfoList?.toMutableList())


        // Example: with nothing selected, tapping row 2 skips the flip, runs the callback, sets
        // lastPosition to 2 and flips row 2's selectItem to true. Tapping row 0 next flips row 2
        // back, sets lastPosition to 0 and flips row 0. Tapping the selected row again skips all
        // of this and only redraws. Flipping instead of assigning relies on the row at
        // lastPosition being the only selected one.
        llPromotion.setOnClickListener {
            if (lastPosition != getItemPosition(item)) {

                if (lastPosition != -1) {
                    data[lastPosition].selectItem = !data[lastPosition].selectItem
                }
                clickAction.invoke(item)
                lastPosition = getItemPosition(item)
                item.selectItem = !item.selectItem


            }
            notifyDataSetChanged()
        }


        if (lastPosition == -1) {
            ivSelect.setImageResource(R.mipmap.promotiom_unselect)
            llPromotion.setBackgroundResource(R.drawable.bg_home_top_shape)
        }else{
            if (item.selectItem) {
                if (reduction) {
                    ivSelect.setImageResource(R.mipmap.reduction_promotion_selected)
                    llPromotion.setBackgroundResource(R.drawable.reduction_select_shape)
                } else {
                    ivSelect.setImageResource(R.mipmap.promotion_selected)
                    llPromotion.setBackgroundResource(R.drawable.not_reduction_select_shape)
                }

            } else {
                ivSelect.setImageResource(R.mipmap.promotiom_unselect)
                llPromotion.setBackgroundResource(R.drawable.bg_home_top_shape)
            }
        }



    }

    fun setActionClick(inputCollectAction: (CommonPromotionListBean) -> Unit) {
        clickAction = inputCollectAction
    }

}
