package com.talmefen.app.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.chat.bean.ChatClassificationItemBean

/**
 * Skills groups the visitor can pick in chat; each row shows the group's name.
 */
class ChatClassificationAdapter(data: MutableList<ChatClassificationItemBean>?) :
    BaseQuickAdapter<ChatClassificationItemBean, BaseViewHolder>(R.layout.item_chat_classification, data) {
    override fun convert(holder: BaseViewHolder, item: ChatClassificationItemBean) {
        holder.setText(R.id.item_chat_classification_title, item.skillsName ?: "")
    }
}
