/*
 * Binds coupon rows with amount, name and expiry text, and keeps a single selection through
 * selectedPosition and each item's selectItem flag. Tapping another coupon clears the previous one
 * and reports the tapped item. Tapping the selected coupon again reports an empty SelectCouponBean
 * and clears the selection. selectedCouponId preselects a matching coupon once during binding.
 */
package cn.selnono.menglian.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.home.bean.SelectCouponBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CouponSelectAdapter(data : MutableList<SelectCouponBean>) : BaseQuickAdapter<SelectCouponBean, BaseViewHolder>(R.layout.adapter_layout_coupon_select, data){

    /**
     * Adapter position of the selected coupon; -1 means none is selected.
     */
    private var selectedPosition = -1

    /**
     * Set before binding to preselect a coupon; it is cleared after the first match so later
     * rebinds don't flip that item's flag again.
     */
    var selectedCouponId = ""

    var clickAction: ((SelectCouponBean) -> Unit?) = { _ -> }

    override fun convert(holder: BaseViewHolder, item: SelectCouponBean) {
        getItemPosition(item)
        val layouLogo = holder.getView<LinearLayout>(R.id.layout_selectcoupon)
        val imgSelector = holder.getView<ImageView>(R.id.img_couponselect)
        holder.getView<TextView>(R.id.text_price).text = item.couponAmount

		holder.getView<TextView>(R.id.text_coupon_name).text = item.couponName

		holder.getView<TextView>(R.id.text_date).text = "${item.couponValidity}到期"

        layouLogo?.setOnClickListener {
            // With row 2 selected, tapping row 4 turns row 2's flag off, reports row 4 and stores
            // 4; tapping row 4 again reports the empty bean, stores -1 and turns row 4's flag off
            // at the toggle below.
            if (selectedPosition != getItemPosition(item)){
                if (selectedPosition != -1){
					data[selectedPosition].selectItem = (!data[selectedPosition].selectItem)
                }
                clickAction.invoke(item)
                selectedPosition = getItemPosition(item)
            } else {
                clickAction.invoke(SelectCouponBean("", "", "", "", false))
                selectedPosition = -1
            }
            item.selectItem = (!item.selectItem)
            // A full refresh redraws both the old and the new row's icon.
            notifyDataSetChanged()
        }
        if (item.couponId.equals(selectedCouponId)){
            selectedPosition = getItemPosition(item)
			item.selectItem = (!item.selectItem)
            selectedCouponId = ""
        }
        // A row shows the selected icon only while some selection exists and its own flag is set.
        if (selectedPosition != -1){
            if (item.selectItem){
                imgSelector.setImageResource(R.mipmap.img_select)
            } else {
                imgSelector?.setImageResource(R.mipmap.img_unsel)
            }
        } else {
            imgSelector?.setImageResource(R.mipmap.img_unsel)
        }
    }

    fun setOnClickAction(inputCollectAction: (SelectCouponBean) -> Unit) {
        clickAction = inputCollectAction
    }
}
