/*
 * Binds the user's cards into the home card list: each row shows a name, a type badge, the card
 * number, a select button and, when the card has a billing end date, its data usage and expiry.
 * The row whose ICCID matches the real-name ICCID held by AppData is marked as current. Taps on
 * the select and rename buttons are reported through the base adapter's child-click mechanism,
 * which is registered at construction. Because rows are recycled, every branch of the usage
 * section sets the visibility of its groups explicitly.
 */
package com.talmefen.app.home.adapter

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.base.network.AppData
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.ProStraightLineProgress

class ProductListAdapter(activity: Activity) :
    EndViewBaseAdapter<CardListBean, BaseViewHolder>(
        R.layout.item_home_card_list,
        null,
        activity
    ) {

    init {
        // Only views registered here raise child-click events; taps on other views in the row do
        // not.
        addChildClickViewIds(R.id.card_list_select_button)
        addChildClickViewIds(R.id.card_list_change_name)
    }

    override fun convert(holder: BaseViewHolder, item: CardListBean) {
        holder.setText(R.id.card_list_card_name, "名称：${item.cardRemark}")
        val isShowDevice = item.deviceCard()
        holder.setBackgroundResource(
            R.id.card_list_type,
            if (isShowDevice) R.drawable.bg_list_dialog_device_type else R.drawable.bg_list_dialog_card_type
        )
        holder.setTextColor(
            R.id.card_list_type,
            ResourceUtil.getColor(if (isShowDevice) R.color.app_main_device_list_type_color else R.color.app_main_card_list_type_color)
        )
        holder.setText(R.id.card_list_type, item.showTypeName)
        holder.setText(R.id.card_list_card_num, Utils.getShowCardNum(item.iccid, item.iccidShort))

        val currentIccid = AppData.getInstance().realNameIccid
        // A null or blank stored ICCID never matches, so with nothing stored every row shows the
        // select text instead of 当前.
        val isCurrent = !currentIccid.isNullOrBlank() && currentIccid == item.iccid
        holder.setBackgroundResource(
            R.id.card_list_select_button,
            if (isCurrent) R.drawable.bg_card_list_current_button_text else R.drawable.bg_card_list_select_card
        )
        holder.setTextColor(
            R.id.card_list_select_button,
            ResourceUtil.getColor(if (isCurrent) R.color.app_main_card_list_current_button_text else R.color.white)
        )
        holder.setText(
            R.id.card_list_select_button,
            if (isCurrent) "当前" else ResourceUtil.getString(R.string.app_main_card_list_select_text)
        )

        // Cards without a billing end date hide the progress, expiry and flow text entirely.
        val isVisible = !item.billEndDate.isNullOrBlank()
        if (isVisible) {
            // Used and remaining data are formatted by two different CommonUtil helpers.
            val usedShowText = CommonUtil.getFlowShowTextHalfUp(item.cmeFlowUsed)
            val surplusShowText = CommonUtil.getFlowShowTextHalfDown(item.cmeFlowSurplus)
            // Boundless cards hide the progress bar and show used data without a remaining figure.
            if (item.boundlessFlag == true) {
                holder.setGone(R.id.progress_group, true)
                holder.setGone(R.id.expiry_group, false)
                holder.setGone(R.id.card_list_flow_value, false)
                holder.setText(R.id.card_list_flow_value, "已使用：${usedShowText}")
            } else {
                holder.setGone(R.id.progress_group, false)
                holder.setGone(R.id.expiry_group, false)
                holder.setGone(R.id.card_list_flow_value, false)
                //使用进度显示
                val progress = item.progress?.toFloatOrNull()
                holder.getView<ProStraightLineProgress>(R.id.card_list_progress)
                    .setProgress(progress ?: 0f)
                holder.setText(R.id.card_list_progress_value, "${item.progress}" + "%")
                //已使用流量、剩余流量
                holder.setText(
                    R.id.card_list_flow_value,
                    "已使用：${usedShowText}" + "    " + "剩余：${surplusShowText}"
                )
            }

            //到期时间
            if (item.showExpireDays()) {
                // Any non-zero remindStyleStatus selects the date wording; only 0 gives the day
                // count.
                if (item.remindStyleStatus != 0) {//日期样式
                    holder.setText(R.id.card_list_expiry_date, "预计${item.billEndDate}到期")
                } else {//天数样式
                    holder.setText(R.id.card_list_expiry_date, "预计${item.expireDays}天后到期")
                }
            } else {
                // The expired state uses setVisible(false), which hides the progress and flow
                // views but keeps their space, unlike the GONE used elsewhere; the expiry group
                // stays shown with this text.
                holder.setText(R.id.card_list_expiry_date, "已到期")
                holder.setVisible(R.id.progress_group, false)
                holder.setVisible(R.id.card_list_flow_value, false)
            }
        } else {
            holder.setGone(R.id.progress_group, true)
            holder.setGone(R.id.expiry_group, true)
            holder.setGone(R.id.card_list_flow_value, true)
        }
    }
}
