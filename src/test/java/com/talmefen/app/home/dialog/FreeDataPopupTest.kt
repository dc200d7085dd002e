package com.talmefen.app.home.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 20: free data is claimed on home; trial data for sale leads to the order page. */
@RunWith(RobolectricTestRunner::class)
class FreeDataPopupTest {

    @After
    fun leave() = closeHome()

    private fun offer(type: String, price: String, button: String) = mapOf("popOperateType" to type,
        "experiencePackageId" to "P2001", "experienceAgentPackageId" to "AP2001", "packageName" to "加油包10G",
        "cmeFlowCount" to "10", "salePrice" to price, "operatorName" to "中国移动", "popBtnName" to button)

    @Test
    fun freeDataIsClaimedAndNotOfferedAgain() {
        val host = homeWithPopups("13800000077", "89860012345678900011", offer("9", "0", "立即领取"))
        assertTrue(host.seen, host.seen.contains("加油包10G"))
        host.tap("coupon_collection_buy")
        assertEquals(host.seen, "领取成功", ShadowToast.getTextOfLatestToast())
        host.settle(3000)
        assertNull(host.seen, host.find("coupon_collection_buy"))
    }

    @Test
    fun trialDataForSaleOpensTheOrderPage() {
        val host = homeWithPopups("13800000078", "89860012345678900011", offer("10", "1.00", "立即购买"))
        host.tap("coupon_collection_buy")
        assertEquals(host.seen, "SureOrderActivity", host.page)
    }
}
