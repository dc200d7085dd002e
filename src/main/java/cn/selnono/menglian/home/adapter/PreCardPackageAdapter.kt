/*
 * Binds voucher offers showing the recharge amount, the total received and the coupon bonus, and
 * keeps one offer highlighted. The highlight is tracked both by item in selectedItem and by view
 * in selectedLayout. That lets convert restore it when a recycled view shows the chosen voucher,
 * and clear it when that view is rebound to another voucher.
 */
package cn.selnono.menglian.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.base.MyBaseAdapter
import cn.selnono.menglian.home.bean.VoucherBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PreCardPackageAdapter : MyBaseAdapter<VoucherBean, BaseViewHolder>(R.layout.item_pre_card) {

    private var clickAction: ((VoucherBean) -> Unit) = { _: VoucherBean -> }
    private var singleSelect = true
    private var selectedLayout: LinearLayout? = null
    private var selectedItem: VoucherBean? = null

    override fun convert(holder: BaseViewHolder, item: VoucherBean) {
        // The amount is converted to Double and then truncated to Int, so 99.9 shows as 99元.
        holder.getView<TextView>(R.id.voucher_title).text =
            "" + "${item.rechargeAmount?.toDouble()?.toInt()}元"

        // A null amount counts as 0 in the total. Each is truncated before adding, so 100 and
        // 20.5 give 支付100元得120元.
        holder.getView<TextView>(R.id.voucher_desc).text =
            "支付${item.rechargeAmount?.toDouble()?.toInt()}元得${
                (item.rechargeAmount?.toDouble()?.toInt() ?: 0) + (item.voucherAmount?.toDouble()?.toInt() ?: 0)
            }元"

        holder.getView<TextView>(R.id.item_pre_card_type).text =
            "送${item.voucherAmount?.toDouble()?.toInt()}元优惠券"


        val layout = holder.getView<LinearLayout>(R.id.item_pre_card_layout)
        // This is an identity comparison, so a different instance with equal content does not
        // count as selected.
        if (item === selectedItem) {
            selectedLayout = layout
            layout.isSelected = true
            layout.setBackgroundResource(R.drawable.bg_item_pre_card_select)
        } else if (layout === selectedLayout) {
            layout.isSelected = false
            layout.background = null
            selectedLayout = null
        }
        layout.setOnClickListener(View.OnClickListener { v: View ->

            selectedLayout?.isSelected = false
            selectedLayout?.background = null

            if (singleSelect) {
                updateSelectedBackground(v as LinearLayout)
                val isSelected = v.isSelected
                v.isSelected = !isSelected
            }
            clickAction.invoke(item)

            // Recording the item lets any later rebind restore the highlight through the identity
            // check above.
            selectedItem = item
            selectedLayout = layout
            layout.isSelected = true
            selectedLayout?.setBackgroundResource(R.drawable.bg_item_pre_card_select)
        })
    }


    fun setClickAction(inputCollectAction: ((VoucherBean) -> Unit)) {
        this.clickAction = inputCollectAction
    }

    // Sets the previously selected layout's background from the clicked item's current state
    private fun updateSelectedBackground(button: LinearLayout) {
        selectedLayout?.setBackgroundResource(if (!button.isSelected) R.drawable.bg_item_pre_card else R.drawable.bg_item_pre_card_select)
    }

}
