package com.talmefen.app.home.dialog

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notices show in turn; a read refund notice is closed on the server and not shown again. */
@RunWith(RobolectricTestRunner::class)
class NoticePopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun noticesShowInTurnAndAReadRefundNoticeStaysClosed() {
        val host = homeWithPopups("13800000079", "89860012345678900011",
            mapOf("popOperateType" to "100", "popText" to "系统将于今晚升级", "popBtnName" to "知道了"),
            mapOf("popOperateType" to "21", "popText" to "您的退款已原路退回", "popBtnName" to "我知道了", "leaveMessageId" to "RF1"))
        assertTrue(host.seen, host.seen.contains("系统将于今晚升级"))
        host.tap("知道了")
        assertTrue(host.seen, host.seen.contains("您的退款已原路退回"))
        host.tap("我知道了")
        assertFalse(host.seen, host.seen.contains("您的退款已原路退回"))

        // back on home from another tab, home loads again
        host.tap("navigation_mine")
        host.tap("navigation_home")
        host.settle(3000)
        assertTrue(host.seen, host.seen.contains("系统将于今晚升级"))
        host.tap("知道了")
        assertFalse(host.seen, host.seen.contains("您的退款已原路退回"))
    }
}
