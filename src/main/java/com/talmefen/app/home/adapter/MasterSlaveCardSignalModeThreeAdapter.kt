/*
 * Shows each string trimmed to its first two characters, and strings of length two or less are
 * shown whole. For example, "5G-SA" shows as "5G".
 */
package com.talmefen.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R

class MasterSlaveCardSignalModeThreeAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_master_slave_card_signal_mode_three) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val netMode = if(item.length> 2) item.substring(0,2) else item
        holder.setText(R.id.ssw_net_mode, netMode)
    }
}
