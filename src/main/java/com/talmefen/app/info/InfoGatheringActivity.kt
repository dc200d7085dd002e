/*
 * Shows the masked current mobile number and how many entries are stored for it; initData fills
 * the number and asks the view model to load the count, and the observer registered in
 * createObserver writes each loaded count into phoneTimes.
 */
package com.talmefen.app.info

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityInfoGatheringBinding
import com.talmefen.app.utils.CommonUtil
import com.talmefen.app.widget.topbar.ITopBar

class InfoGatheringActivity :
    MviBaseActivity<InfoGatheringViewModel, ActivityInfoGatheringBinding>() {
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_info_gathering
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.times.observe(this) {
            // A count of 3 is shown as 收集3条.
            mDatabind.phoneTimes.setText("收集${it}条")
        }
    }
    override fun initData() {
        super.initData()
        mDatabind.phoneNum.setText(CommonUtil.maskPhoneNumber(AppData.getInstance().mobile))
        // The load is asynchronous, so the count appears only once the observer receives it.
        mViewModel.readTimes(this)
    }
}
