/*
 * Hosts the chat screen by adding a ChatFragment, built with the stored mobile number and true,
 * into the chat_fragment container. The page has no top bar, and Hilt injects dependencies through
 * the generated Hilt_ChatActivity base.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.chat.ChatFragment
import com.talmefen.app.chat.viewmodel.ChatViewModel
import com.talmefen.app.databinding.ActivityChatBinding
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat page
 */
@AndroidEntryPoint(MviBaseActivity::class)
class ChatActivity : Hilt_ChatActivity<ChatViewModel, ActivityChatBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The fragment is added during initView, so the chat_fragment container in activity_chat
        // must already exist when the transaction commits.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.chat_fragment, ChatFragment.getInstance(AppData.getInstance().mobile, true)
        )
        transaction.commit()
    }

    override fun getTopBar(): ITopBar? = null

    override fun layoutId(): Int = R.layout.activity_chat

}
