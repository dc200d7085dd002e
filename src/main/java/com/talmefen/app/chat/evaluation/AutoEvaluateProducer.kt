/*
 * Raises the shared AutoEvaluateData flag once no message has been sent for the interval. Each
 * send records its time on ThreadPoolMgr and clears the flag, while the Timer task from start
 * checks every 10 seconds. Both paths lock on this instance, and onDestroy cancels the timer.
 */
package com.talmefen.app.chat.evaluation

import com.talmefen.app.utils.ThreadPoolMgr
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class AutoEvaluateProducer {
    private var mTimeStart: Long? = null
    private var mLastMessageTime: Long? = null
    private val mMap = HashMap<Long, Boolean>()

    private val mTimer = Timer()
    private val timeInterval =
        180 * 1000 // 如果用户在发送消息后3分钟内没有反应，则提示用户评价

    fun start() {
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                produce()
            }
        }, 0, 10 * 1000)
    }

    fun onDestroy() {
        mTimer.cancel()
    }

    fun doAfterMessageSend() {
        ThreadPoolMgr.execute {
            doAfterMessageSendImp()
        }
    }

    private fun doAfterMessageSendImp() {
        synchronized(this) {
            mTimeStart = System.currentTimeMillis()
            mLastMessageTime = mTimeStart
            AutoEvaluateData.value = false
        }
    }

    private fun produce() {
        synchronized(this) {
            val timeStart = mTimeStart ?: return
            val now = System.currentTimeMillis()
            if ((now - timeStart) > timeInterval) {
                mTimeStart = now
                tryToProduce()
            }
        }
    }

    private fun tryToProduce() {
        val key = mLastMessageTime ?: return
        // Keyed by the last send time, so one send raises the flag at most once; e.g. a send at 0
        // s raises it at the 190 s check, and the 380 s check passes silently.
        if (mMap[key] == true) {
            return
        }
        mMap[key] = true
        AutoEvaluateData.value = true
    }
}
