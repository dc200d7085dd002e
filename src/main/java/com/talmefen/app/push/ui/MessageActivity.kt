/*
 * Shows the message list screen by filling in the list base class, which is parameterised with
 * MessageVm and MessageItemBean: it supplies the page title from a string resource and a
 * MessageAdapter built on this activity, and attaches no adapter listeners.
 */
package com.talmefen.app.push.ui

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.DefaultBaseListActivity
import com.talmefen.app.base.list.EndViewBaseAdapter
import com.talmefen.app.push.adapter.MessageAdapter
import com.talmefen.app.push.bean.MessageItemBean
import com.talmefen.app.push.vm.MessageVm
import com.talmefen.app.utils.ResourceUtil

/**消息列表*/
class MessageActivity() : DefaultBaseListActivity<MessageVm, MessageItemBean, BaseViewHolder>() {

    override fun setTitle(): String {
        return ResourceUtil.getString(R.string.app_main_my_message)
    }

    override fun configAdapter(): EndViewBaseAdapter<MessageItemBean, BaseViewHolder> {
        return MessageAdapter(this)
    }

    override fun setAdapterListener(adapter: EndViewBaseAdapter<MessageItemBean, BaseViewHolder>) {

    }

}
