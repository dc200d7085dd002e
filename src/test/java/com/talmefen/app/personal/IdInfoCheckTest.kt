package com.talmefen.app.personal

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Promotion ID-photo check: the activity centre's sale promotion first asks for the ID photo
 * (IdInfoActivity); going on without one that passed the check is refused and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class IdInfoCheckTest {
    @Test
    fun promotionAsksForTheIdPhotoFirst() {
        val host = loggedIn("13800000026").bindCard("89860012345678900011")
        host.tap("navigation_mine")
        host.tap("personal_fragment_act_img")
        (host.find("rv") as RecyclerView).scrollToPosition(3) // the user scrolls down to it
        host.settle(500)
        host.tap("实名专享")
        assertEquals(host.screen(), "IdInfoActivity", host.current!!.javaClass.simpleName)
        host.tap("next_button")
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!
        assertEquals("不能参加活动", toast.text.toString())
        assertEquals("PromotionListActivity", host.current!!.javaClass.simpleName)
    }
}
