/*
 * Signs in a number against the stub ApiServer and stores the token in AppData. It then opens
 * SettingActivity, clicks logout and confirms in the dialog. It polls until an activity starts,
 * and checks that it is LoginActivity and that the stored token is now empty.
 */
package com.talmefen.app.personal

import android.os.Looper
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.personal.ui.SettingActivity
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.stub.server.ApiServer
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Logout from the settings hub: after confirming, the sign-in is dropped on the server stand-in
 * and in the app, and the login page opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LogoutTest {

    @Test
    fun confirmedLogoutOpensLogin() {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val phone = "13800000007"
        // runBlocking covers only the network sign-in; the activity part runs on the test thread
        // and idles the main looper by hand.
        runBlocking {
            HttpRequestManger.apiService.getVerificationCode(phone)
            val token = TokenRepository().getToken(phone, server.lastSmsCode(phone)) as RepResult.Success
            AppData.instance.setToken(token.data.token!!)
        }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.run_logout)!!.performClick()
        // The confirm button is the right-hand view of the latest dialog, the one opened by the
        // logout click.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_text_pro_right_tv)!!.performClick()

        var started: android.content.Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 s of real time, idling the main looper every 50 ms. nextStartedActivity
        // consumes what it returns, so the first intent found is kept and ends the loop.
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        // After logout the token reads as an empty string, not null.
        assertEquals("", AppData.instance.token)
    }
}
