/*
 * Binds each logistics entry to one row of the item_logistics_info layout by copying its order,
 * payment, company, tracking and status strings straight into text views. The row has no other
 * logic. Taps on its two copy controls are reported through the base adapter's child-click
 * listener, so the hosting screen decides what gets copied.
 */
package com.talmefen.app.shopping.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.shopping.bean.LogisticsItemBean

class LogisticsListAdapter (activity: Activity)
    : EndViewBaseAdapter<LogisticsItemBean, BaseViewHolder>(R.layout.item_logistics_info, activity = activity) {
    init {
        // Only these two views report child clicks; taps elsewhere in the row do not go to the
        // child-click listener.
        addChildClickViewIds(R.id.item_logistics_copy, R.id.item_logistics_tracking_number_copy)
    }
    override fun convert(holder: BaseViewHolder, item: LogisticsItemBean) {
        holder.setText(R.id.item_logistics_order_num, item.orderNo)
        holder.setText(R.id.item_logistics_place_order_time, item.payTime)
        holder.setText(R.id.item_logistics_order_status, item.orderStatus)
        holder.setText(R.id.item_logistics_company, item.logisticsCompany)
        holder.setText(R.id.item_logistics_place_order_time, item.payTime)
        holder.setText(R.id.item_logistics_tracking_number, item.logisticsNo)
        holder.setText(R.id.item_logistics_delivery_time, item.startTime)
        holder.setText(R.id.item_logistics_status, item.logisticsStatus)
    }
}
