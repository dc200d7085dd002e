/*
 * Builds ChatItemBean values that differ only in callType and question list, and checks the
 * itemType each one gets.
 */
package com.talmefen.app.chat

import com.talmefen.app.chat.bean.ChatItemBean
import com.talmefen.app.chat.bean.ChatQuestionItemBean
import org.junit.Assert.assertEquals
import org.junit.Test

/** The chat list's item kinds: 0 the agent's message, 1 the user's, 2 a notice, 3 a question list. */
class ChatItemKindTest {

    private fun item(callType: String?, questions: List<ChatQuestionItemBean>? = null) =
        ChatItemBean(callType, "hi", "0", "agent", 0L, "", "1", questions)

    @Test
    fun kindFollowsCallType() {
        assertEquals(0, item("呼出").itemType)
        assertEquals(1, item("呼入").itemType)
        assertEquals(2, item("系统").itemType)
        // A null callType lands in the notice kind, the same as the system value.
        assertEquals(2, item(null).itemType)
    }

    @Test
    fun questionListWinsOverCallType() {
        val bean = ChatQuestionItemBean("1", "话费", null)
        assertEquals(3, item("呼出", listOf(bean)).itemType)
        // An empty question list does not count as a question item, so callType decides the kind.
        assertEquals(0, item("呼出", emptyList()).itemType)
    }
}
