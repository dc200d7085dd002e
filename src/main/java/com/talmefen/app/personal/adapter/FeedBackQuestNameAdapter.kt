/*
 * Binds each question-name string into tv_question_conent of item_feedback_quest_name, one row per
 * string.
 */
package com.talmefen.app.personal.adapter

import com.talmefen.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeedBackQuestNameAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_quest_name) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_question_conent, item)
    }

}
