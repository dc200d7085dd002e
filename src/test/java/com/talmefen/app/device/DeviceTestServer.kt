package com.talmefen.app.device

import com.google.gson.JsonParser
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.stub.server.ApiServer
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test support: the server stand-in with a user who signed in and bound its device, and the app
 * pointed at it through its own debug server setting.
 */
object DeviceTestServer {
    const val SN = "T80000000001"
    private const val PHONE = "13800000009"

    fun signedInWithDevice(): ApiServer {
        val app = RuntimeEnvironment.getApplication()
        MyApplication.context = app
        MMKV.initialize(File(app.filesDir, "mmkv").path)
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        post(server, "login/sendVerificationCode", """{"mobile":"$PHONE"}""", null)
        val code = server.lastSmsCode(PHONE)
        val login = post(server, "login/getToken", """{"phoneNo":"$PHONE","verificationCode":"$code"}""", null)
        val token = JsonParser.parseString(login).asJsonObject["result"].asJsonObject["token"].asString
        post(server, "device/bind", """{"sn":"$SN"}""", token)
        AppData.instance.setToken(token)
        AppData.instance.realNameIccid = SN
        this.token = token
        return server
    }

    private var token: String? = null

    /** Binds one of the stand-in's cards to the signed-in user as well. */
    fun bindCard(server: ApiServer, iccid: String) {
        post(server, "card/bind", """{"iccid":"$iccid"}""", token)
    }

    private fun post(server: ApiServer, path: String, json: String, token: String?): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("token", token)
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** Runs the main looper until the condition holds (the app's coroutines answer on it). */
    fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
