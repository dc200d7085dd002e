/*
 * Exercises the logistics query's phone check in three steps: an empty field, a seven-digit number
 * and a full eleven-digit number. The first two keep the query page open and show different
 * toasts. Only the full number opens the list, which stays empty for this user.
 */
package com.talmefen.app.shopping

import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the Mine tab: the phone number is checked first; a number without mall orders lists none. */
@RunWith(RobolectricTestRunner::class)
class LogisticsQueryTest {
    @Test
    fun phoneIsCheckedThenItsOrdersAreListed() {
        val host = loggedIn("13800000034")
        host.tap("navigation_mine")
        host.tap("物流查询")
        assertEquals("LogisticsActivity", host.current!!.javaClass.simpleName)
        host.tap("activity_logistics_v1")
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast())
        // Seven digits is too short, so it gets the format toast rather than the empty-field
        // toast.
        host.type("logistics_input_view", "1380000")
        host.tap("activity_logistics_v1")
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast())
        assertEquals("LogisticsActivity", host.current!!.javaClass.simpleName)

        host.type("logistics_input_view", "13800000034")
        host.tap("activity_logistics_v1")
        assertEquals("LogisticsListActivity", host.current!!.javaClass.simpleName)
        assertNull(host.screen(), host.find("item_logistics_order_num"))
    }
}
