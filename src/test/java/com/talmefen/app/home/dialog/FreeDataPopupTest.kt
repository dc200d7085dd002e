package com.talmefen.app.home.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Free data is claimed on home; trial data for sale leads to the order page. */
@RunWith(RobolectricTestRunner::class)
class FreeDataPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun freeDataIsClaimedAndNotOfferedAgain() {
        // the stand-in's card offered free data (type 9)
        val host = homeWithPopups("13800000077", "89860012345678930009")
        assertTrue(host.seen, host.seen.contains("加油包10G"))
        host.tap("coupon_collection_buy")
        assertEquals(host.seen, "领取成功", ShadowToast.getTextOfLatestToast())
        host.settle(3000)
        assertNull(host.seen, host.find("coupon_collection_buy"))
    }

    @Test
    fun trialDataForSaleOpensTheOrderPage() {
        // the stand-in's card offered trial data for sale (type 10)
        val host = homeWithPopups("13800000078", "89860012345678930010")
        host.tap("coupon_collection_buy")
        assertEquals(host.seen, "SureOrderActivity", host.page)
    }
}
