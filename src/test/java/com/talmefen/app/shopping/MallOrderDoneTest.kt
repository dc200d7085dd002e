package com.talmefen.app.shopping

import android.widget.TextView
import com.talmefen.app.host.loggedIn
import com.talmefen.app.pay.installPayApp
import com.talmefen.app.pay.returnFromPayApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 15-17: a mall product bought with WeChat to a new address. Back from WeChat, once the order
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
        host.tap("order_confirmation_address_wrapper")
        assertNull(host.screen(), host.find("选择收货地址") ?: host.find("新增收货地址")) // the new-address form only
        host.type("shopping_area_selected_new_or_edit_address_name_et", "张三")
        host.type("shopping_area_selected_new_or_edit_address_phone_num_et", phone)
        host.tap("shopping_area_selected_new_or_edit_address_send_yzm")
        host.type("shopping_area_selected_new_or_edit_address_yzm_et", host.server.lastSmsCode(phone))
        host.tap("shopping_area_selected_new_or_edit_address_select_area")
        host.pick("广东省"); host.pick("深圳市"); host.pick("南山区")
        host.type("shopping_area_selected_new_or_edit_address_full_address_et", "科技园1号")
        host.tap("shopping_area_selected_new_or_edit_address_save")
        assertEquals(host.screen(), "广东省深圳市南山区科技园1号", (host.find("order_confirmation_value") as TextView).text.toString())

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
}
