/*
 * Logs a new user in, binds device T80000000006 from the empty home and waits for its two
 * experience offers, then checks each of them. Claiming the free one brings no buy pop-up and
 * removes every offer. Buying the paid one opens the order page with its price.
 */
package com.talmefen.app.device

import com.talmefen.app.home.dialog.page
import com.talmefen.app.home.dialog.seen
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A device without a package is offered experience packages on its home: one free to claim, one to buy. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // both offers fit on the screen
class DeviceExperienceTest {

    private fun homeOfDeviceWithOffers(phone: String): AppHost {
        val host = loggedIn(phone)
        host.until("home without a card") { host.find("未绑卡") != null }
        host.tap("tv_buy")
        host.type("iccid_input", "T80000000006")
        host.tap("bind_card")
        // Waits for both offer titles to appear on home after the bind; the assert then repeats
        // the check with the screen text as its message.
        host.until("the offers") { host.seen.contains("体验包·加油包10G") && host.seen.contains("体验包·月享30G") }
        assertTrue(host.seen, host.seen.contains("体验包·加油包10G") && host.seen.contains("体验包·月享30G"))
        return host
    }

    @Test
    fun theFreeOneIsClaimedAndNotOfferedAgain() {
        val host = homeOfDeviceWithOffers("13800000096")
        host.tap("item_multi_experience_free")
        // Settling first gives a buy pop-up time to show, so the later check that no buy text was
        // seen means something.
        host.settle(5000) // time for a buy pop-up that must not come
        host.until("the claim") { host.seen.contains("toast: 领取成功") && !host.seen.contains("体验包·") }
        assertTrue(host.seen, host.seen.contains("toast: 领取成功"))
        assertFalse(host.seen, host.seen.contains("体验包·"))
        assertFalse(host.seen, host.seen.contains("购买套餐"))
    }

    @Test
    fun thePaidOneOpensItsOrderAtTheOfferPrice() {
        val host = homeOfDeviceWithOffers("13800000097")
        host.tap("item_multi_experience_buy")
        host.until("the order page") { host.page == "SureOrderActivity" }
        assertEquals(host.seen, "SureOrderActivity", host.page)
        assertTrue(host.seen, host.seen.contains("19.9"))
    }
}
