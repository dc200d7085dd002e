package com.talmefen.app.home.dialog

import com.talmefen.app.device.bindEmptyDevice
import com.talmefen.app.device.phoneAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ACW set-up and Xizang order pop-ups open their pages. */
@RunWith(RobolectricTestRunner::class)
class PagePopupTest {

    @After
    fun leave() = closeHome()

    /** Binds [iccid] from home; its pop-up's button [button] opens [page]. */
    private fun popupLeadsTo(phone: String, iccid: String, button: String, page: String, vararg popups: Map<String, Any?>) {
        val host = homeWithPopups(phone, iccid, *popups)
        host.tap(button)
        assertEquals(host.seen, page, host.page)
    }

    @Test
    fun acwPowerOnStepsNotDoneOpenThePowerOnPage() {
        phoneAt(allowed = true)
        // the stand-in's empty device with the power-on pop-up: binding opens the power-on page, the user goes back
        val host = bindEmptyDevice("13800000082", "T80000000012").tracked()
        host.back()
        host.tap("去设置")
        assertEquals(host.seen, "ACWPowerOnPage", host.page)
        assertFalse(host.seen, host.seen.contains("设备号不存在"))
        // powered on: home no longer asks
        host.tap("next_step_btn")
        host.settle(3000)
        assertFalse(host.seen, host.seen.contains("您的设备尚未完成开机设置"))
    }

    @Test
    fun acwQueuedOpensTheDeviceInitPage() = popupLeadsTo("13800000083", "89860012345678900011", "查看进度",
        "ACWDeviceInitPage", mapOf("popOperateType" to "26", "popText" to "您的设备正在排队初始化", "popBtnName" to "查看进度"))

    @Test
    fun xizangOrderOpensTheOrderPage() = popupLeadsTo("13800000084", "89860012345678930007", "去完善",
        "XzOrderActivity")
}
