/*
 * Binds each RefundBean to one refund list row, copying its text fields and choosing the refund
 * button background and the visible info groups from refundStatusKey. Status "1" shows the cancel
 * button plus either a countdown or the complaint hotline. Statuses "0" and "3" use the solid
 * button background and hide the optional views, and any other key also hides them. Taps on four
 * child views reach the adapter's child-click listener, where the screen tells them apart by view
 * id.
 */
package com.talmefen.app.refund.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.refund.bean.RefundBean
import com.talmefen.app.utils.TimeUtil

/**
 * @Description: 退款列表适配器
 */
class RefundAdapter : BaseQuickAdapter<RefundBean, BaseViewHolder>(R.layout.item_refund_list) {

    /**
     * Only ids registered here are routed to the child-click listener instead of the row click.
     */
    init {
        // 需要使用子view的点击事件，在这里统一添加
        addChildClickViewIds(
            R.id.refund_btn,
            R.id.refund_complaints_hotline_value,
            R.id.refund_review_countdown_desc,
            R.id.cancel_refund_btn
        )
    }

    /**
     * Row views are recycled, so every branch sets the button background, the cancel button and
     * both info groups, and no state from a previously bound item carries over.
     */
    override fun convert(helper: BaseViewHolder, item: RefundBean) {
        helper.setText(R.id.refund_order_name, item.orderType)
        helper.setText(R.id.refund_order_num_value, item.orderNo)
        helper.setText(R.id.refund_pay_way_value, item.orderPayType)
        helper.setText(R.id.refund_money_value, item.realPayAmount)
        helper.setText(R.id.refund_order_status_value, item.refundStatus)
        helper.setText(R.id.refund_pay_time_value, item.payTime)
        val refundStatusKey = item.refundStatusKey
        // Keys are compared as strings, so null or any value other than "0", "1" or "3" takes the
        // else branch.
        when (refundStatusKey) {
            "1" -> {
                // 审核中
                helper.setBackgroundResource(
                    R.id.refund_btn,
                    R.drawable.bg_app_color_trans_radius_5
                )

                // 显示取消退款按钮
                helper.setGone(R.id.cancel_refund_btn, false)


                // 如果有倒计时
                if ((item.countdown ?: 0) > 0) {
                    // 显示审核中
                    helper.setGone(R.id.refund_review_countdown_group, false)
                    // The countdown and the hotline never show together. A null countdown counts
                    // as 0, so it takes the hotline path, while a countdown of 125 shows the
                    // formatted time.
                    helper.setGone(R.id.refund_complaints_hotline_group, true)
                    // 显示时间
                    helper.setText(
                        R.id.refund_review_countdown_value,
                        TimeUtil.convertSecondsToTimeFormat(item.countdown!!)
                    )
                    // 没有倒计时时间，显示投诉热线
                } else {
                    // 不显示倒计时
                    helper.setGone(R.id.refund_review_countdown_group, true)
                    // 显示投诉热线
                    helper.setGone(R.id.refund_complaints_hotline_group, false)
                    // 投诉电话
                    helper.setText(
                        R.id.refund_complaints_hotline_value,
                        item.complaintHotline
                    )
                }

            }

            "0", "3" -> {  // 允许退款
                // These are the same keys for which RefundBean.canRefund returns true, so both
                // checks must change together.
                helper.setBackgroundResource(R.id.refund_btn, R.drawable.bg_app_color_radius_5)
                helper.setGone(R.id.refund_review_countdown_group, true)
                helper.setGone(R.id.refund_complaints_hotline_group, true)
                // 不显示取消退款按钮
                helper.setGone(R.id.cancel_refund_btn, true)
            }

            else -> {
                // Uses the same transparent background as the review state but hides the cancel
                // button and both groups.
                helper.setBackgroundResource(
                    R.id.refund_btn,
                    R.drawable.bg_app_color_trans_radius_5
                )
                helper.setGone(R.id.cancel_refund_btn, true)
                helper.setGone(R.id.refund_review_countdown_group, true)
                helper.setGone(R.id.refund_complaints_hotline_group, true)
            }
        }
    }


}
