/*
 * Shows one row of request timing statistics per RequestTimeBean: the partUrl label, the average,
 * maximum and minimum times, and the success and failure counts, with each number written out
 * through toString.
 */
package com.talmefen.app.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.milarix.basemvvm.network.RequestTimeBean

class NetTimeAdapter : BaseQuickAdapter<RequestTimeBean, BaseViewHolder>(R.layout.item_net_time) {

    override fun convert(holder: BaseViewHolder, item: RequestTimeBean) {
        holder.setText(R.id.net_name, item.partUrl)
        holder.setText(R.id.ave_time, item.aveMillTime.toString())
        holder.setText(R.id.max_time, item.maxMillTime.toString())
        holder.setText(R.id.min_time, item.minMillTime.toString())
        holder.setText(R.id.success_num, item.successNum.toString())
        holder.setText(R.id.fail_num, item.failNum.toString())
    }
}
