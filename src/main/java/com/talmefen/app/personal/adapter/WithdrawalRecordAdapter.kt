/*
 * Binds one withdrawal record per row, writing each field after a fixed label: the amount, the
 * transfer status from echoMap, the order number, the creation time and the failure reason.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.WithdrawalRecordBean

class WithdrawalRecordAdapter(
    activity: Activity
) : EndViewBaseAdapter<WithdrawalRecordBean, BaseViewHolder>(R.layout.item_withdrawal_record, null, activity) {

    override fun convert(holder: BaseViewHolder, item: WithdrawalRecordBean) {
        holder.setText(R.id.item_withdrawal_record_money, "提现金额(元)："+item.withdrawAmountFormat)
        val echoMap = item.echoMap
        holder.setText(R.id.item_withdrawal_record_status, "转账状态："+echoMap?.status)
        holder.setText(R.id.item_withdrawal_order_num, "提现单号："+item.orderNo)
        holder.setText(R.id.item_withdrawal_time, "提现时间："+item.createdTime)
        // A null failureReason shows the label with nothing after it.
        holder.setText(R.id.item_withdrawal_failure_reason, "失败原因："+ (item.failureReason ?: ""))
    }
}
