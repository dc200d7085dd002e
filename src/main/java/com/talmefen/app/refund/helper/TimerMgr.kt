/*
 * Calls a replaceable listener on a Timer thread right away and then every second, until onDestroy
 * cancels the timer.
 */
package com.talmefen.app.refund.helper

import java.util.Timer
import java.util.TimerTask

class TimerMgr {
    private val mTimer = Timer()
    private var mListener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit): TimerMgr {
        mListener = listener
        return this
    }

    fun clearListener() {
        mListener = null
    }

    /**
     * 开始使用定时器，立即执行，之后每秒执行一次
     */
    fun start() {
        // The listener is read again on each tick, so setListener or clearListener called after
        // start takes effect from the next tick.
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                //执行你的操作
                mListener?.invoke()
            }
        }, 0, 1000)
    }

    /**
     * 销毁定时器
     */
    fun onDestroy() {
        mTimer.cancel()
        clearListener()
    }
}
