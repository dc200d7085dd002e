package com.talmefen.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R

/**
 * The home signal panel's net modes, one cell each.
 */
class MasterSlaveCardSignalAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_master_slave_card_signal) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.ssw_net_mode, item)
    }
}
