/*
 * Binds one card, opens the swap page from the Mine tab, types a new ICCID and replaces the card,
 * then checks the toast, the return to MainActivity and the card number home shows. Both pages
 * show the 20-digit ICCID without its last digit: 89860012345678900011 appears as
 * 8986001234567890001.
 */
package com.talmefen.app.personal.orders

import android.widget.TextView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.wallet.mineTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Orders: "我的" → "更换流量卡" swaps the bound card for a new one, which home then shows. */
@RunWith(RobolectricTestRunner::class)
class SwapCardTest {
    @Test
    fun swapReplacesTheBoundCard() {
        val host = loggedIn().bindCard("89860012345678900011").mineTab()
        host.tap("更换流量卡")
        assertEquals("ChangeFlowCardActivity", host.current!!.javaClass.simpleName)
        // This is the bound ICCID shown without its last digit, 19 characters long.
        assertEquals("8986001234567890001", (host.find("old_iccid") as TextView).text.toString())
        host.type("new_iccid", "89860012345678900033")
        host.tap("replace_card")
        assertEquals("换卡成功", ShadowToast.getTextOfLatestToast())
        assertEquals("MainActivity", host.current!!.javaClass.simpleName)
        // The new card is also shown without its last digit, after the 设备卡号： prefix.
        assertEquals("设备卡号：8986001234567890003", (host.find("tv_cardnum") as TextView).text.toString())
    }
}
