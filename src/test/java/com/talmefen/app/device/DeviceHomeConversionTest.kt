/*
 * Checks the device layer below the UI, under a bare Application. After
 * DeviceTestServer.signedInWithDevice(), the repository's homePage result is checked field by
 * field, including its one pop-up. A static converter is checked on one order and on null. A
 * countdown helper is run once to check what it reports.
 */
package com.talmefen.app.device

import android.app.Application
import com.talmefen.app.device.bean.DeviceOrderBean
import com.talmefen.app.device.helper.ConvertHelper
import com.talmefen.app.device.helper.DeviceCountdownHelper
import com.talmefen.app.device.repository.DeviceCardRepository
import com.milarix.basemvvm.base.result.RepResult
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceHomeConversionTest {

    @Test
    fun deviceHomeBecomesTheHomeBeanWithItsPopups() {
        DeviceTestServer.signedInWithDevice()
        val result = runBlocking { DeviceCardRepository().homePage(DeviceTestServer.SN) }
        // The cast fails the test with a ClassCastException if the repository returns anything
        // other than Success.
        val bean = (result as RepResult.Success).data
        assertEquals(DeviceTestServer.SN, bean.iccid)
        assertEquals("10001", bean.participateCardType)
        assertEquals(8, bean.batteryLevel)
        assertEquals(4, bean.rssiLevel)
        assertEquals("0", bean.clientCount)
        assertEquals("离线", bean.deviceStatusStr)
        // no package bought yet: the buy pop-up, and no real-name pop-up after it
        val popup = bean.popups!!.single()
        assertEquals("2", popup.popOperateType)
        assertEquals("购买套餐", popup.popBtnName)
        assertTrue(popup.popText!!.contains("还未购买套餐"))
    }

    @Test
    fun deviceOrdersBecomeRecordRows() {
        val rows = ConvertHelper.convertOrderList(
            listOf(DeviceOrderBean("2", "支付成功", "P1", "体验包", "c", "p", "2025-01-01", "2025-02-01", "9.9元", "9.9", "NO1"))
        )
        val row = rows.single()
        assertEquals("支付成功", row.payStatusShow)
        assertEquals("体验包", row.packageId)
        assertEquals("2025-01-01", row.startTime)
        assertEquals("2025-02-01", row.endTime)
        assertEquals("9.9", row.realAmountShow)
        // A null list converts to an empty list rather than failing.
        assertTrue(ConvertHelper.convertOrderList(null).isEmpty())
    }

    @Test
    fun aCountdownTheServerDoesNotPollStopsWithoutFinishing() {
        DeviceTestServer.signedInWithDevice()
        val shown = mutableListOf<Boolean>()
        var finished = false
        val helper = DeviceCountdownHelper(object : ViewModel() {},
            { _, need, _, _ -> shown.add(need) }, { _, _ -> }, { finished = true })
        runBlocking { helper.startRequest(DeviceTestServer.SN) }
        // A single report of false and no call to finish mean the helper stopped after one
        // request.
        assertEquals(listOf(false), shown)
        assertFalse(finished)
    }
}
