package com.talmefen.app.home.dialog

import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The auto-renew tip and the card notice, from the card's own state. */
@RunWith(RobolectricTestRunner::class)
class CardNoticePopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun autoRenewedPreChargePackageEndingSoonTellsTheRenewalDay() {
        // its package ends in two days and is ordered again at 00:00 the day after
        val host = homeWithPopups("13800000092", "89860012345678900024")
        val day = LocalDate.now().plusDays(3).toString()
        assertTrue(host.seen, host.seen.contains(day + "是此预充卡的购买套餐日"))
        host.tap("关闭")
        assertNull(host.seen, host.find("content_text"))
    }

    @Test
    fun endedPackageNoticeShowsOnceUntilClosed() {
        val host = homeWithPopups("13800000093", "89860012345678900026")
        assertTrue(host.seen, host.seen.contains("温馨提示"))
        val page = shadowOf(host.find("content_tips") as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("您的套餐已于" + LocalDate.now().minusDays(3) + "到期"))
        host.tap("关闭")
        assertNull(host.seen, host.find("content_tips"))

        // home loads again: the notice closed stays closed
        host.tap("navigation_mine")
        host.tap("navigation_home")
        host.settle(3000)
        assertNull(host.seen, host.find("content_tips"))
    }
}
