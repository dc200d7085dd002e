/*
 * Binds each ChatQuestionItemBean into the item_chat_question layout, styling the row by its
 * itemStatus and showing its classification name and logo. SELECTED and DISABLE each get their own
 * background and text colour, and any other status gets the normal look. Every branch sets both
 * the background and the text colour, so a recycled row never keeps the previous item's style.
 */
package com.talmefen.app.chat.adapter

import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.chat.bean.ChatQuestionItemBean
import com.talmefen.app.chat.bean.ChatQuestionItemStatus
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil

class ChatQuestionAdapter(data: MutableList<ChatQuestionItemBean>?) : BaseQuickAdapter<ChatQuestionItemBean, BaseViewHolder>(R.layout.item_chat_question, data) {
    override fun convert(holder: BaseViewHolder, item: ChatQuestionItemBean) {

        val container = holder.getView<ConstraintLayout>(R.id.item_chat_question_container)
        val text = holder.getView<TextView>(R.id.item_chat_question_title)
        when (item.itemStatus) {
            ChatQuestionItemStatus.SELECTED -> {
                container.setBackgroundResource(R.mipmap.bg_question_selected)
                text.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
            }
            ChatQuestionItemStatus.DISABLE -> {
                container.setBackgroundResource(R.drawable.bg_question_unselected_radius_5)
                text.setTextColor(ResourceUtil.getColor(R.color.grey_text_color_tip))
            }
            else -> {
                container.setBackgroundResource(R.drawable.bg_question_normal_radius_5)
                text.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
            }
        }

        val ivView: AppCompatImageView = holder.getView(R.id.item_chat_question_iv)
        // The logo is loaded only when classificationLogo is non-null; otherwise any pending load is
        // cancelled and the image view is cleared.
        item.classificationLogo?.run {
            GlideUtils.loadImage(context, this, ivView)
        }
        if (item.classificationLogo == null) Glide.with(context).clear(ivView)

        // A null classificationName is shown as an empty string, so the title is always
        // overwritten on rebind.
        holder.setText(R.id.item_chat_question_title, item.classificationName ?: "")
    }
}
