/*
 * Binds device T80000000008, opens the rebind page from the Mine tab and checks that it is
 * prefilled with the shipped replacement's number. A wrong new number is then refused and the page
 * stays open. The shipped number succeeds, and the new number then shows on home.
 */
package com.talmefen.app.device

import com.talmefen.app.home.dialog.page
import com.talmefen.app.home.dialog.seen
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import com.talmefen.app.personal.wallet.mineTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After-sales shipped a new device for the user's exchange; the user re-binds to it from Mine. */
@RunWith(RobolectricTestRunner::class)
class DeviceRebindTest {

    /**
     * Shared setup that ends on the rebind page, having checked the prefilled new number and the
     * hints of both fields.
     */
    private fun changePageAfterShipping(phone: String): AppHost {
        val host = loggedIn(phone)
        host.until("home without a card") { host.find("未绑卡") != null }
        host.tap("tv_buy")
        host.type("iccid_input", "T80000000008") // the stand-in's device whose replacement T80000000009 shipped
        host.tap("bind_card")
        host.until("home") { host.page == "MainActivity" }
        host.mineTab()
        host.until("the mine tab's tiles") { host.find("设备换绑") != null }
        host.tap("设备换绑")
        // Waits on the field's text itself, so the page's data has arrived before the checks
        // below.
        host.until("the shipped device") { (host.find("new_iccid") as? android.widget.TextView)?.text?.toString() == "T80000000009" }
        assertEquals(host.seen, "ChangeDeviceActivity", host.page)
        assertEquals("T80000000009", (host.find("new_iccid") as android.widget.TextView).text.toString())
        assertEquals(listOf("请输入原设备SN", "请输入新设备SN"), listOf("old_iccid", "new_iccid").map { (host.find(it) as android.widget.TextView).hint.toString() })
        return host
    }

    @Test
    fun theShippedDeviceReplacesTheOldOneAndNoOtherIsTaken() {
        val host = changePageAfterShipping("13800000098")
        // A device number other than the shipped one must be refused with a toast while the page
        // stays open.
        host.type("new_iccid", "T80000000003")
        host.tap("replace_card")
        host.until("the refusal") { host.seen.contains("toast: 新设备号与换货单不符") }
        assertTrue(host.seen, host.seen.contains("toast: 新设备号与换货单不符"))
        assertEquals(host.seen, "ChangeDeviceActivity", host.page)

        host.type("new_iccid", "T80000000009")
        host.tap("replace_card")
        host.until("the rebind") { host.seen.contains("toast: 换绑设备成功") }
        assertTrue(host.seen, host.seen.contains("toast: 换绑设备成功"))
        // Home is reached through the bottom tab rather than by going back.
        host.tap("navigation_home")
        host.until("the new device's home") { host.seen.contains("SN：T80000000009") }
        assertTrue(host.seen, host.seen.contains("SN：T80000000009"))
    }
}
