/*
 * Collects a phone number from the input view, checks that it is filled in and passes
 * Utils.isPhoneNumber, and then opens LogisticsListActivity with the number in the "phone" extra.
 * Each failed check shows a mid-screen toast and stops there.
 */
package com.talmefen.app.shopping.ui

import android.os.Bundle
import android.text.TextUtils
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityLogisticsBinding
import com.talmefen.app.shopping.viewmodel.LogisticsPageVm
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.topbar.ITopBar

class LogisticsActivity : MviBaseActivity<LogisticsPageVm, ActivityLogisticsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The layout's click expressions call the methods of this ProxyClick instance, so
        // goToListPage runs from the binding.
        mDatabind.setClick(ProxyClick())
    }

    override fun getTopBar(): ITopBar? {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_logistics
    }

    inner class ProxyClick {
        fun goToListPage() {
            val phone = mDatabind.logisticsInputView.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showInMid("请填写手机号")
                return
            }
            // Text that is not empty can still fail here, so only numbers accepted by
            // Utils.isPhoneNumber reach the list screen.
            if (!Utils.isPhoneNumber(phone)) {
                ToastUtil.showInMid("请填写正确的手机号")
                return
            }
            val bundle = Bundle()
            // This key must match the getStringExtra("phone") call in
            // LogisticsListActivity.initView.
            bundle.putString("phone", phone)
            launchActivity(this@LogisticsActivity, bundle, LogisticsListActivity::class.java)
        }
    }
}
