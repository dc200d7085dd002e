/*
 * Renders payment-method rows with an icon chosen from code, the description text, a checked or
 * unchecked style, an optional hint, and an info icon. Which row is selected is stored in each
 * PayWay's checked flag, and this adapter only reads that flag. Each query method walks data in
 * order and answers from the first item whose checked is true. Taps on the info icon go to the
 * child-click listener.
 */
package com.talmefen.app.home.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.pay.bean.PayWay

class CommonPayWayAdapter(data: MutableList<PayWay>) :
    BaseQuickAdapter<PayWay, BaseViewHolder>(R.layout.item_common_pay_way, data) {

    init {
        addChildClickViewIds(R.id.item_common_pay_way_dialog_iv)
    }

    override fun convert(holder: BaseViewHolder, item: PayWay) {
        // Codes "8" and "9" share the same icon, and any other code sets resource 0, which clears
        // the image so a recycled row does not keep an earlier icon.
        when (item.code){
            "1" -> holder.setImageResource(
                R.id.item_common_pay_way_img,
                R.mipmap.icon_wechat_pay
            )
            "2" -> holder.setImageResource(
                R.id.item_common_pay_way_img,
                R.mipmap.icon_ali_pay
            )
            "3" -> holder.setImageResource(
                R.id.item_common_pay_way_img,
                R.mipmap.icon_balance_pay
            )
            "6" -> holder.setImageResource(
                R.id.item_common_pay_way_img,
                R.mipmap.cloud_quick_pay
            )
            "8" -> holder.setImageResource(
                R.id.item_common_pay_way_img,
                R.mipmap.pay_for_another
            )
            "9" ->  holder.setImageResource(
                R.id.item_common_pay_way_img,
                R.mipmap.pay_for_another
            )
            else -> holder.setImageResource(
                R.id.item_common_pay_way_img,
                0
            )
        }

        val payWayWrapper = holder.getView<ConstraintLayout>(R.id.item_common_pay_way_wrapper)
        // 支付方式名称
        holder.setText(R.id.item_common_pay_way_des, item.desc)
        // 选中和未选中样式
        if (item.checked == true) {
            payWayWrapper.setBackgroundResource(R.drawable.bg_pay_selected)
            holder.setImageResource(
                R.id.item_common_pay_way_checked_img,
                R.drawable.svg_selected
            )
        } else {
            // A null checked counts as unchecked, and the background is cleared here because rows
            // are reused and would otherwise keep the selected background.
            payWayWrapper.background = null
            holder.setImageResource(
                R.id.item_common_pay_way_checked_img,
                R.drawable.svg_unselected
            )
        }
        // 选中后提示
        if (item.unionpayActiviteSwitch == true) {
            // The hint is shown only when unionpayActiviteSwitch is true, and a null value hides
            // it.
            holder.setGone(R.id.item_common_pay_way_hint, false)
            // 设置文字
            holder.setText(R.id.item_common_pay_way_hint, item.unionpayActiviteDesc)
        } else {
            holder.setGone(R.id.item_common_pay_way_hint, true)
        }
        // 提示弹窗
        if (TextUtils.isEmpty(item.unionpayActiviteExplain)) {
            // TextUtils.isEmpty treats null as empty, so the info icon is hidden when
            // unionpayActiviteExplain is null or "".
            holder.setGone(R.id.item_common_pay_way_dialog_iv, true)
        } else {
            holder.setGone(R.id.item_common_pay_way_dialog_iv, false)
        }
    }

    /**
     * 获取选中项
     */
    fun getCheckedItem(): PayWay? {
        // If several items are checked, only the first is returned, and null means none is
        // checked.
        for (item in data) {
            if (item.checked == true) {
                return item
            }
        }
        return null
    }
    /**
     * Returns relationCode rather than code, so a null result can mean either that nothing is
     * checked or that the checked item's relationCode is null.
     */
    fun getCheckedPayType(): String? {
        for (item in data) {
            if (item.checked == true) {
                return item.relationCode
            }
        }
        return null
    }

    /**
     * Returns false when no item is checked.
     */
    fun checkedIsPayForOther():Boolean{
        for(item in data){
            if(item.checked == true){
                return item.payForAnother()
            }
        }
        return false
    }

    /**
     * 获取选中项的下标
     */
    fun getCheckedIndex(): Int {
        // forEachIndexed is inline, so this return leaves getCheckedIndex directly, and -1 means
        // no item is checked.
        data.forEachIndexed { index, item ->
            if (item.checked == true) {
                return index
            }

        }
        return -1
    }
}
