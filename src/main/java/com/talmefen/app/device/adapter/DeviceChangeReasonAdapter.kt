/*
 * Shows a list of change reasons in which at most one row is marked checked, shown with a grey
 * background.
 */
package com.talmefen.app.device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.device.bean.DeviceChangeReasonBean

class DeviceChangeReasonAdapter :
    BaseQuickAdapter<DeviceChangeReasonBean, BaseViewHolder>(R.layout.item_device_change_reason) {

    override fun convert(holder: BaseViewHolder, item: DeviceChangeReasonBean) {
        // A null checked value is drawn as unchecked.
        if (item.checked == true) {
            holder.setBackgroundResource(
                R.id.reason_content,
                R.drawable.bg_f7f7f7_radius_5
            )
        } else {
            holder.setBackgroundResource(R.id.reason_content, R.drawable.bg_white_radius_3)
        }
        holder.setText(R.id.reason_content, item.dictName)
    }

    //只能选中一条
    fun changeData(position: Int) {
        // Sets one row's checked flag and clears all the others. A position outside 0 until size
        // leaves every row unchecked.
        for (i: Int in 0 until data.size) {
            data[i].checked = i == position
        }
        // Rebinds every row, because the row that was checked before can be anywhere in the list.
        notifyItemRangeChanged(0, data.size)
    }
}
