/*
 * Binds each RealNameCardItemBean to a row that shows an operator name and icon and a real-name
 * status. The result of authenticated() sets the status text, its colour and the right-hand icon
 * together: the passed colour with a success icon, or grey text with a forward arrow. The adapter
 * is created with no initial list.
 */
package com.talmefen.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.RealNameCardItemBean
import com.talmefen.app.utils.ResourceUtil

class MasterSlaveCardAuthenticationAdapter :
    BaseQuickAdapter<RealNameCardItemBean, BaseViewHolder>(R.layout.item_master_slave_card_authentication) {
    override fun convert(holder: BaseViewHolder, item: RealNameCardItemBean) {
        // Only codes "1" to "4" set the operator name and icon. For null or any other code,
        // both are left cleared.
        holder.setText(R.id.master_slave_card_authentication_item_operator, "")
        holder.setImageDrawable(R.id.master_slave_card_authentication_item_operator_icon, null)
        item.operator?.let {
            when (it) {
                "1" -> {
                    holder.setText(R.id.master_slave_card_authentication_item_operator, "中国移动")
                    holder.setImageResource(R.id.master_slave_card_authentication_item_operator_icon, R.mipmap.china_mobile)
                }
                "2" -> {
                    holder.setText(R.id.master_slave_card_authentication_item_operator, "中国联通")
                    holder.setImageResource(R.id.master_slave_card_authentication_item_operator_icon, R.mipmap.china_unicom)
                }
                "3" -> {
                    holder.setText(R.id.master_slave_card_authentication_item_operator, "中国电信")
                    holder.setImageResource(R.id.master_slave_card_authentication_item_operator_icon, R.mipmap.china_telecom)
                }
                "4" -> {
                    holder.setText(R.id.master_slave_card_authentication_item_operator, "中国广电")
                    holder.setImageResource(R.id.master_slave_card_authentication_item_operator_icon, R.mipmap.china_broadnet)
                }
            }
        }

        // Both branches set the text, the colour and the icon, so a reused row never mixes the
        // styles of the two states.
        if (item.authenticated()) {
            holder.setText(R.id.master_slave_card_authentication_item_status, "已实名")
            holder.setTextColor(
                R.id.master_slave_card_authentication_item_status,
                ResourceUtil.getColor(R.color.app_main_passed)
            )
            holder.setImageResource(
                R.id.master_slave_card_authentication_item_right_iv, R.mipmap.authentication_success
            )
        } else {
            holder.setText(R.id.master_slave_card_authentication_item_status, "待实名")
            holder.setTextColor(
                R.id.master_slave_card_authentication_item_status,
                ResourceUtil.getColor(R.color.grey_text_color)
            )
            holder.setImageResource(
                R.id.master_slave_card_authentication_item_right_iv, R.mipmap.icon_arrow_forword_grey
            )
        }
    }
}
