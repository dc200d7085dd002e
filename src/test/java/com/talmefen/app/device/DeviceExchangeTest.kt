package com.talmefen.app.device

import android.graphics.Rect
import com.talmefen.app.home.dialog.seen
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After-sales offers the device an exchange; home shows where to send it, the user gives a reason and a receive address, then sends the request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp") // the start's phone
class DeviceExchangeTest {
    @Test
    fun exchangeRequestShowsTheReturnAddressAndNeedsAReceiveAddress() {
        val host = loggedIn("13800000191")
        host.until("home without a card") { host.find("未绑卡") != null }
        host.tap("tv_buy")
        host.type("iccid_input", "T80000000007") // the stand-in's device offered an exchange
        host.tap("bind_card")
        host.until("the return address") { host.seen.contains("示例路100号") }
        // where to send the old device: the return address after-sales gives
        assertTrue(host.seen, host.seen.contains("售后服务中心") && host.seen.contains("示例路100号"))

        host.tap("reason_for_exchange_wrapper")
        host.until("the reasons") { host.find("设备故障") != null }
        host.tap("设备故障")
        host.tap("dialog_change_device_confirm")
        host.type("tracking_number_et", "SF123456789012")
        host.tap("dialog_device_change_confirm")
        assertTrue(host.seen, host.seen.contains("toast: 请选择新设备收货地址"))

        assertTrue(host.seen, host.seen.contains("设备故障")) // the dialog stays, with the reason kept

        host.tap("dialog_device_change_select")
        assertNull(host.screen(), host.find("选择收货地址") ?: host.find("新增收货地址")) // the new-address form only
        assertTrue(host.find("shopping_area_selected_new_or_edit_address_save")!!.getGlobalVisibleRect(Rect())) // on screen
        host.type("shopping_area_selected_new_or_edit_address_name_et", "张三")
        host.type("shopping_area_selected_new_or_edit_address_phone_num_et", "13800000191")
        host.tap("shopping_area_selected_new_or_edit_address_send_yzm")
        host.until("the SMS code") { host.server.lastSmsCode("13800000191") != null }
        host.type("shopping_area_selected_new_or_edit_address_yzm_et", host.server.lastSmsCode("13800000191"))
        host.tap("shopping_area_selected_new_or_edit_address_select_area")
        host.pick("广东省"); host.pick("深圳市"); host.pick("南山区")
        host.type("shopping_area_selected_new_or_edit_address_full_address_et", "科技园1号")
        host.tap("shopping_area_selected_new_or_edit_address_save")
        host.tap("dialog_device_change_confirm")
        host.until("the exchange order") { host.seen.contains("换货单号：") }
        assertTrue(host.seen, host.seen.contains("换货单号："))
    }
}
