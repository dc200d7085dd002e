/*
 * Fills one flow_item row for each CardPackageMsg in a BaseQuickAdapter list. It first sets the
 * title, status and expiry text. It then picks the progress colours and card background from
 * packageTypeId. Next, userStatus sets the status badge style, and for used-up and pending states
 * it also replaces those colours and the background. Finally Utils fills the progress bar from the
 * flow values. The order matters: the second when runs after the first and overwrites what it set.
 */
package com.talmefen.app.home.adapter

import android.graphics.Color
import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.CardPackageMsg
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.StraightLineProgress

class CardInfoAdapter (data:MutableList<CardPackageMsg>) : BaseQuickAdapter<CardPackageMsg, BaseViewHolder>
    (R.layout.flow_item,data){

    private val tag:String = "CardInfoAdapter"

    override fun convert(holder: BaseViewHolder, item: CardPackageMsg) {
        holder.setText(R.id.flow_item_num, item.packageTypeName+"："+item.packageName)
        holder.setText(R.id.flow_item_status, item.packageUseStatus)

        holder.setText(R.id.flow_item_effect_time, "到期时间："+item.expireTime)
        val progressView = holder.getView<StraightLineProgress>(R.id.flow_item_progress)
        // Only ids 1 and 2 choose a base palette; any other id just logs, leaving the progress
        // colours and background untouched in this call.
        when(item.packageTypeId){
            1 -> {
                progressView.setStartEndColor(Color.parseColor("#D1F4FF"),Color.parseColor("#9BCAFE"))
                holder.setBackgroundResource(R.id.flow_item_container, R.drawable.bg_flow_item_one)
            }
            2 -> {
                progressView.setStartEndColor(Color.parseColor("#FFE9BD"),Color.parseColor("#FFBEB0"))
                holder.setBackgroundResource(R.id.flow_item_container, R.drawable.bg_flow_item_two)
            }
            else -> {
                Log.e(tag, "packageTypeId invalid, the value is "+item.packageTypeId)
            }
        }
        when(item.userStatus){
            // Null sets no status style here, so a reused row keeps whatever badge style it had
            // before.
            null -> {//无状态时保持默认样式
            }
            "0" -> {//待使用
                holder.setBackgroundResource(R.id.flow_item_status, R.drawable.bg_card_usage_to_be_used)
                holder.setTextColor(R.id.flow_item_status, Color.parseColor("#82774F"))
            }
            "1" -> {//使用中
                holder.setBackgroundResource(R.id.flow_item_status, R.drawable.bg_card_usage_using)
                holder.setTextColor(R.id.flow_item_status, Color.parseColor("#1E9D77"))
            }
            "2" -> {//使用完
                holder.setBackgroundResource(R.id.flow_item_status, R.drawable.bg_card_usage_exhaust)
                holder.setTextColor(R.id.flow_item_status, Color.parseColor("#999999"))
                progressView.setStartEndColor(Color.parseColor("#E1E4E6"),Color.parseColor("#E1E4E6"))
                holder.setBackgroundResource(R.id.flow_item_container, R.drawable.bg_flow_item_three)
            }
            "3" -> {//待生效
                holder.setBackgroundResource(R.id.flow_item_status, R.drawable.bg_card_usage_to_be_effective)
                holder.setTextColor(R.id.flow_item_status, Color.parseColor("#1CABD3"))
                holder.setBackgroundResource(R.id.flow_item_container, R.drawable.bg_flow_item_one)
                progressView.setStartEndColor(Color.parseColor("#D4F2FA"),Color.parseColor("#64D9F9"))

                holder.setText(R.id.flow_item_effect_time, "生效时间："+item.effectiveTime)
            }
            else -> {
                Log.e(tag, "CardPackageMsg userStatus invalid, the value is "+item.userStatus)
            }
        }

        // Runs last, after the colours are settled, filling the bar from cmeFlowSurplus and
        // cmeFlowUsed.
        Utils.setStraightLineProgress(progressView, item.cmeFlowSurplus, item.cmeFlowUsed)
    }

}
