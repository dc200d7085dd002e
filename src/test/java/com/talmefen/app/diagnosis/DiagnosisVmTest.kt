/*
 * Tests DiagnosisVm directly, without screens: one performDiagnosis run for a card that is not
 * real-named, and the five-minute block on one-click repair, whose last time is kept in
 * OneClickDataStore. A DiagnosisRepository is assigned only in the tests that expect a request.
 * Results arrive as values holding a page state and a bean, and each test waits on the main looper
 * until the value it reads reaches SUCCESS.
 */
package com.talmefen.app.diagnosis

import android.app.Application
import com.talmefen.app.device.DeviceTestServer
import com.talmefen.app.diagnosis.ds.OneClickDataStore
import com.talmefen.app.diagnosis.repository.DiagnosisRepository
import com.talmefen.app.diagnosis.vm.DiagnosisVm
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiagnosisVmTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun checksThatFailAreCountedAndShownNotPassed() {
        val server = DeviceTestServer.signedInWithDevice()
        // a card of the stand-in that is not real-named yet
        val iccid = "89860012345678900033"
        DeviceTestServer.bindCard(server, iccid)
        // DiagnosisVm() alone has no repository, so one is set right after construction.
        val vm = DiagnosisVm().apply { repository = DiagnosisRepository() }
        vm.performDiagnosis(iccid)
        // The six row states are read with !! once abnormalNum reaches SUCCESS, so the test needs
        // all of them to be set by then.
        DeviceTestServer.waitFor { vm.abnormalNum.value?.pageState == PageState.SUCCESS }

        val realName = vm.diagnosisRnsUiState.value!!.bean
        assertFalse(realName.isNormal)
        assertEquals("未实名", realName.statusDesc)
        val rows = listOf(
            realName, vm.diagnosisOrderInfoUiState.value!!.bean, vm.diagnosisOrderExeUiState.value!!.bean,
            vm.diagnosisCardStatusUiState.value!!.bean, vm.diagnosisImeiIdentifyUiState.value!!.bean,
            vm.diagnosisImeiChangedUiState.value!!.bean
        )
        // The expected count comes from the six beans rather than a fixed number: if only the
        // real-name row is abnormal, it must be 1.
        assertEquals(rows.count { !it.isNormal }, vm.abnormalNum.value!!.bean)
    }

    @Test
    fun repairWithinFiveMinutesOfTheLastOneIsNotSentAgain() {
        // A saved time one minute before now puts the last repair inside the five-minute window.
        runBlocking { OneClickDataStore.saveTime(context, (System.currentTimeMillis() - 60_000).toString()) }
        // no repository: a request would fail the test
        val vm = DiagnosisVm()
        vm.doOneClickRepair(context, DeviceTestServer.SN)
        DeviceTestServer.waitFor { vm.oneClickRepairResult.value?.inFiveMinutes == true }
        assertEquals(PageState.SUCCESS, vm.oneClickRepairResult.value!!.pageState)
    }

    @Test
    fun repairAfterFiveMinutesIsSentAndRestartsTheBlock() {
        DeviceTestServer.signedInWithDevice()
        val before = System.currentTimeMillis()
        // Six minutes before now is past the five-minute window, so the repair is sent and should
        // overwrite the saved time with one taken at or after before.
        runBlocking { OneClickDataStore.saveTime(context, (before - 6 * 60_000).toString()) }
        val vm = DiagnosisVm().apply { repository = DiagnosisRepository() }
        vm.doOneClickRepair(context, DeviceTestServer.SN)
        // the time is saved before the result is posted: wait for the result, then read the time
        DeviceTestServer.waitFor { vm.oneClickRepairResult.value?.pageState == PageState.SUCCESS }
        // A missing or unparsable saved time counts as 0, which fails the check.
        assertTrue((runBlocking { OneClickDataStore.readTime(context) }.toLongOrNull() ?: 0) >= before)
        assertFalse(vm.oneClickRepairResult.value!!.inFiveMinutes)
    }
}
