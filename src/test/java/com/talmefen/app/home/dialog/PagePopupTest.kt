package com.talmefen.app.home.dialog

import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 24 and 29: ACW set-up and Xizang order pop-ups open their pages. */
@RunWith(RobolectricTestRunner::class)
class PagePopupTest {

    @After
    fun leave() = closeHome()

    private fun popupLeadsTo(phone: String, popup: Map<String, Any?>, page: String) {
        val host = homeWithPopups(phone, "89860012345678900011", popup)
        host.tap(popup["popBtnName"] as String)
        assertEquals(host.seen, page, host.page)
    }

    @Test
    fun acwPowerOnStepsNotDoneOpenThePowerOnPage() = popupLeadsTo("13800000082", mapOf("popOperateType" to "25",
        "popText" to "您的设备尚未完成开机设置", "popBtnName" to "去设置", "addressClick" to 0, "powerClick" to 1), "ACWPowerOnPage")

    @Test
    fun acwQueuedOpensTheDeviceInitPage() = popupLeadsTo("13800000083", mapOf("popOperateType" to "26",
        "popText" to "您的设备正在排队初始化", "popBtnName" to "查看进度"), "ACWDeviceInitPage")

    @Test
    fun xizangOrderOpensTheOrderPage() = popupLeadsTo("13800000084", mapOf("popOperateType" to "7",
        "popText" to "您有一笔西藏订单待完善资料", "popBtnName" to "去完善"), "XzOrderActivity")
}
