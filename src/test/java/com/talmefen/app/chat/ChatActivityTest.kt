package com.talmefen.app.chat

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.chat.adapter.ChatAdapter
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.stub.server.ApiServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * Chat with customer service from ChatActivity, against the server stand-in on loopback (the app's
 * debug server setting points at it): the greeting arrives, the status line says connected, a typed
 * text goes out and the agent's reply comes back; an empty text is refused. With the server out of
 * reach the chat shows its retry layout, on a rebuilt view too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChatActivityTest {

    private lateinit var server: ApiServer

    private fun call(path: String) = JSONObject(URL(server.baseUrl() + path).readText())

    @Before
    fun signIn() {
        server = ApiServer.start(0)
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val phone = "13900139000"
        call("login/sendVerificationCode?mobile=$phone")
        val token = call("login/getToken?phoneNo=$phone&verificationCode=${server.lastSmsCode(phone)}")
            .getJSONObject("result").getString("token")
        AppData.getInstance().setToken(token)
        AppData.getInstance().setMobile(phone)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun textGoesOutAndTheAgentReplies() {
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        waitFor("the greeting") { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as ChatAdapter
        val send = activity.findViewById<Button>(R.id.message_layout_send_btn)!!
        waitFor("the connection") { send.isEnabled }
        assertEquals("已连接", activity.findViewById<TextView>(R.id.chat_page_status_text)!!.text.toString())

        send.performClick()
        assertEquals("请输入要发送的消息", ShadowToast.getTextOfLatestToast())

        val before = adapter.data.size
        activity.findViewById<EditText>(R.id.message_layout_edit_text)!!.setText("怎么查流量")
        send.performClick()
        waitFor("the reply") { adapter.data.size >= before + 2 }
        assertEquals("<p>怎么查流量</p>", adapter.data[before].message)
        assertEquals(1, adapter.data[before].itemType)
        assertEquals(0, adapter.data[before + 1].itemType)

        // the emoji panel shows its grid, and a tapped emoji goes into the field
        activity.findViewById<android.view.View>(R.id.message_layout_emotion_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val emotions = activity.findViewById<RecyclerView>(R.id.emotion_layout_rv)!!
        emotions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("[666]", activity.findViewById<EditText>(R.id.message_layout_edit_text)!!.text.toString())
    }

    @Test
    fun aRebuiltViewShowsTheRetryLayout() {
        server.stop()
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val chat = fragments.findFragmentById(R.id.chat_fragment)!!
        val retry = { chat.view?.findViewById<android.view.View>(R.id.status_layout_manager_bt_status_error_click) }
        waitFor("the retry layout") { retry() != null }

        // detach and attach again: the fragment lives on, its view is built anew and queries again
        fragments.beginTransaction().detach(chat).commitNow()
        fragments.beginTransaction().attach(chat).commitNow()
        waitFor("the retry layout on the new view") { retry() != null }
    }
}
