/*
 * Runs a one-second countdown for a device serial and keeps it in step with the server.
 * startRequest fetches countdown data, reports through countdownShowListener whether the popup
 * should show, stores the remaining seconds and starts the timer. Each tick passes the remaining
 * time to timeShowListener and counts it down, and every fifth tick calls request to fetch the
 * data again. stop cancels the timer, hides the popup and may call finishListener. Listeners run
 * in viewModelScope coroutines launched from the timer thread, and writes to mRemainTime are
 * synchronized on the helper.
 */
package com.talmefen.app.device.helper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.device.repository.DeviceCountdownRepository
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class DeviceCountdownHelper(private val vm: ViewModel,
                            private val countdownShowListener: suspend (sn: String, need: Boolean, topTip: String, bottomTip: String) -> Unit,
                            private val timeShowListener: suspend (sn: String, time: Int) -> Unit,
                            private val finishListener: suspend (sn: String) -> Unit) {

    private var mTimer: Timer? = null
    private var mRemainTime: Int? = null
    /**
     * Counts ticks since the last start or stop; a multiple of 5 triggers a request.
     */
    private var mCount: Int = 0

    private val repository = DeviceCountdownRepository()

    /**
     * Per serial, whether the popup was last reported as shown; stop reads it to decide whether to
     * call finishListener.
     */
    private val mStatusMap = HashMap<String, Boolean>()

    suspend fun startRequest(
        sn: String
    ) {
        val respResult = repository.getCountdownData(sn)
        if (respResult is RepResult.Success) {
            val bean = respResult.data
            bean?.let {
                if (!it.needPoll()) {
                    stop(sn)
                    return@startRequest
                }
                // The popup shows only when the server asks for it and time is left.
                val status = it.needPop() && it.timeBiggerThanZero()
                mStatusMap[sn] = status
                countdownShowListener(
                    sn,
                    status,
                    it.topTip,
                    it.bottomTip
                )
                synchronized(this@DeviceCountdownHelper) { mRemainTime = it.seconds }
                start(sn)
            }
        } else if (respResult is RepResult.Error) {
            stop(sn)
        }
        return
    }

    private suspend fun request(sn: String){
        val respResult = repository.getCountdownData(sn)
        val bean = if (respResult is RepResult.Success) {
            respResult.data
        } else return
        // Drops the response if the current realNameIccid no longer equals this serial.
        if (AppData.instance.realNameIccid != sn) return
        bean ?: return
        if (!bean.needPoll()) {
            stop(sn)
            return
        }
        val status = bean.needPop() && bean.timeBiggerThanZero()
        mStatusMap[sn] = status
        countdownShowListener(
            sn,
            status,
            bean.topTip,
            bean.bottomTip
        )
        // The timer is corrected only when the server differs by 3 seconds or more. For example, a
        // local 100 against a server 98 keeps 100, but a server 96 replaces it.
        if (mRemainTime == null) {
            synchronized(this) { mRemainTime = bean.seconds }
        } else {
            val newSeconds = bean.seconds
            if (newSeconds != null){
                synchronized(this) {
                    val current = mRemainTime
                    if (current != null && abs(current - newSeconds) >= 3) mRemainTime = newSeconds
                }
            }
        }
    }

    private fun start(sn: String) {
        mTimer?.cancel()
        mTimer = null
        mCount = 0
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                val remainTime = mRemainTime
                // With no seconds from the server the timer keeps ticking and polls until some
                // arrive.
                if (remainTime == null) {
                    mCount++
                    // re-sync with the server every 5 ticks
                    if (mCount % 5 == 0) {
                        vm.viewModelScope.launch {
                            request(sn)
                        }
                    }
                } else {
                    if (remainTime > 0) {
                        vm.viewModelScope.launch {
                            timeShowListener(sn, remainTime)
                        }
                        synchronized(this@DeviceCountdownHelper) {
                            // Decrements only if request has not written a new value since the
                            // read at the start of this tick.
                            if (mRemainTime == remainTime) mRemainTime = remainTime - 1
                        }
                        mCount++
                        if (mCount % 5 == 0) {
                            vm.viewModelScope.launch {
                                request(sn)
                            }
                        }
                    } else {
                        // At zero, finishListener fires once: inside stop if the popup was shown,
                        // otherwise here.
                        vm.viewModelScope.launch {
                            val shown = mStatusMap[sn] == true
                            stop(sn)
                            if (!shown) finishListener(sn)
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    suspend fun stop(sn: String) {
        mCount = 0
        synchronized(this) { mRemainTime = null }
        mTimer?.cancel()
        mTimer = null
        countdownShowListener(
            sn,
            false,
            "",
            ""
        )
        val status = mStatusMap[sn]
        mStatusMap[sn] = false
        // The flag was cleared just above, so a repeated stop does not call finishListener again.
        if (status != true) return
        finishListener(sn)
    }
}
