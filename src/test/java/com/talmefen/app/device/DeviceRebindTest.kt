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

/** Job 11: after-sales shipped a new device for the user's exchange; the user re-binds to it from Mine. */
@RunWith(RobolectricTestRunner::class)
class DeviceRebindTest {

    private fun changePageAfterShipping(phone: String): AppHost {
        val host = loggedIn(phone)
        host.settle(3000)
        host.tap("tv_buy")
        host.type("iccid_input", "T80000000008") // the stand-in's device whose replacement T80000000009 shipped
        host.tap("bind_card")
        host.settle(3000)
        host.mineTab()
        host.settle(2000)
        host.tap("设备换绑")
        assertEquals(host.seen, "ChangeDeviceActivity", host.page)
        assertEquals("T80000000009", (host.find("new_iccid") as android.widget.TextView).text.toString())
        assertEquals(listOf("请输入原设备SN", "请输入新设备SN"), listOf("old_iccid", "new_iccid").map { (host.find(it) as android.widget.TextView).hint.toString() })
        return host
    }

    @Test
    fun theShippedDeviceReplacesTheOldOneAndNoOtherIsTaken() {
        val host = changePageAfterShipping("13800000098")
        host.type("new_iccid", "T80000000003")
        host.tap("replace_card")
        host.settle(2000)
        assertTrue(host.seen, host.seen.contains("toast: 新设备号与换货单不符"))
        assertEquals(host.seen, "ChangeDeviceActivity", host.page)

        host.type("new_iccid", "T80000000009")
        host.tap("replace_card")
        host.settle(3000)
        assertTrue(host.seen, host.seen.contains("toast: 换绑设备成功"))
        host.tap("navigation_home")
        host.settle(3000)
        assertTrue(host.seen, host.seen.contains("SN：T80000000009"))
    }
}
