package com.talmefen.app.login

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.talmefen.app.R
import com.talmefen.app.StartTestSupport.server
import com.talmefen.app.StartTestSupport.waitFor
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.main.MainActivity
import com.talmefen.app.utils.CacheUtil
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login with the SMS code the server issued opens the main screen; a wrong code or an empty phone does not. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val phone = "13800000000"
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = server()
        CacheUtil.termsAgreement = true
    }

    private fun requestCode(activity: LoginActivity) {
        activity.findViewById<EditText>(R.id.login_user)!!.setText(phone)
        activity.findViewById<Button>(R.id.get_verification_code)!!.performClick()
        waitFor("the SMS code") { server.lastSmsCode(phone) != null }
    }

    private fun login(activity: LoginActivity, code: String) {
        activity.findViewById<EditText>(R.id.login_sms_et)!!.setText(code)
        activity.findViewById<CheckBox>(R.id.cb_agree_agreement)!!.isChecked = true
        activity.findViewById<Button>(R.id.tv_login)!!.performClick()
    }

    @Test
    fun serverCodeOpensMainScreen() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        requestCode(activity)
        login(activity, server.lastSmsCode(phone))
        var started: Intent? = null
        waitFor("MainActivity") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(MmkvUtil.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun wrongCodeShowsServerErrorAndStays() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        requestCode(activity)
        val wrong = if (server.lastSmsCode(phone) == "000000") "111111" else "000000"
        ShadowToast.reset()
        login(activity, wrong)
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyPhoneIsRefused() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.get_verification_code)!!.performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertNull(server.lastSmsCode(""))
    }
}
