package com.talmefen.app.home.dialog

import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 29: a device whose exchange after-sales approved offers the transfer pop-up on home. */
@RunWith(RobolectricTestRunner::class)
class DeviceTransferPopupTest {

    @After
    fun leave() = closeHome()

    @Test
    fun transferAsksForTheReasonThenTheReceiveAddress() {
        val host = loggedIn("13800000094").tracked()
        host.server.approveDeviceExchange("T80000000001")
        host.bindCard("T80000000001")
        host.tap("navigation_home")
        host.settle(3000)
        // the old device goes back to the after-sales address
        assertTrue(host.seen, host.seen.contains("广东省深圳市南山区示例路100号"))
        host.tap("dialog_device_change_confirm")
        assertTrue(host.seen, host.seen.contains("toast: 请选择换货原因"))

        host.tap("reason_for_exchange_wrapper")
        host.tap("设备故障")
        host.tap("dialog_change_device_confirm")
        assertTrue(host.seen, host.find("reason_for_exchange_value").let { it is android.widget.TextView && it.text == "设备故障" })
        host.tap("dialog_device_change_confirm") // the user has no default address yet
        assertTrue(host.seen, host.seen.contains("toast: 请选择新设备收货地址"))
    }
}
