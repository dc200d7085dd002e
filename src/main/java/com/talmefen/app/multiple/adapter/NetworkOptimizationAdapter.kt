/*
 * Binds SIM card entries to item_network_optimization rows. Each row shows either the current-card
 * group or a switch icon, plus an operator name and icon chosen from the bean's operator code.
 * Taps on the switch icon arrive as child clicks. usingIccid scans the adapter's data to find the
 * card flagged as in use.
 */
package com.talmefen.app.multiple.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.multiple.bean.NetworkOptimizationBean

class NetworkOptimizationAdapter :
    BaseQuickAdapter<NetworkOptimizationBean, BaseViewHolder>(
        R.layout.item_network_optimization
    ) {
    init {
        // Registers the switch icon so that taps on it are delivered to the child-click listener
        // set on this adapter.
        addChildClickViewIds(R.id.network_optimization_adapter_switch_iv)
    }

    override fun convert(holder: BaseViewHolder, item: NetworkOptimizationBean) {
        holder.apply {
            // The current-card group and the switch icon are exclusive: an in-use card shows the
            // group and hides the icon, and any other card does the reverse.
            setGone(R.id.network_optimization_adapter_current_card_group, !item.using())
            setGone(R.id.network_optimization_adapter_switch_iv, item.using())
            item.operator?.let {
                // Codes "1" to "4" each set a name and an icon. A null or any other code sets
                // neither.
                when (it) {
                    "1" -> {
                        setText(R.id.network_optimization_adapter_operator_name, "中国移动")
                        setImageResource(
                            R.id.network_optimization_adapter_operator_icon,
                            R.mipmap.china_mobile
                        )
                    }
                    "2" -> {
                        setText(R.id.network_optimization_adapter_operator_name, "中国联通")
                        setImageResource(
                            R.id.network_optimization_adapter_operator_icon,
                            R.mipmap.china_unicom
                        )
                    }
                    "3" -> {
                        setText(R.id.network_optimization_adapter_operator_name, "中国电信")
                        setImageResource(
                            R.id.network_optimization_adapter_operator_icon,
                            R.mipmap.china_telecom
                        )
                    }
                    "4" -> {
                        setText(R.id.network_optimization_adapter_operator_name, "中国广电")
                        setImageResource(
                            R.id.network_optimization_adapter_operator_icon,
                            R.mipmap.china_broadnet
                        )
                    }
                }
            }
        }
    }

    val usingIccid: String?
        get() {
            // Returns the iccid of the first entry whose using() is true. Returns null when no
            // entry is in use or the list is empty.
            data.forEach {
                if (it.using()) {
                    return it.iccid
                }
            }
            return null
        }
}
