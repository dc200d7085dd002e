/*
 * Shows coupons with single-choice check icons. lastPosition holds the selected row, licenseId
 * preselects a matching coupon when it is bound, and clickAction tells the caller which coupon is
 * now chosen. When the choice is cleared, clickAction receives a bean built from empty strings and
 * false.
 */
package com.talmefen.app.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.SelectCouponBean

class CouponSelectAdapter(data: MutableList<SelectCouponBean>) :
    BaseQuickAdapter<SelectCouponBean, BaseViewHolder>(R.layout.item_select_coupon, data) {

    /**
     * When a bound item's couponId equals this value, convert flips that item's selection, stores
     * its position, and resets licenseId to "" so later binds do not flip it again.
     */
    var licenseId = ""

    private var clickAction : (item: SelectCouponBean) -> Unit = {}
    var lastPosition = -1

    override fun convert(holder: BaseViewHolder, item: SelectCouponBean) {
        val layout = holder.getView<LinearLayout>(R.id.ll_sel)
        val cbSelect = holder.getView<ImageView>(R.id.cb_select)
        val tvBig = holder.getView<TextView>(R.id.tv_num)
        val tvTitle = holder.getView<TextView>(R.id.tv_name)
        val tvExpireTime = holder.getView<TextView>(R.id.tv_time)
        tvBig.text = item.couponAmount
        tvTitle.text=item.couponName
        tvExpireTime.text=item.couponValidity+"到期"

        layout.setOnClickListener {
            // For example, with row 2 selected, tapping row 5 flips row 2 back, reports row 5 and
            // sets lastPosition to 5. Tapping row 5 again reports the empty bean and sets
            // lastPosition to -1. In both cases the tapped item's flag flips and the whole list
            // redraws.
            if(lastPosition!=getItemPosition(item)){
                if (lastPosition != -1) {
                    data[lastPosition].selectItem = !data[lastPosition].selectItem
                }
                clickAction(item)
                lastPosition=getItemPosition(item)
            }else{
                clickAction(SelectCouponBean("","","","",false))
                lastPosition=-1
            }
            item.selectItem = !item.selectItem
            notifyDataSetChanged()
        }

        if(item.couponId.equals(licenseId)){
            val position: Int = getItemPosition(item)
            item.selectItem = !item.selectItem
            lastPosition = position
            licenseId = ""
        }

        // While lastPosition is -1, every row shows the unchecked icon whatever its selectItem
        // flag says.
        if(lastPosition!=-1){
            if (item.selectItem) {
                cbSelect.setImageResource(R.mipmap.sel_check_red)
            } else {
                cbSelect.setImageResource(R.mipmap.unsel_check_red)
            }
        }else{
            cbSelect.setImageResource(R.mipmap.unsel_check_red)
        }
    }

    fun setActionClick(inputCollectAction: (item: SelectCouponBean) -> Unit) {
        this.clickAction = inputCollectAction // 赋值函数
    }
    /**
     * Only the position is reset, and the items' selectItem flags keep their current values.
     */
    fun clearLastPosition(){
        lastPosition=-1
    }
}
