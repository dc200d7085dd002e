/*
 * Shows an animated signal-detection GIF and, after the number of seconds in the bean's
 * signalTime, opens SignalDetectionResultPage with the same bean and closes itself. The bean is
 * read from the "content" parcelable extra in initView. The delayed jump is posted on a
 * main-looper Handler in initData, and onDestroy removes the pending jump.
 */
package com.talmefen.app.device.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivitySignalDetectionBinding
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.widget.topbar.ITopBar

class SignalDetectionPage : MviBaseActivity<EmptyViewModel, ActivitySignalDetectionBinding>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var mDataBean:SignalDetectionBean? = null

    /**
     * Does nothing if no bean was received. Otherwise it forwards the bean under the same
     * "content" key that the result page reads.
     */
    private val jumpRunnable = Runnable {
        mDataBean?.let {
            val bundle = Bundle()
            bundle.putParcelable("content",it)
            launchActivity(bundle,SignalDetectionResultPage::class.java)
            finish()
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // API 33 added the typed getParcelableExtra overload, and older releases fall back to the
        // untyped one.
        mDataBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("content", SignalDetectionBean::class.java)
        } else {
            intent.getParcelableExtra("content")
        }
    }

    override fun initData() {
        super.initData()

        Glide.with(this)
            .asGif()
            .load(R.mipmap.signal_detection)
            .into(mDatabind.signalDetectionGift)

        mDataBean?.let {
            val signalTime = it.signalTime
            // A null, zero or negative signalTime schedules nothing and leaves the user on this
            // page. For example, signalTime 3 posts the jump 3000 ms later, and the Long
            // multiplier makes the product a Long.
            if((signalTime ?: 0) > 0){
                mainHandler.postDelayed(jumpRunnable,signalTime!! * 1000L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(jumpRunnable)
    }

    override fun layoutId(): Int {
        return R.layout.activity_signal_detection
    }
}
