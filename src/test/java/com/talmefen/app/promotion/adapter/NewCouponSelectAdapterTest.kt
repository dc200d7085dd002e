/*
 * Unit-tests the coupon adapter's selection rules without launching the app. Five coupons with ids
 * 1 to 5 are loaded together with two combination rules, and then a default selection or a toggled
 * coupon decides which coupons are marked selectable and selected.
 */
package com.talmefen.app.promotion.adapter

import android.app.Application
import com.talmefen.app.promotion.bean.CouponRuleV3VO
import com.talmefen.app.promotion.bean.UsableCouponListV3VO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Coupons combine only as a server rule allows: rules [1,2,3] and [2,4]; coupon 5 is in none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewCouponSelectAdapterTest {

    private fun adapter() = NewCouponSelectAdapter().apply {
        setList((1..5).map { UsableCouponListV3VO(couponId = "$it") })
        setCouponRuleV3VO(mutableListOf(
            CouponRuleV3VO(couponIdList = listOf("1", "2", "3")),
            CouponRuleV3VO(couponIdList = listOf("2", "4"))
        ))
    }

    /**
     * Returns, in adapter order, the ids of the coupons whose flag matches, so the assertions
     * compare ordered lists.
     */
    private fun NewCouponSelectAdapter.ids(pick: (UsableCouponListV3VO) -> Boolean) =
        data.filter(pick).map { it.couponId }

    @Test
    fun preselectedPairLeavesOnlyItsRuleSelectable() {
        val adapter = adapter()
        adapter.setDefaultCouponId("2,4")
        // Coupon 5 is in no rule, and 1 and 3 are not in the rule that holds both 2 and 4, so only
        // 2 and 4 remain selectable.
        assertEquals(listOf("2", "4"), adapter.ids { it.canSelect })
        assertEquals(listOf("2", "4"), adapter.ids { it.selectItem })
    }

    @Test
    fun nothingChosenOffersEveryCouponOfSomeRule() {
        val adapter = adapter()
        adapter.setDefaultCouponId("")
        // Coupon 5 is left out because no rule contains it.
        assertEquals(listOf("1", "2", "3", "4"), adapter.ids { it.canSelect })

        // choosing 1 leaves only the first rule's coupons; un-choosing it offers all again
        adapter.getCanSelectList(adapter.data[0])
        assertEquals(setOf("1", "2", "3"), adapter.selectSet)
        // Calling getCanSelectList with the same item a second time un-chooses it.
        adapter.getCanSelectList(adapter.data[0])
        assertEquals(setOf("1", "2", "3", "4"), adapter.selectSet)
    }
}
