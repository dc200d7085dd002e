/*
 * Runs two bind-card journeys from home on a freshly reset shared ApiServer. One tries an empty
 * and an unknown card number before a known one; the other uses a card that brings the operator's
 * tip and a timed confirmation. Both reach BindCardActivity through tv_buy after logging in,
 * because the account starts with no card. The trace helper reads a stack trace extra from the
 * current page's intent and appends it to failure messages, so a crash page shows its cause.
 */
package com.talmefen.app.home

import android.widget.TextView
import com.talmefen.app.host.AppHost
import com.talmefen.app.host.logIn
import com.talmefen.app.host.throughTermsAndGuide
import com.talmefen.stub.server.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/** With no card, "buy data" on home opens the bind page; binding a card lists it on home. */
@RunWith(RobolectricTestRunner::class)
class BindCardFromHomeTest {
    /**
     * The host is built for each test instance, and reset clears the shared server so that
     * accounts and cards bound by earlier tests do not carry over.
     */
    private val host = AppHost(ApiServer.shared().apply { reset() }).pointAppAtServer()

    private fun name() = host.current!!.javaClass.simpleName

    private fun trace() = host.current!!.intent.getStringExtra("com.talmefen.app.base.crash.EXTRA_STACK_TRACE") ?: ""

    @Test
    fun bindFromHomeRefusesEmptyAndUnknownThenListsTheCard() {
        host.launch().throughTermsAndGuide().logIn("13800000061")
        // settle gives home time to load before tv_buy is tapped.
        host.settle(3000)
        host.tap("tv_buy")
        assertEquals(host.screen() + trace(), "BindCardActivity", name())

        host.tap("bind_card")
        assertEquals(host.screen(), "请输入卡号", ShadowToast.getTextOfLatestToast())
        assertEquals("BindCardActivity", name())

        host.type("iccid_input", "89860012345678909999")
        host.tap("bind_card")
        host.settle(1500)
        assertEquals(host.screen() + trace(), "卡号不存在，请核对后重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals("BindCardActivity", name())

        host.type("iccid_input", "89860012345678900011")
        host.tap("bind_card")
        host.settle(3000)
        assertEquals(host.screen() + trace(), "MainActivity", name())
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        val shown = (host.find("tv_cardnum") as TextView).text.toString()
        // contains is used, so other text shown around the number does not break the check.
        assertTrue(host.screen(), shown.contains("8986001234567890001"))
    }

    @Test
    fun broadcastCardBindsAfterTheOperatorTipAndTheTimedConfirm() {
        ShadowBuild.setBrand("OPPO") // the operator's tip is asked for on OPPO, vivo, Xiaomi and Honor phones
        host.launch().throughTermsAndGuide().logIn("13800000062")
        host.settle(3000)
        host.tap("tv_buy")
        host.type("iccid_input", "89860012345678950001") // the stand-in's CRATN card
        host.tap("bind_card")
        host.settle(1500)
        assertTrue(host.screen(), host.screen().contains("该卡为中国广电卡"))
        host.tap("继续绑卡")
        assertTrue(host.screen(), host.screen().contains("请确认卡号与卡片背面一致"))
        val sure = host.find("tv_sure")!!
        assertFalse(host.screen(), sure.isEnabled) // it counts down first
        // The confirm button is polled for up to twenty seconds of wall-clock time, settling half
        // a second at a time. If it never enables, the label assertion below fails.
        val end = System.currentTimeMillis() + 20_000
        while (!sure.isEnabled && System.currentTimeMillis() < end) host.settle(500)
        assertEquals(host.screen(), "确认", (sure as TextView).text.toString())
        host.tap("确认")
        host.settle(3000)
        assertEquals(host.screen() + trace(), "MainActivity", name())
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
    }
}
