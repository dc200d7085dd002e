/*
 * Lists the four input states; the enum itself has no behavior.
 */
package com.talmefen.app.chat.emotion

enum class MessageInputState {
    NONE,EMOTION,IMG,WORD
}
