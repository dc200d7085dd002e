/*
 * Binds one commission record per row. The goods name, payer name, phone and creation time each
 * get a Chinese label prefix, while the formatted commission amount is shown bare. The status line
 * reads executeStatus from the record's echoMap.
 */
package com.talmefen.app.personal.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.personal.bean.CommissionItemBean

class CommissionAdapter(activity: Activity) :
    EndViewBaseAdapter<CommissionItemBean, BaseViewHolder>(
        R.layout.item_commission, null, activity
    ) {

    override fun convert(holder: BaseViewHolder, item: CommissionItemBean) {

        holder.setText(
            R.id.item_commission_title,
            "下单商品：${item.payGoodsName}"
        )

        holder.setText(
            R.id.item_commission_name,
            "下单姓名：${item.payUserName}"
        )

        holder.setText(
            R.id.item_commission_phone,
            "下单手机号：${item.payPhoneNo}"
        )

        holder.setText(
            R.id.item_commission_time,
            "下单时间：${item.createdTime}"
        )
        holder.setText(
            R.id.item_commission_my_commission_value,
            item.commissionAmountFormat
        )

        // echoMap may be null, and the safe call keeps binding from throwing for records without
        // it.
        val echoContentVo = item.echoMap
        holder.setText(
            R.id.item_commission_my_commission_state,
            "佣金状态：${echoContentVo?.executeStatus}"
        )

    }
}
