/*
 * Shows selectable network-operator rows with an icon, a disabled overlay and a check mark. The
 * rows' enable and checked flags are changed by the bulk methods below, each of which then
 * triggers a full refresh, and convert redraws every row from those flags. getCheckedItem reads
 * the flags back, so it reflects the last call to setDisabled, setEnabled or clickCheckedPosition.
 */
package com.talmefen.app.device.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.device.bean.SmartNetSelectionBean

class SmartNetSelectionAdapter :
    BaseQuickAdapter<SmartNetSelectionBean, BaseViewHolder>(R.layout.item_smart_net_selection) {

    override fun convert(holder: BaseViewHolder, item: SmartNetSelectionBean) {
        val operate = item.packageGroupOperatorName
        holder.setText(
            R.id.smart_net_selection_item_content,
            if (TextUtils.isEmpty(operate)) "未知" else operate
        )
        when (item.packageGroupOperator) {
            "1" -> holder.setImageResource(
                R.id.smart_net_selection_item_content_icon,
                R.mipmap.china_mobile
            )
            "2" -> holder.setImageResource(
                R.id.smart_net_selection_item_content_icon,
                R.mipmap.china_unicom
            )
            "3" -> holder.setImageResource(
                R.id.smart_net_selection_item_content_icon,
                R.mipmap.china_telecom
            )
            "4" -> holder.setImageResource(
                R.id.smart_net_selection_item_content_icon,
                R.mipmap.china_broadnet
            )
        }

        // Only an explicit false shows the grey foreground overlay; null counts as enabled.
        if (item.enable == false) {
            holder.setGone(R.id.smart_net_selection_item_foreground, false)
        } else {
            holder.setGone(R.id.smart_net_selection_item_foreground, true)
        }

        //勾选状态
        if (item.checked == true) {
            holder.setImageResource(R.id.smart_net_selection_item_check_icon, R.drawable.svg_selected)
        } else {
            holder.setImageResource(R.id.smart_net_selection_item_check_icon, R.drawable.svg_unselected)
        }
    }

    //全部置灰并取消勾选
    fun setDisabled() {
        // After this call, getCheckedItem returns null until something checks a row again.
        for (item in data) {
            item.enable = false
            item.checked = false
        }
        notifyDataSetChanged()
    }

    //全部启用，只勾选iccid相同的一项
    fun setEnabled(iccid: String) {
        for (item in data) {
            item.enable = true
            // An empty iccid leaves every row unchecked. If several rows share the iccid, all of
            // them are checked, and getCheckedItem returns the first.
            item.checked = !TextUtils.isEmpty(iccid) && item.iccid == iccid
        }
        notifyDataSetChanged()
    }

    /**
     * Scans in list order and returns the first row whose checked flag is true, or null if there
     * is none.
     */
    fun getCheckedItem(): SmartNetSelectionBean? {
        for (bean in data) {
            if (bean.checked == true) {
                return bean
            }
        }
        return null
    }

    fun clickCheckedPosition(position: Int) {
        // Only the upper bound is checked. A negative position passes this guard and leaves every
        // row unchecked.
        if (position >= data.size) return
        for (i in 0 until data.size) {
            data[i].checked = i == position
        }
        // Full refresh, since both the newly checked row and the previously checked row must
        // redraw.
        notifyDataSetChanged()
    }
}
