/*
 * Tests the Xizang card order form against an ApiServer started before and stopped after each
 * test. Setup points the app at that server and signs in over plain HTTP with the server's SMS
 * code. It stores the token and phone in AppData so the activity's own requests carry them. The
 * test fills the form one field at a time, checking which toast the next button gives, and finally
 * expects the upload page to open.
 */
package com.talmefen.app.chat.xizang

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnv
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.xizang.XzOrderActivity
import com.talmefen.app.xizang.XzUploadImgActivity
import com.talmefen.stub.server.ApiServer
import org.jaaksi.pickerview.picker.OptionPicker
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

/** Xizang card order form: each missing field is refused in the form's order; a full form is pre-submitted and the ID upload opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class XzOrderTest {

    private lateinit var server: ApiServer

    @Before
    fun signIn() {
        server = ApiServer.start(0)
        DebugEnvMgr.saveEnv(DebugEnv.CUSTOM)
        DebugEnvMgr.saveCustomUrl(server.baseUrl())
        val phone = "13700137000"
        URL(server.baseUrl() + "login/sendVerificationCode?mobile=$phone").readText()
        // The token request uses the code the server recorded for the phone, and the token is read
        // from result.token of the JSON reply.
        val token = JSONObject(URL(server.baseUrl() + "login/getToken?phoneNo=$phone&verificationCode=${server.lastSmsCode(phone)}").readText())
            .getJSONObject("result").getString("token")
        AppData.getInstance().setToken(token)
        AppData.getInstance().setMobile(phone)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Polls every 20 ms and runs pending main-looper work between checks, so results posted to the
     * main thread reach the activity. The assert fails the test once 15 s have passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun missingFieldsAreRefusedThenTheOrderGoesOn() {
        val activity = Robolectric.buildActivity(XzOrderActivity::class.java).setup().get()
        // Waits until the area button is hidden, which the test takes as the page having finished
        // loading before any field is checked.
        waitFor { activity.findViewById<View>(R.id.xz_order_get_area_btn)!!.visibility == View.GONE }
        val next = activity.findViewById<View>(R.id.xz_order_next_step)!!
        assertEquals("下一步", next.findViewById<TextView>(R.id.loading_button_tv)!!.text.toString())
        fun field(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)
        // Taps next and returns the latest toast. Each expected refusal below holds only while
        // every earlier field is filled, since the fields are refused in form order.
        fun refusal(): String? {
            next.performClick()
            return ShadowToast.getTextOfLatestToast()
        }

        field(R.id.xz_order_phone_num_et, "")
        assertEquals("请输入手机号", refusal())
        field(R.id.xz_order_phone_num_et, "13700137000")
        assertEquals("请输入验证码", refusal())
        // The code the server sends to the phone for this form.
        val signInCode = server.lastSmsCode("13700137000")
        activity.findViewById<View>(R.id.xz_order_send_yzm)!!.performClick()
        // The sign-in code is still the last one for this phone, so waiting for a different code
        // confirms that the form's own send reached the server.
        waitFor { server.lastSmsCode("13700137000").let { it != null && it != signInCode } }
        field(R.id.xz_order_yzm_et, server.lastSmsCode("13700137000"))
        assertEquals("请选择地区第一级", refusal())
        // The area picker hands back province, city and county.
        val county = AreaBean("440106", "天河区", null)
        val city = AreaBean("440100", "广州市", mutableListOf(county))
        val province = AreaBean("440000", "广东省", mutableListOf(city))
        // Calls the picker callback directly with a built picker, the selected indices and the
        // three beans, rather than driving the picker view.
        activity.onOptionSelect(OptionPicker.Builder(activity, 3, activity).create(), intArrayOf(1, 0, 0), arrayOf(province, city, county))
        assertEquals("请输入详细地址", refusal())
        field(R.id.xz_order_full_address_et, "天河路1号")
        assertEquals("请输入您的姓名", refusal())
        field(R.id.xz_order_name_et, "张三")
        assertEquals("请输入身份证号", refusal())
        field(R.id.xz_order_sfz_et, "440106199001011234")

        next.performClick()
        // The lambda keeps the intent in started, because Robolectric removes an intent from the
        // started list when nextStartedActivity reads it.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(XzUploadImgActivity::class.java.name, started!!.component?.className)
        // The server's pre-submission number goes on to the upload page.
        assertTrue(started!!.getStringExtra("certificate")!!.startsWith("XZ"))
    }

    /**
     * Holds the intent caught by the wait above for the asserts that follow it.
     */
    private var started: android.content.Intent? = null
}
