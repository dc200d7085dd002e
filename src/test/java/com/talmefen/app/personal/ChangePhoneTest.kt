/*
 * The first test clicks confirm on ChangePhoneActivity with the code left empty, without setting
 * up a server. The second calls the repositories directly inside runBlocking. It resets the stub
 * ApiServer, points the app at it, and signs in the old number with the SMS code the server sent.
 * It then stores the token in AppData before the change-phone calls.
 */
package com.talmefen.app.personal

import android.widget.EditText
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.phone.repository.ChangePhoneRepository
import com.talmefen.app.phone.ui.ChangePhoneActivity
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.stub.server.ApiServer
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Change the bound phone: an empty code is refused on the page, a wrong code by the server; the
 * code sent to the new number changes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChangePhoneTest {

    @Test
    fun emptyCodeIsRefusedOnThePage() {
        val activity = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_old_phone)!!.setText("13800000002")
        activity.findViewById<EditText>(R.id.et_new_phone)!!.setText("13800000003")
        // Both numbers are filled and only the code is empty, so the toast can only come from the
        // empty-code check.
        activity.findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongCodeIsRefusedAndTheSentCodeChangesThePhone() = runBlocking {
        val server = ApiServer.shared()
        server.reset()
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val old = "13800000002"
        val new = "13800000003"
        // The code is requested first so the server has one to return from lastSmsCode.
        HttpRequestManger.apiService.getVerificationCode(old)
        // The cast throws if sign-in failed, which stops the test before any change-phone call.
        val token = TokenRepository().getToken(old, server.lastSmsCode(old)) as RepResult.Success
        AppData.instance.setToken(token.data.token!!)

        val repository = ChangePhoneRepository()
        assertTrue(repository.sendVerificationCode(new) is RepResult.Success)
        val code = server.lastSmsCode(new)
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000, else
        // 000000. For example, a real code of 482913 gives 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        assertTrue(repository.changeBindPhone(old, new, wrong, null, null) is RepResult.Error)
        // The right code still works after a wrong attempt, so a single failure does not use the
        // code up.
        assertTrue(repository.changeBindPhone(old, new, code, null, null) is RepResult.Success)
    }
}
