package com.talmefen.app

import android.os.Looper
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Points the app's own debug server setting at the server stand-in, and waits on the main looper. */
object StartTestSupport {

    fun server(): ApiServer {
        val server = ApiServer.shared()
        server.reset()
        MmkvUtil.encode("network_env", DebugEnv.CUSTOM.value)
        MmkvUtil.encode("network_env_custom_url", server.baseUrl())
        return server
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
