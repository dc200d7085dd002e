package com.talmefen.app.pay

import android.webkit.WebView
import com.talmefen.app.host.bindCard
import com.talmefen.app.host.loggedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the operators' web cashier on, a WeChat package order opens the cashier page in
 * the app; the user opens it in the browser, comes back and says "paid"; the order page then
 * asks the server, which still has the order unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class WebCashierTest {
    @Test
    fun cashierPageThenStatusQueryOnReturn() {
        val host = loggedIn("13800000035").bindCard("89860012345678900011")
        host.server.setWebCashier(true)
        host.tap("tv_buy")
        host.tap("item_data_package_container")
        host.tap("cb_agree_agreement")
        host.tap("pay_button")
        host.until("the cashier page") { host.current?.javaClass?.simpleName == "PayWebIntermediaryActivity" }
        val url = host.server.baseUrl() + "cashier/" + host.server.orderNumbers().single()
        assertEquals(host.screen(), "PayWebIntermediaryActivity", host.current!!.javaClass.simpleName)
        val web = host.find("webview") as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, url) // the page has loaded

        host.tap("在浏览器打开")
        host.returnFromPayApp()
        host.tap("已支付")
        host.until("the order's status") { host.current?.javaClass?.simpleName == "SureOrderActivity" && latestToast() == "待支付" }
        assertEquals("SureOrderActivity", host.current!!.javaClass.simpleName)
        assertEquals("待支付", latestToast())
    }
}
