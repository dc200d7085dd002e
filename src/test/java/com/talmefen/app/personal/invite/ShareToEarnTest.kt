package com.talmefen.app.personal.invite

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Share to earn: the shop's share page shows the reward and its rule; "copy link" copies the user's own share link. */
@RunWith(RobolectricTestRunner::class)
class ShareToEarnTest {
    @Test
    fun shareCopiesTheUsersLink() {
        val host = loggedIn()
        host.tap("navigation_shopping")
        host.tap("shopping_list_share")
        assertEquals("ShareActivity", host.current!!.javaClass.simpleName)
        assertEquals("10.00", (host.find("activity_share_money_value") as TextView).text.toString())
        assertEquals("好友下单成功后奖励自动发放到佣金账户", (host.find("activity_share_rule") as TextView).text.toString())
        // the page's "分享" button (the top bar's title reads "分享" too)
        val buttons = ArrayList<View>()
        host.current!!.window.decorView.findViewsWithText(buttons, "分享", View.FIND_VIEWS_WITH_TEXT)
        buttons.single { it is Button }.performClick()
        host.settle()
        host.tap("share_dialog_link")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = host.current!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val link = clip.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith(host.server.baseUrl() + "share?u="))
    }
}
