/*
 * Tests SocketManager against an ApiServer started on a free port, with the app's debug server
 * setting pointed at it. setUp signs a phone in over plain HTTP and builds ImSettingBean from the
 * server's init/setting reply. It then connects and waits for both the connect and question
 * events. The callback records every event name in events, and the items from onMessage and
 * onAgentStatus in messages; the tests read these lists.
 */
package com.talmefen.app.chat

import android.app.Application
import android.os.Looper
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.chat.bean.ChatClassificationItemBean
import com.talmefen.app.chat.bean.ChatItemBean
import com.talmefen.app.chat.bean.ImSettingBean
import com.talmefen.stub.server.ApiServer
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Chat with customer service over the chat server's socket (the server stand-in on loopback, reached
 * through the app's debug server setting): history and the greeting on connect, a sent text comes
 * back as the user's item followed by the agent's reply, an empty text is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketManagerTest {

    private lateinit var server: ApiServer
    private var manager: SocketManager? = null
    /**
     * Event names in arrival order; waitFor prints them when it times out.
     */
    private val events = mutableListOf<String>()
    /**
     * Holds items from onMessage and onAgentStatus only; history and status items are not kept.
     */
    private val messages = mutableListOf<ChatItemBean>()

    private val callback = object : ChatCallback {
        override fun onConnect() { events.add("connect") }
        override fun onConnectError() { events.add("connectError") }
        override fun onMessage(bean: ChatItemBean) { events.add("message"); messages.add(bean) }
        override fun onMessageRevocation(messageId: String) { events.add("revocation") }
        override fun onAgentStatus(bean: ChatItemBean) { events.add("agentStatus"); messages.add(bean) }
        override fun onSatisfaction() { events.add("satisfaction") }
        override fun onStatus(bean: ChatItemBean) { events.add("status") }
        override fun onDisconnect() { events.add("disconnect") }
        override fun onHistoryMessage(list: List<ChatItemBean>) { events.add("history") }
        override fun onQuestionMessage() { events.add("question") }
        override fun onChooseSkillsMessage() { events.add("skills") }
    }

    /**
     * Sets the token header only when a token is given; the body must be JSON, or JSONObject
     * throws.
     */
    private fun call(path: String, token: String? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        if (token != null) connection.setRequestProperty("token", token)
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Signs a user in on the server and asks for the chat settings, as the app does before connecting. */
    private fun chatSetting(phone: String): ImSettingBean {
        // Requests a code, reads it back from the server and trades it for a token, which then
        // authorizes the settings call.
        call("login/sendVerificationCode?mobile=$phone")
        val code = server.lastSmsCode(phone)
        val token = call("login/getToken?phoneNo=$phone&verificationCode=$code")
            .getJSONObject("result").getString("token")
        val data = call("prod-api/im/system/api/im/init/setting?appid=&phone=$phone&iccid=", token)
            .getJSONObject("data")
        // Only these five fields come from the reply and the phone; the other ImSettingBean
        // parameters are left out.
        return ImSettingBean(visitorId = data.getString("visitorId"), tenantId = data.getString("tenantId"),
            sessionId = data.getString("sessionId"), phone = phone, nickname = data.getString("nickname"))
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper each time so that posted
     * callbacks run; a timeout fails with the events seen so far.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what, got $events", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun setUp() {
        // MMKV is initialized on the app's files directory before DebugEnvMgr saves the server
        // choice.
        MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
        // Port 0 lets the server take any free port; baseUrl then gives the address to use.
        server = ApiServer.start(0)
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        // The manager is built only after the settings are saved. The wait for both connect and
        // question means every test starts connected and past the greeting.
        manager = SocketManager(chatSetting("13800138000"), callback)
        manager!!.connect()
        waitFor("connect and greeting") { events.contains("connect") && events.contains("question") }
    }

    @After
    fun tearDown() {
        // manager is nullable, so tearDown still runs if setUp failed before building it.
        manager?.disconnect()
        server.stop()
    }

    @Test
    fun connectGivesHistoryGreetingAndQuestions() {
        assertTrue(events.containsAll(listOf("connect", "history", "status", "question")))
    }

    @Test
    fun sentTextComesBackWithTheAgentsReply() {
        manager!!.sendMessage("流量怎么查")
        waitFor("two messages") { messages.size >= 2 }
        // The user's text comes back wrapped in a paragraph with kind 1, followed by the agent's
        // reply with kind 0.
        assertEquals("<p>流量怎么查</p>", messages[0].message)
        assertEquals(1, messages[0].itemType)
        assertEquals(0, messages[1].itemType)
        assertEquals("在线客服", messages[1].senderNickname)
    }

    @Test
    fun emptyTextIsNotSent() {
        // The empty send produces no item, so the first item recorded is the later text.
        manager!!.sendMessage("")
        manager!!.sendMessage("好的")
        waitFor("two messages") { messages.size >= 2 }
        assertEquals("<p>好的</p>", messages[0].message)
    }

    @Test
    fun pickedQuestionAndSkillGroupRouteToAnAgent() {
        // Picking a question brings the skill groups. Choosing one group routes the user to an
        // agent, and the last item recorded is the agent status message.
        manager!!.sendQuestionMessage("流量问题")
        waitFor("skill groups") { events.contains("skills") }
        manager!!.sendClassificationMessage(ChatClassificationItemBean(null, "flow", "流量"))
        waitFor("agent status") { events.contains("agentStatus") }
        assertEquals("已为您转接流量客服", messages.last().message)
    }

    @Test
    fun uploadedImageIsSentAsAnImgItem() {
        // The image URL comes back as an img tag inside a paragraph.
        manager!!.sendOnlineImageMessage("http://127.0.0.1/files/a.png")
        waitFor("two messages") { messages.size >= 2 }
        assertEquals("<p><img src=\"http://127.0.0.1/files/a.png\" /></p>", messages[0].message)
    }
}
