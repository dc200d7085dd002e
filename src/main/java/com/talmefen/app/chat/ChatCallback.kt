/*
 * Receives the chat socket's connection changes and server events; SocketManager calls each method
 * on the main thread, passing parsed payloads.
 */
package com.talmefen.app.chat

import com.talmefen.app.chat.bean.ChatItemBean

interface ChatCallback {
    fun onConnect()
    fun onDisconnect()
    fun onConnectError()
    fun onMessage(bean: ChatItemBean)
    fun onStatus(bean: ChatItemBean)
    fun onHistoryMessage(list: List<ChatItemBean>)
    fun onSatisfaction()
    fun onAgentStatus(bean: ChatItemBean)
    fun onMessageRevocation(messageId: String)
    fun onQuestionMessage()
    fun onChooseSkillsMessage()
}
