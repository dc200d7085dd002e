/*
 * Fires the home dialog callbacks on the main thread once the page has stayed visible with dialogs
 * enabled for a while. A Timer thread ticks every 2 seconds and adds to a counter that resets
 * whenever the page is hidden or the flag is off. The tick, setPageShow and resetBeginTime all
 * lock this instance. startTimer starts the ticks, and onDestroy cancels the Timer, which then
 * cannot be scheduled again.
 */
package com.talmefen.app.home.manager

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 *@Package com.talmefen.app.home.manager
 *@Description:首页弹窗次数、时间间隔检查类
 */
class HomeDialogCheckManager {

    private val mTimer: Timer
    private var mBeginTime: Int
    private val mMainHandler: Handler
    private var mPageIsShow: Boolean
    private var mListener: (() -> Unit) = {}
    private var mShowDialogFlag: Boolean = true //是否展示弹窗

    //空卡监听器
    private var mEmptyCardListener: (() -> Unit)? = null

    init {
        mTimer = Timer()
        mBeginTime = 0
        mMainHandler = Handler(Looper.getMainLooper())
        mPageIsShow = false
    }

    //注册监听器
    fun setListener(listener: () -> Unit) {
        mListener = listener
    }

    //设置页面展示
    @Synchronized
    fun setPageShow(pageShow: Boolean) {
        mPageIsShow = pageShow
    }

    @Synchronized
    fun resetBeginTime() {
        mBeginTime = 0
    }

    fun setShowDialogFlag(needShow: Boolean) {
        mShowDialogFlag = needShow
    }

    //设置空卡检查监听器
    fun setEmptyCardListener(listener: () -> Unit) {
        mEmptyCardListener = listener
    }

    fun deleteEmptyCardListener() {
        mEmptyCardListener = null
    }

    fun startTimer() {
        mTimer.schedule(object : TimerTask() {
            override fun run(): Unit = synchronized(this@HomeDialogCheckManager) {
                if (!mPageIsShow) {
                    resetBeginTime()
                    return
                }
                if (!mShowDialogFlag) {
                    resetBeginTime()
                    return
                }

                // The counter first exceeds 10000 on the sixth straight visible tick (12000),
                // about ten seconds after ticking starts, then restarts from zero.
                mBeginTime += 2000
                if (mBeginTime > 10000) {
                    resetBeginTime()
                    // The listeners run on the main thread, and the empty card listener runs only
                    // while one is set.
                    mMainHandler.post {
                        mListener.invoke()
                        mEmptyCardListener?.invoke()
                    }
                }
            }
        }, 0, 2000)
    }

    fun onDestroy() {
        mTimer.cancel()
    }
}
