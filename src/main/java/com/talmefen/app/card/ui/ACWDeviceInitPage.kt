/*
 * Shows two animated hints and polls the view model's check with the stored realNameIccid until
 * the check state reports SUCCESS, which finishes the page. Polling runs on a Timer that onDestroy
 * cancels.
 */
package com.talmefen.app.card.ui

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.card.vm.ACWDeviceInitVm
import com.talmefen.app.databinding.PageAcwDeviceInitBinding
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import java.util.Timer
import java.util.TimerTask

class ACWDeviceInitPage : MviBaseActivity<ACWDeviceInitVm, PageAcwDeviceInitBinding>() {
    /**
     * One Timer per page; after cancel() it cannot schedule again, so initData must not run after
     * onDestroy.
     */
    private val mTimer = Timer()

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initData() {
        super.initData()
        GlideUtils.loadGift(this, R.mipmap.device_tip, mDatabind.topImageGif)
        GlideUtils.loadGift(this, R.mipmap.hourglass, mDatabind.hourglassGif)
        // Delay 0 and period 5000 ms: the first check runs at once, then at 5 s, 10 s and so on,
        // on the Timer's own thread rather than the main thread.
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                mViewModel.check(AppData.getInstance().realNameIccid)
            }
        }, 0, 5000)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.checkUiState.observe(this) { ps ->
            when (ps) {
                // Other states are ignored, so polling continues until SUCCESS or destroy.
                PageState.SUCCESS -> {
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.page_acw_device_init
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
    }
}
