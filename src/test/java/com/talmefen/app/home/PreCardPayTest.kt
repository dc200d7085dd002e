package com.talmefen.app.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.talmefen.app.R
import com.talmefen.app.home.adapter.PreCardPackageAdapter
import com.talmefen.app.home.bean.VoucherBean
import com.talmefen.app.home.helper.HomeDialogMgrTest
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A pre-charge card's explanation, its package payment, and the success page. */
@RunWith(RobolectricTestRunner::class)
class PreCardPayTest {
    private fun AppHost.text(id: String) = (find(id) as TextView).text.toString()

    private fun AppHost.name() = current!!.javaClass.simpleName

    /** A pre-charge card bound from home, then "购买流量" → the first package (月享30G, 29 元). */
    private fun payPage(phone: String): AppHost {
        val host = loggedIn(phone)
        host.tap("tv_buy")
        host.type("iccid_input", "89860012345678900022")
        host.tap("bind_card")
        host.settle(3000)
        host.tap("预充值说明")
        assertEquals(host.screen(), "预充值金额将在卡片激活后到账。", host.text("content_tips"))
        host.tap("tv_dismiss")
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        assertEquals(host.screen(), "PreCardPayActivity", host.name())
        assertEquals("月享30G", host.text("package_name"))
        assertEquals("29.00元", host.text("package_money"))
        assertNotNull(host.screen(), host.find("去支付")) // the pay button's label before any tap
        return host
    }

    @Test
    fun couponsUnpaidOrderRepayAndClose() {
        val host = payPage("13800000084")
        // balance pay is preselected; with it a coupon can be chosen
        assertEquals(host.screen(), "有1张优惠券可用", host.text("coupon_num"))
        host.tap("coupon_info_rl")
        host.tap("满30减5元券")
        host.tap("finish")
        assertEquals(host.screen(), "5元满30减5元券", host.text("coupon_num"))

        host.tap("wechat_pay")
        assertEquals("有1张优惠券可用", host.text("coupon_num"))
        host.tap("go_pay")
        assertEquals(host.screen(), "(>_>)请先安装微信~", ShadowToast.getTextOfLatestToast())
        assertEquals(1, host.server.orderNumbers().size)

        // the order is still unpaid: paying again offers it for repayment or closing
        host.tap("go_pay")
        assertEquals(host.screen(), "月享30G", host.text("tv_name"))
        host.tap("取消订单")
        // closed, the old order no longer blocks a new one
        host.tap("go_pay")
        assertEquals(2, host.server.orderNumbers().size)
    }

    @Test
    fun aPaidOrderOpensTheSuccessPage() {
        val host = payPage("13800000085")
        host.tap("wechat_pay")
        host.tap("go_pay")
        host.server.setOrderPaid(host.server.orderNumbers().single())
        // back from the wallet app: the page resumes and asks for the order's status
        val page = host.current!!
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(page)
            callActivityOnStop(page)
            callActivityOnRestart(page)
            callActivityOnStart(page)
            callActivityOnResume(page)
        }
        host.settle()
        assertEquals(host.screen(), "BuyOrderPackageSuccessActivity", host.name())
        assertEquals("月享30G", host.text("package_name"))
        host.tap("完成")
        assertEquals(host.screen(), "MainActivity", host.name())
    }

    @Test
    fun anAmountWithoutVoucherShowsItsTotal() {
        val activity = Robolectric.buildActivity(HomeDialogMgrTest.HostActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = PreCardPackageAdapter().apply { setNewInstance(mutableListOf(VoucherBean("p1", "50", null))) }
        list.adapter = adapter
        val holder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("支付50元得50元", holder.getView<TextView>(R.id.tv_voucher_amount).text.toString())
    }
}
