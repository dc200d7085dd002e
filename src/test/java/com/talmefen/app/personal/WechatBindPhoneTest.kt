package com.talmefen.app.personal

import com.talmefen.app.host.AppHost
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * WeChat sign-in with a WeChat account no phone is bound to: the bind page binds one with its SMS
 * code and opens the main screen; settings then unbind WeChat, after which there is none to unbind.
 */
@RunWith(RobolectricTestRunner::class)
class WechatBindPhoneTest {
    @Test
    fun bindPhoneAfterWechatSignInThenUnbind() {
        val server = ApiServer.shared().apply { reset() }
        val host = AppHost(server).pointAppAtServer().launch().throughTermsAndGuide()
        host.tap("cb_agree_agreement")
        host.tap("wechat_login")
        assertEquals(host.screen(), "BindPhonePage", host.current!!.javaClass.simpleName)

        val phone = "13800000021"
        host.type("login_user", phone)
        host.tap("get_code_button")
        host.type("login_sms_et", "000000".takeIf { it != server.lastSmsCode(phone) } ?: "111111")
        host.tap("tv_login")
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        host.type("login_sms_et", server.lastSmsCode(phone))
        host.tap("tv_login")
        assertEquals(host.screen(), "MainActivity", host.current!!.javaClass.simpleName)

        host.tap("navigation_mine")
        host.tap("设置")
        host.tap("unbind_wechat")
        host.tap("确定")
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        host.tap("unbind_wechat")
        host.tap("确定")
        assertEquals("该账号未绑定微信", ShadowToast.getTextOfLatestToast())
    }
}
