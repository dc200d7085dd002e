package com.talmefen.app.chat

import android.widget.TextView
import com.talmefen.app.host.loggedIn
import com.talmefen.app.utils.MmkvUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Rating the service: the agent ends the session, the chat's rating dialog opens with the server's
 * choices; a bad review needs a sub-choice and a comment of at least 10 characters; the rating
 * sent is what the server keeps for the visitor.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRatingTest {

    @Test
    fun agentEndsTheChatAndTheUserRatesIt() {
        val phone = "13800000021"
        val host = loggedIn(phone)
        host.tap("navigation_kf")
        host.until("the connection") { host.find("message_layout_send_btn")?.isEnabled == true }
        host.type("message_layout_edit_text", "流量用不了")
        host.tap("message_layout_send_btn")

        host.until("the user's chat on the server") { host.server.agentEndsChat(phone) }
        host.until("the rating dialog") { host.find("evaluate_dialog_submit") != null && host.find("不满意") != null }
        assertEquals("提交", (host.find("loading_button_tv") as TextView).text.toString())
        host.tap("不满意")
        host.tap("evaluate_dialog_submit")
        assertEquals("请选择意见", ShadowToast.getTextOfLatestToast())
        host.tap("回复太慢")
        host.type("evaluate_dialog_comments_et", "太慢了")
        host.tap("evaluate_dialog_submit")
        assertEquals("具体意见至少10个字", ShadowToast.getTextOfLatestToast())
        host.type("evaluate_dialog_comments_et", "客服回复太慢了，等了很久才有人回")
        host.tap("evaluate_dialog_submit")
        host.until("the saved rating") { ShadowToast.getTextOfLatestToast() == "提交评论成功" }

        // What the server keeps for this user's chat.
        val connection = URL(host.server.imBaseUrl() + "im/system/api/im/satisfaction?visitorId=")
            .openConnection() as HttpURLConnection
        connection.setRequestProperty("token", MmkvUtil.decodeString("token"))
        val saved = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("data")
        assertEquals("回复太慢", saved.getString("satisType"))
        assertEquals("false", saved.getString("goodReviewFlag"))
        assertEquals("true", saved.getString("invitationFlag"))
    }
}
