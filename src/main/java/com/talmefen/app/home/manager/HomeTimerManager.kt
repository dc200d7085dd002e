/*
 * Runs a shared one-second Timer that posts callbacks to the main thread: the common listener on
 * every tick and the device info listener on every tenth tick. Setting or deleting the device
 * listener resets the tick count, so a new listener fires ten ticks later. Each post captures the
 * listener at tick time, so one already posted still runs after removal. onDestroy clears both
 * listeners and cancels the Timer.
 */
package com.talmefen.app.home.manager

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 *@Package com.talmefen.app.home.manager
 */
object HomeTimerManager {

    private var mTimer: Timer? = null
    private val mMainHandler: Handler = Handler(Looper.getMainLooper())

    private var mDeviceInfoListener: (() -> Unit)? = null
    private var mCommonListener: (() -> Unit)? = null
    private var mDeviceNum: Int = 0

    fun startTimer() {
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                runCommonFun()
                runDeviceFun()
            }
        }, 0, 1000)
    }

    fun onDestroy() {
        deleteDeviceInfoListener()
        removeCommonListener()
        mTimer?.cancel()
    }

    fun setDeviceInfoListener(listener: () -> Unit) {
        mDeviceNum = 0
        mDeviceInfoListener = listener
    }

    fun setCommonListener(listener: () -> Unit) {
        mCommonListener = listener
    }

    fun removeCommonListener() {
        mCommonListener = null
    }

    fun deleteDeviceInfoListener() {
        mDeviceNum = 0
        mDeviceInfoListener = null
    }

    private fun runCommonFun() {
        mCommonListener?.let { listener ->
            mMainHandler.post {
                listener.invoke()
            }
        }
    }

    //每 10 次计时回调一次设备信息监听器
    private fun runDeviceFun() {
        // Ticks are counted even with no listener set. With a listener set, ticks 10, 20 and 30
        // post it.
        mDeviceNum ++
        if (mDeviceNum % 10 == 0) {
            mDeviceInfoListener?.let { listener ->
                mMainHandler.post {
                    listener.invoke()
                }
            }
        }
    }
}
