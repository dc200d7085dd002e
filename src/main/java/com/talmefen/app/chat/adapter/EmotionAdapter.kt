/*
 * BaseQuickAdapter inflates item_emotion for each row and calls convert to fill it from that row's
 * EmotionBean.
 */
package com.talmefen.app.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.chat.bean.EmotionBean

/**
 * One cell of the emotion grid: the emotion's drawable.
 */
class EmotionAdapter(data: MutableList<EmotionBean>?) :
    BaseQuickAdapter<EmotionBean, BaseViewHolder>(R.layout.item_emotion, data) {
    override fun convert(holder: BaseViewHolder, item: EmotionBean) {
        // res goes straight to setImageResource, so it must be a drawable resource id.
        holder.setImageResource(R.id.emotion_item_iv, item.res)
    }
}
