package com.talmefen.app.push.adapter

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.push.bean.MessageItemBean
import com.norranex.richtext.RichText

class MessageAdapter(activity: Activity) :
    EndViewBaseAdapter<MessageItemBean, BaseViewHolder>(R.layout.item_message, null, activity) {

    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        with(item) {
            holder.setText(R.id.message_title, messageTitle)
            holder.setText(R.id.message_time, createdTime)

            val textView = holder.getView<AppCompatTextView>(R.id.message_content)
            // A null template clears the content view here, so it shows no text from a recycled
            // row; only non-null templates are rendered through RichText.
            if (messageContentTemplate == null) textView.text = ""
            messageContentTemplate?.let {
                RichText
                    .from(it)
                    .into(textView)
            }
        }
    }

}
