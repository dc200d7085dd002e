package com.talmefen.app.shopping

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import com.talmefen.app.pay.installPayApp
import com.talmefen.app.pay.returnFromPayApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A mall product bought with WeChat to a new address. Back from WeChat, once the order
 * is paid, the success page opens; its "物流" link tracks the buyer's phone and lists the order.
 */
@RunWith(RobolectricTestRunner::class)
class MallOrderDoneTest {
    @Test
    fun paidMallOrderOpensSuccessThenLogistics() {
        val phone = "13800000031"
        val host = loggedIn(phone)
        host.tap("navigation_shopping")
        host.tap("item_shopping_list_title")
        host.tap("立即购买")
        host.newAddress(phone)

        installPayApp("com.tencent.mm")
        host.tap("order_confirmation_order_submit") // with WeChat, the pay way checked first
        val order = host.server.orderNumbers().singleOrNull() ?: error(host.screen())
        host.server.setOrderPaid(order) // the user pays in WeChat
        host.returnFromPayApp()
        assertEquals(host.screen(), "ShoppingOrderSuccessActivity", host.current!!.javaClass.simpleName)

        host.tap("物流")
        host.type("logistics_input_view", phone)
        host.tap("activity_logistics_v1")
        assertEquals(host.screen(), "LogisticsListActivity", host.current!!.javaClass.simpleName)
        assertEquals(order, (host.find("item_logistics_order_num") as TextView).text.toString())
        assertEquals("待发货", (host.find("item_logistics_status") as TextView).text.toString())
    }

    /** With 支付宝好友代付 (and 微信好友代付) checked, the order opens the pay-for-another page for it. */
    @Test
    fun friendPaysMallOrderOpensPayForAnother() {
        val host = loggedIn("13800000032")
        host.tap("navigation_shopping")
        host.tap("item_shopping_list_title")
        host.tap("立即购买")
        host.newAddress("13800000032")
        for ((way, shown) in listOf("支付宝好友代付" to "支付宝支付", "微信好友代付" to "微信支付")) {
            host.tap(way)
            host.tap("order_confirmation_order_submit")
            host.until("the pay-for-another page") { host.current!!.javaClass.simpleName == "PayForAnotherActivity" }
            host.until("the order's amount") { (host.find("money") as TextView).text == "199.00元" }
            assertEquals(shown, (host.find("pay_way") as TextView).text.toString())
            host.back()
            host.until("the order page again") { host.current!!.javaClass.simpleName == "OrderConfirmationActivity" }
        }
    }

    /** Adds a new address on the order confirmation page (the user has none yet) and picks it. */
    private fun AppHost.newAddress(phone: String) {
        tap("order_confirmation_address_wrapper")
        assertNull(screen(), find("选择收货地址") ?: find("新增收货地址")) // the new-address form only
        type("shopping_area_selected_new_or_edit_address_name_et", "张三")
        type("shopping_area_selected_new_or_edit_address_phone_num_et", phone)
        tap("shopping_area_selected_new_or_edit_address_send_yzm")
        type("shopping_area_selected_new_or_edit_address_yzm_et", server.lastSmsCode(phone))
        tap("shopping_area_selected_new_or_edit_address_select_area")
        pick("广东省"); pick("深圳市"); pick("南山区")
        type("shopping_area_selected_new_or_edit_address_full_address_et", "科技园1号")
        tap("shopping_area_selected_new_or_edit_address_save")
        assertEquals(screen(), "广东省深圳市南山区科技园1号", (find("order_confirmation_value") as TextView).text.toString())
    }
}
