package com.talmefen.app.personal

import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.push.bean.MessageNotificationBody
import com.talmefen.app.push.repository.MessageRepository
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.stub.server.ApiServer
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Notification settings against the server stand-in: settings saved for the signed-in phone come
 * back when the settings page loads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MessageSettingTest {

    @Test
    fun savedSettingsComeBack() = runBlocking {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val phone = "13800000001"
        HttpRequestManger.apiService.getVerificationCode(phone)
        val token = TokenRepository().getToken(phone, server.lastSmsCode(phone))
        assertTrue(token is RepResult.Success)
        AppData.instance.setToken((token as RepResult.Success).data.token!!)

        val repository = MessageRepository()
        val saved = repository.updateMessageConfig(
            MessageNotificationBody(true, false, true, true, false, "5", "80", phone, "1")
        )
        assertTrue(saved is RepResult.Success)
        val config = (repository.getMessageConfig(phone) as RepResult.Success).data
        assertEquals(false, config.expireRemind)
        assertEquals(5, config.expireDays)
        assertEquals(80, config.usagePercent)
    }
}
