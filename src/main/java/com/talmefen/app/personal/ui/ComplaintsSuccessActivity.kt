/*
 * Confirmation screen shown after feedback is submitted; its data-bound complete action finishes
 * it, and its top bar comes from the binding.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityComplaintsSuccessBinding
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger

class ComplaintsSuccessActivity :
    MviBaseActivity<EmptyViewModel, ActivityComplaintsSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
    }

    /**
     * Assigned to the layout's click variable, so the layout's button calls complete, which
     * finishes only this screen.
     */
    inner class ProxyClick {
        fun complete() {
            KtxActivityManger.finishActivity(this@ComplaintsSuccessActivity)
        }
    }
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int = R.layout.activity_complaints_success

}
