/*
 * Tests OrderStatusCacheHelper's single cached pay status. Reads answer only for the order last
 * saved, and only within its lifetime. The helper keeps its state across tests, so each test saves
 * before it reads.
 */
package com.talmefen.app.order.helper

import com.talmefen.app.personal.bean.OrderPayStatuBean
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The pay-status cache answers only for the last saved order, and only for 500 ms. */
class OrderStatusCacheHelperTest {

    @Test
    fun answersTheSameOrderUntilItExpires() {
        val unpaid = OrderPayStatuBean(1, "未支付")
        OrderStatusCacheHelper.saveData("A1", unpaid)
        assertSame(unpaid, OrderStatusCacheHelper.getData("A1"))
        assertNull(OrderStatusCacheHelper.getData("B2"))

        // 550 ms of real sleep passes the 500 ms lifetime with a 50 ms margin. The expiry is
        // measured on the real clock.
        Thread.sleep(550)
        assertNull(OrderStatusCacheHelper.getData("A1"))
    }

    @Test
    fun aNewOrderReplacesTheEntry() {
        OrderStatusCacheHelper.saveData("A1", OrderPayStatuBean(1, "未支付"))
        val paid = OrderPayStatuBean(2, "已支付")
        OrderStatusCacheHelper.saveData("B2", paid)
        // Saving B2 dropped A1's entry, so the cache holds one order at a time.
        assertNull(OrderStatusCacheHelper.getData("A1"))
        assertSame(paid, OrderStatusCacheHelper.getData("B2"))
    }
}
