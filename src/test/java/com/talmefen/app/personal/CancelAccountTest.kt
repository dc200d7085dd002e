package com.talmefen.app.personal

import com.talmefen.app.host.bindCard
import com.talmefen.app.host.logIn
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Cancel the account from settings: two confirmations, then the login page; the server forgot the
 * account, so signing in again starts a new one without the card.
 */
@RunWith(RobolectricTestRunner::class)
class CancelAccountTest {
    @Test
    fun cancelledAccountStartsAgainEmpty() {
        val host = loggedIn("13800000022").bindCard("89860012345678900011")
        host.tap("navigation_mine")
        host.tap("设置")
        host.tap("cancellation")
        host.tap("confirm_cancellation")
        host.tap("确认注销")
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertEquals(host.screen(), "LoginActivity", host.current!!.javaClass.simpleName)

        host.logIn("13800000022")
        host.tap("navigation_mine")
        host.tap("personal_fragment_act_img")
        assertEquals(host.screen(), "BindCardActivity", host.current!!.javaClass.simpleName)
    }
}
