/*
 * Binds each CardListBean to one card row that shows its name, a card-or-device type badge, its
 * number, a select button, and a section for usage and expiry. The row whose iccid equals the
 * value passed to setCurrentIccidOrSn shows "当前" on its select button, and every other row shows
 * the normal select text. Taps on the select button and on the rename view go to the base
 * adapter's child-click listener.
 */
package com.talmefen.app.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.ProStraightLineProgress

/**
 *  卡用量列表适配器
 */
class CardListAdapter(data: MutableList<CardListBean>) :
    BaseQuickAdapter<CardListBean, BaseViewHolder>(R.layout.item_home_card_list, data) {

    /**
     * Empty means no row is marked current, and convert compares this value only with item.iccid.
     */
    private var mCurrentIccidOrSn = ""

    init {
        // Registering these ids makes the base adapter send taps on these two views to its
        // child-click listener instead of treating them as a tap on the whole item.
        addChildClickViewIds(R.id.card_list_select_button)
        addChildClickViewIds(R.id.card_list_change_name)
    }

    override fun convert(holder: BaseViewHolder, item: CardListBean) {
        // 卡名
        holder.setText(R.id.card_list_card_name, "名称：${item.cardRemark}")
        // 卡类型显示
        val isDeviceCard = item.deviceCard()
        // The same isDeviceCard flag picks both the badge background and its text colour, so the
        // two always agree.
        holder.setBackgroundResource(
            R.id.card_list_type,
            if (isDeviceCard) R.drawable.bg_list_dialog_device_type else R.drawable.bg_list_dialog_card_type
        )
        holder.setTextColor(
            R.id.card_list_type,
            ResourceUtil.getColor(if (isDeviceCard) R.color.app_main_device_list_type_color else R.color.app_main_card_list_type_color)
        )
        holder.setText(R.id.card_list_type, item.showTypeName)
        // 卡号/设备号显示
        holder.setText(
            R.id.card_list_card_num,
            Utils.getShowCardNum(item.iccid, item.iccidShort)
        )
        // 选择状态
        val isCurrentCard = mCurrentIccidOrSn.isNotEmpty() && mCurrentIccidOrSn == item.iccid
        // The isNotEmpty check keeps an unset selection from matching an item whose iccid is also
        // empty.
        holder.setBackgroundResource(
            R.id.card_list_select_button,
            if (isCurrentCard) R.drawable.bg_card_list_current_button_text else R.drawable.bg_card_list_select_card
        )
        holder.setTextColor(
            R.id.card_list_select_button,
            ResourceUtil.getColor(if (isCurrentCard) R.color.app_main_card_list_current_button_text else R.color.white)
        )
        holder.setText(
            R.id.card_list_select_button,
            if (isCurrentCard) "当前" else ResourceUtil.getString(R.string.app_main_card_list_select_text)
        )

        val expireText = item.billEndDate
        // A null or blank billEndDate hides the progress, expiry and usage views, so the row shows
        // only its name, type, number and button.
        if (expireText.isNullOrBlank()) {
            holder.setGone(R.id.progress_group, true)
            holder.setGone(R.id.expiry_group, true)
            holder.setGone(R.id.card_list_flow_value, true)
        } else {
            // 已用流量
            val used = CommonUtil.getFlowShowTextHalfUp(item.cmeFlowUsed)
            // 剩余流量
            val surplus = CommonUtil.getFlowShowTextHalfDown(item.cmeFlowSurplus)

            // boundlessFlag is nullable, and a null value is handled the same as false, so the
            // card is drawn as a limited card.
            if(item.boundlessFlag == true){
                // 不限量卡
                holder.setGone(R.id.progress_group, true)
                holder.setGone(R.id.expiry_group, false)
                holder.setGone(R.id.card_list_flow_value, false)
                holder.setText(R.id.card_list_flow_value, "已使用：$used")
            }else{
                // 流量卡
                holder.setGone(R.id.progress_group, false)
                holder.setGone(R.id.expiry_group, false)
                holder.setGone(R.id.card_list_flow_value, false)
                // 流量进度值
                holder.getView<ProStraightLineProgress>(R.id.card_list_progress)
                    .setProgress(item.progress?.toFloatOrNull() ?: 0F)
                // The label shows the raw progress string, while the bar falls back to 0 when the
                // string does not parse, so a null progress gives an empty bar labelled "null%".
                holder.setText(R.id.card_list_progress_value, "${item.progress}%")
                // 已用，剩余流量显示
                holder.setText(R.id.card_list_flow_value, "已使用：$used    剩余：$surplus")
            }

            // 到期时间
            if (item.showExpireDays()) {
                // A remindStyleStatus of 0 shows the day count, and any other value, including
                // null, shows billEndDate itself.
                if(item.remindStyleStatus == 0)
                    holder.setText(R.id.card_list_expiry_date, "预计${item.expireDays}天后到期")
                else
                    holder.setText(R.id.card_list_expiry_date, "预计${item.billEndDate}到期")
            } else {
                // For an expired card, setVisible(false) makes the views invisible, so they still
                // take up space, unlike the setGone calls above.
                holder.setText(R.id.card_list_expiry_date, "已到期")
                // 隐藏已用流量展示
                holder.setVisible(R.id.progress_group, false)
                holder.setVisible(R.id.card_list_flow_value, false)
            }
        }
    }

    /**
     * This only stores the value, so rows already on screen change only after the adapter is
     * notified.
     */
    fun setCurrentIccidOrSn(iccidOrSn: String) {
        mCurrentIccidOrSn = iccidOrSn
    }
}
