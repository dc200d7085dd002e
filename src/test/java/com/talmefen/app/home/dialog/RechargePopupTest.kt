package com.talmefen.app.home.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recharge prompts on home lead to the recharge page. */
@RunWith(RobolectricTestRunner::class)
class RechargePopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun rechargePopupOpensTheRechargePage() {
        // the stand-in's card carrying the recharge pop-up (type 1)
        val host = homeWithPopups("13800000073", "89860012345678930001")
        assertTrue(host.seen, host.seen.contains("您的余额不足，请及时充值"))
        host.tap("去充值")
        assertEquals(host.seen, "PreCardRechargeActivity", host.page)
    }

    @Test
    fun preChargeCardShortOfItsRenewalOffersRecharge() {
        // 58.00 on the card, its 100G package renews at 59.00
        val host = homeWithPopups("13800000074", "89860012345678900022")
        assertTrue(host.seen, host.seen.contains("余额不足，请先充值"))
        // the centred pop-up spans most of the screen's width, so 去充值 is not cut off
        assertTrue(host.seen, host.find("去充值")!!.rootView.width > host.roots()[0].width / 2)
        host.tap("去充值")
        assertEquals(host.seen, "PreCardRechargeActivity", host.page)
    }
}
