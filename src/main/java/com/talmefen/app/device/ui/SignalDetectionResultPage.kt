/*
 * Lists the signal results from the bean's voList and counts down on a button before opening
 * DeviceAuthenticationPage and closing itself. A java.util.Timer ticks once a second on its own
 * thread and posts runnable to the main Handler, where mRemainingTime is shown and then
 * decremented. ProxyClick, set as the binding's click, makes the same jump happen at once.
 * onDestroy cancels the timer and removes queued posts.
 */
package com.talmefen.app.device.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivitySignalDetectionResultBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.adapter.DeviceSignalAdapter
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.widget.topbar.ITopBar
import java.util.Timer
import java.util.TimerTask

class SignalDetectionResultPage : MviBaseActivity<EmptyViewModel, ActivitySignalDetectionResultBinding>() {

    private val mAdapter by lazy { DeviceSignalAdapter() }

    private var mDataBean:SignalDetectionBean? = null
    /**
     * Seconds left in the countdown. initData seeds it, and after that only runnable changes it,
     * on the main thread.
     */
    private var mRemainingTime = 0

    private val mainHandler = Handler(Looper.getMainLooper())
    private val mTimer = Timer()
    private val runnable = Runnable {
        // The check runs before the text update. With realNameTime 3, the ticks at 0, 1 and 2
        // seconds show 3s, 2s and 1s, and the tick at 3 seconds jumps.
        if (mRemainingTime <= 0) {
            launchActivity(DeviceAuthenticationPage::class.java)
            finish()
            return@Runnable
        }
        mDatabind.btn.text = "去实名（${mRemainingTime}s）"
        mRemainingTime--
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDatabind.click = ProxyClick()

        mDataBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("content", SignalDetectionBean::class.java)
        } else {
            intent.getParcelableExtra("content")
        }

        initRv()
    }

    private fun initRv(){
        val space = DisplayUtil.dpToPx(15)
        mDatabind.rv.addItemDecoration(CommonItemDecoration(bottom = space))
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        mAdapter.setList(mDataBean?.voList)
        val realNameTime = mDataBean?.realNameTime
        // The countdown starts only when realNameTime is above 1. Null, 0 or 1 leave the button
        // text unchanged, and no automatic jump happens.
        if ((realNameTime ?: 0) > 1) {
            mRemainingTime = realNameTime!!
            // Delay 0 makes the first tick immediate, with later ticks every 1000 ms. The post
            // moves each tick onto the main thread, because the views may only be changed there.
            mTimer.schedule(object : TimerTask() {
                override fun run() {
                    mainHandler.post(runnable)
                }
            }, 0, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
        mainHandler.removeCallbacks(runnable)
    }

    override fun layoutId(): Int {
        return R.layout.activity_signal_detection_result
    }

    inner class ProxyClick{
        fun gotoDeviceAuthenticationPage(){
            launchActivity(DeviceAuthenticationPage::class.java)
            finish()
        }
    }
}
