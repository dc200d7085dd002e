package com.talmefen.app.personal

import android.app.Application
import com.milarix.basemvvm.base.Ktx
import com.talmefen.app.push.UmengManager
import com.talmefen.app.utils.MmkvUtil
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * Push registration: the device token that registration hands back is kept under
 * "umeng_device_token", the key the home and settings view models report to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UmengManagerTest {

    @Test
    fun registrationTokenIsKeptForReporting() {
        val app = RuntimeEnvironment.getApplication()
        Ktx.init(app)
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv")
        UmengManager.initPush()
        shadowOf(Looper.getMainLooper()).idle()

        val token = PushAgent.getInstance(app).registrationId
        assertTrue(token.isNotEmpty())
        assertEquals(token, MmkvUtil.decodeString(UmengManager.DEVICE_TOKEN_KEY))
    }
}
