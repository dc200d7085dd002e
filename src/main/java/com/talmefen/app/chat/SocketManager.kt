/*
 * Keeps one Socket.IO connection to the chat server, opened with query options taken from the
 * ImSettingBean, and turns its events into ChatCallback calls. Each listener reads the event
 * arguments on the client's own thread and parses JSON into ChatItemBean where needed. It then
 * posts the callback to the main looper, so UI code can handle the call directly. Outgoing methods
 * build JSON payloads from the visitor fields of the setting and emit them on named events.
 * Listeners are registered in init, before connect() can be called.
 */
package com.talmefen.app.chat

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.talmefen.app.base.network.HttpConstant
import com.talmefen.app.chat.bean.ChatClassificationItemBean
import com.talmefen.app.chat.bean.ChatItemBean
import com.talmefen.app.chat.bean.ImSettingBean
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SocketManager(val bean: ImSettingBean, val callback: ChatCallback) {

    /**
     * Every listener posts through this handler, because Socket.IO client events are delivered on
     * the client's own thread, not the UI thread.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Created at construction but not opened until connect(). getOptions can read bean here
     * because constructor properties are set before property initializers run.
     */
    private val mSocket: Socket = IO.socket(HttpConstant.imSocketUrl, getOptions())

    private val onConnect = Emitter.Listener {
        mMainHandler.post {
            callback.onConnect()
        }
    }

    private val onDisconnect = Emitter.Listener {
        mMainHandler.post {
            callback.onDisconnect()
        }
    }

    private val onConnectError = Emitter.Listener {
        mMainHandler.post {
            callback.onConnectError()
        }
    }

    /**
     * If the first argument is missing or is not a JSONObject, the event is dropped and no
     * callback fires.
     */
    private val onMessage = Emitter.Listener { os ->
        if(os.isNotEmpty()) {
            val o = os[0]
            if(o is JSONObject) {
                val bean = jsonObjectToBean(o)
                mMainHandler.post {
                    callback.onMessage(bean)
                }
            }
        }
    }

    private val onStatus = Emitter.Listener { os ->
        if(os.isNotEmpty()) {
            val o = os[0]
            if(o is JSONObject) {
                val bean = jsonObjectToBean(o)
                mMainHandler.post {
                    callback.onStatus(bean)
                }
            }
        }
    }

    /**
     * History arrives as the second event argument, and its historyMessagesVO array is converted
     * in order into one list delivered in a single callback.
     */
    private val onHistoryMessage = Emitter.Listener { os ->
        if(os.size >= 2) {
            val o = os[1]
            if(o is JSONObject) {
                val historyMessageJson = o.get("historyMessagesVO")
                if(historyMessageJson is JSONArray) {
                    val list = jsonArrayToList(historyMessageJson)
                    mMainHandler.post {
                        callback.onHistoryMessage(list)
                    }
                }
            }
        }
    }

    private val onSatisfaction = Emitter.Listener {
        mMainHandler.post {
            callback.onSatisfaction()
        }
    }

    private val onAgentStatus = Emitter.Listener { os ->
        if(os.isNotEmpty()) {
            val o = os[0]
            if(o is JSONObject) {
                val bean = jsonObjectToBean(o)
                mMainHandler.post {
                    callback.onAgentStatus(bean)
                }
            }
        }
    }

    /**
     * The revoked message id is expected as a plain string in the first argument, and anything
     * else is ignored.
     */
    private val onMessageRevocation = Emitter.Listener { os ->
        if(os.isNotEmpty()) {
            val o = os[0]
            if(o is String) {
                mMainHandler.post {
                    callback.onMessageRevocation(o)
                }
            }
        }
    }

    private val onChooseQuestionMessage = Emitter.Listener {
        mMainHandler.post {
            callback.onQuestionMessage()
        }
    }

    private val onChooseSkillsMessage = Emitter.Listener {
        mMainHandler.post {
            callback.onChooseSkillsMessage()
        }
    }

    /**
     * These event names must match the ones the server emits; an event with no registered listener
     * is dropped by the emitter.
     */
    init {
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.on("message", onMessage)
        mSocket.on("status", onStatus)
        mSocket.on("history_message", onHistoryMessage)
        mSocket.on("satisfaction", onSatisfaction)
        mSocket.on("message_revocation", onMessageRevocation)
        mSocket.on("agentstatus", onAgentStatus)
        mSocket.on("choice_question_classification", onChooseQuestionMessage)
        mSocket.on("choice_skills_classification", onChooseSkillsMessage)
    }


    private fun getOptions(): IO.Options {
        return IO.Options().apply {
            // Websocket is listed before polling, so connecting starts with websocket, with a 3000
            // ms connection timeout.
            val transArr = arrayOf("websocket", "polling")
            transports = transArr
            timeout = 3000L
            query = bean.getQueryStr()
        }
    }

    fun connected(): Boolean {
        return mSocket.connected()
    }

    fun connect() {
        mSocket.connect()
    }

    fun disconnect() {
        mSocket.disconnect()
    }

    /**
     * One buffer is shared by every send method and cleared before each use, so it only ever holds
     * the message being built.
     */
    private val mStringBuilder by lazy {
        StringBuilder()
    }

    /**
     * Wraps the text in a paragraph tag, so "hi" is sent as "<p>hi</p>". The visitor id is used as
     * client, sender and visitor id, and a null id or nickname becomes an empty string. Empty text
     * sends nothing.
     */
    fun sendMessage(msg: String) {
        if(TextUtils.isEmpty(msg)) return
        mStringBuilder.clear()
        mStringBuilder.append("<p>").append(msg).append("</p>")
        val object1 = JSONObject()
        object1.put("message", mStringBuilder.toString())
        object1.put("appId", "appId")
        object1.put("clientId", bean.visitorId ?: "")
        object1.put("senderId", bean.visitorId ?: "")
        object1.put("nickname", bean.nickname ?: "")
        object1.put("type", "message")
        object1.put("visitorId", bean.visitorId ?: "")
        mSocket.emit("message", object1)
    }

    /**
     * Uses the same fields as a text message plus iccid, but emits on changeCard. The message
     * field is empty because the buffer is cleared and never filled.
     */
    @Throws(JSONException::class)
    fun sendChangeCardMessage(iccid: String) {
        mStringBuilder.clear()
        val object1 = JSONObject()
        object1.put("message", mStringBuilder.toString())
        object1.put("appId", "appId")
        object1.put("clientId", bean.visitorId ?: "")
        object1.put("senderId", bean.visitorId ?: "")
        object1.put("nickname", bean.nickname ?: "")
        object1.put("type", "message")
        object1.put("iccid", iccid)
        object1.put("visitorId", bean.visitorId ?: "")
        mSocket.emit("changeCard", object1)
    }

    /**
     * Reports the visitor's chosen question category, and a null description is sent as an empty
     * string.
     */
    fun sendQuestionMessage(questionDesc: String?) {
        val object1 = JSONObject()
        object1.put("questionClassification", questionDesc ?: "")
        object1.put("visitorId", bean.visitorId ?: "")
        mSocket.emit("visitorChoiceQuestionClassification", object1)
    }

    /**
     * Reports the chosen skill group with its name and auto-reply text, each defaulting to an
     * empty string when null.
     */
    fun sendClassificationMessage(classificationItemBean: ChatClassificationItemBean) {
        val object1 = JSONObject()
        object1.put("visitorId", bean.visitorId ?: "")
        object1.put("skills", classificationItemBean.skills ?: "")
        object1.put("skillsName", classificationItemBean.skillsName ?: "")
        object1.put("automaticReplyMessage", classificationItemBean.automaticReplyMessage ?: "" )
        mSocket.emit("visitorChoiceSkillsEvent", object1)
    }

    /**
     * Sends an image as HTML, so src "a.png" becomes <p><img src="a.png" /></p> on the ordinary
     * message event. An empty src sends nothing.
     */
    fun sendOnlineImageMessage(src: String) {
        if(TextUtils.isEmpty(src)) return
        mStringBuilder.clear()
        mStringBuilder.append("<p><img src=\"")
            .append(src)
            .append("\" /></p>")
        val object1 = JSONObject()
        object1.put("message", mStringBuilder.toString())
        object1.put("appId", "appId")
        object1.put("clientId", bean.visitorId ?: "")
        object1.put("senderId", bean.visitorId ?: "")
        object1.put("nickname", bean.nickname ?: "")
        object1.put("type", "message")
        object1.put("visitorId", bean.visitorId ?: "")
        mSocket.emit("message", object1)
    }

    /**
     * Copies only the listed keys; absent keys become null and questionList is always null. Each
     * present value is cast to String, except timestamp, which is cast to Long.
     */
    private fun jsonObjectToBean(jsonItem: JSONObject): ChatItemBean =
        ChatItemBean(callType = if(jsonItem.has("callType")) jsonItem.get("callType") as String else null,
            message = if(jsonItem.has("message")) jsonItem.get("message") as String else null,
            messageType = if(jsonItem.has("messageType")) jsonItem.get("messageType") as String else null,
            senderNickname = if(jsonItem.has("senderNickname")) jsonItem.get("senderNickname") as String else null,
            headImgUrl = if(jsonItem.has("headImgUrl")) jsonItem.get("headImgUrl") as String else null,
            timestamp = if(jsonItem.has("timestamp")) jsonItem.get("timestamp") as Long else null,
            id = if(jsonItem.has("id")) jsonItem.get("id") as String else null, questionList = null)

    /**
     * Keeps array order, and getJSONObject throws JSONException if any element is not an object,
     * so one bad entry fails the whole history.
     */
    @Throws(JSONException::class)
    private fun jsonArrayToList(jsonArray: JSONArray): List<ChatItemBean> = mutableListOf<ChatItemBean>().apply {
        val length = jsonArray.length()
        for(index in 0 until length) {
            val jsonObject = jsonArray.getJSONObject(index)
            this.add(jsonObjectToBean(jsonObject))
        }
    }
}
