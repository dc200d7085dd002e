/*
 * Shows each feedback question with its content and creation time. It maps the numeric dealStatus
 * to a status label: 0 gives 未处理 and 1 gives 已处理, each with its own text colour.
 */
package com.talmefen.app.personal.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.personal.bean.QuestionBean

class FeedBackAdapter :
    BaseQuickAdapter<QuestionBean, BaseViewHolder>(
        R.layout.item_feedback_list,
        null
    ) {


    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        holder.setText(
            R.id.feedback_content,
            item.questionContent
        )

        holder.setText(
            R.id.feedback_time,
            item.createTime
        )

        // Any other dealStatus value matches no branch, so the status label's text and colour are
        // not set for that row.
        when (item.dealStatus) {
            //未处理
            0 -> {
                holder.setText(
                    R.id.feedback_state,
                    "未处理"
                )

                holder.setTextColor(R.id.feedback_state, Color.parseColor("#FF4545"))
            }

            //已处理
            1 -> {
                holder.setText(
                    R.id.feedback_state,
                    "已处理"
                )
                holder.setTextColor(R.id.feedback_state, Color.parseColor("#333333"))
            }
        }
    }
}
