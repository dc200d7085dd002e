/*
 * Binds order rows for traffic package records, with payStatus deciding which of two views carries
 * the status text. Clicks on record_cancel and record_payment are registered as child clicks for
 * the owner's listener.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.OrderListModel

class TrafficRecordAdapter(activity: Activity) :
    EndViewBaseAdapter<OrderListModel, BaseViewHolder>(R.layout.item_traffic_record_list, null, activity) {
    init {
        addChildClickViewIds(R.id.record_cancel, R.id.record_payment)
    }
    override fun convert(holder: BaseViewHolder, item: OrderListModel) {
        // A payStatus of "1" shows not_pay_group, puts the status in not_pay_record_state and
        // hides record_state. Any other value does the reverse and writes the status into
        // record_state.
        if (item.payStatus == "1") {
            holder.setGone(R.id.not_pay_group,false)
            holder.setGone(R.id.record_state, true)

            holder.setText(R.id.not_pay_record_state, item.payStatusShow)
        } else {
            holder.setGone(R.id.not_pay_group,true)
            holder.setGone(R.id.record_state, false)

            holder.setText(R.id.record_state, item.payStatusShow)
        }


        holder.setText(R.id.record_name, item.packageId)
        holder.setText(R.id.create_date, "创建时间：" + item.createTime)
        // An empty or null payTime leaves the label with no value after it.
        holder.setText(R.id.pay_date, "支付时间：" + (if (TextUtils.isEmpty(item.payTime)) "" else item.payTime))
        holder.setText(R.id.record_start_date, "账期开始：" + item.startTime)
        holder.setText(R.id.record_end_date, "账期结束：" + item.endTime)
        holder.setText(R.id.record_money, "${item.realAmountShow}元")
    }

}
