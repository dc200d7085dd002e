/*
 * Checks that the Mine tab's activity image opens the activity centre, and that the first listed
 * activity's title and status match the server's data for the bound card.
 */
package com.talmefen.app.promotion

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With a bound card, "我的" → activities opens the activity centre listing the card's activities. */
@RunWith(RobolectricTestRunner::class)
class ActivityCentreTest {
    @Test
    fun activityCentreListsTheCardsActivities() {
        val host = loggedIn().bindCard("89860012345678900011")
        host.tap("navigation_mine")
        // Unlike the wallet tests, no pull-to-refresh is done first; the tap on the image alone
        // opens the list.
        host.tap("personal_fragment_act_img")
        assertEquals("PromotionListActivity", host.current!!.javaClass.simpleName)
        assertEquals("充值送券", (host.find("title") as TextView).text.toString())
        assertEquals("进行中", (host.find("status") as TextView).text.toString())
    }
}
