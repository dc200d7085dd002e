package com.talmefen.app.home.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** No flow left leads to the package list; the replace-card prompt to customer service. */
@RunWith(RobolectricTestRunner::class)
class NoFlowPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun usedUpPackageOffersThePackageList() {
        // the 10 GB add-on of this card is used up
        val host = homeWithPopups("13800000075", "89860012345678900044")
        assertTrue(host.seen, host.seen.contains("您的套餐流量已用完"))
        host.tap("rl_follow")
        assertEquals(host.seen, "OrderPackageNewActivity", host.page)
    }

    @Test
    fun replaceCardPromptReachesCustomerService() {
        // the stand-in's card carrying the replace-card pop-up (type 4)
        val host = homeWithPopups("13800000076", "89860012345678930004")
        assertTrue(host.seen, host.seen.contains("该卡已停用，请更换主卡") && !host.seen.contains("#tv_title \"切换卡片\""))
        host.tap("联系客服")
        assertEquals(host.seen, "ChatActivity", host.page)
    }
}
