/*
 * Hosts NewBindCarPackageFragment, which is built from the "source" and "activityId" extras. The
 * activity closes itself when true is posted on the LiveDataBus key "orderPackageActivityFinish".
 */
package com.talmefen.app.promotion.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityOrderPackageNewBinding
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

class OrderPackageNewActivity : MviBaseActivity<EmptyViewModel, ActivityOrderPackageNewBinding>() {

    private var mSource = ""
    private var mActivityId = ""

    override fun layoutId(): Int = R.layout.activity_order_package_new

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mSource = intent.getStringExtra("source") ?: ""
        mActivityId = intent.getStringExtra("activityId") ?: ""
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.order_fragment,
            NewBindCarPackageFragment.getInstance(mSource, mActivityId)
        ).commit()
    }

    override fun createObserver() {
        super.createObserver()
        LiveDataBus.get().with("orderPackageActivityFinish")
            .observe(this) {
                // Any value other than true, including false or null, is ignored.
                if (it == true) {
                    finish()
                }
            }
    }

    override fun getTopBar(): ITopBar = mDatabind.topBar
}
