/*
 * Callbacks the chat input bar uses to send, resize and pick images.
 */
package com.talmefen.app.chat.emotion

interface MessageListener {
    fun sendMessage(msg: String)
    fun onLayoutHeightChanged()
    fun onImagePick()
}
