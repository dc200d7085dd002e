/*
 * Shows the About screen. initView builds the version label, and initData asks AboutViewModel to
 * load company info. The observer registered in createObserver then fills the phone, cooperation
 * phone and address fields whenever companyBean emits.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityAboutBinding
import com.talmefen.app.personal.viewmodel.AboutViewModel
import com.talmefen.app.utils.AppUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.widget.topbar.ITopBar

/**
 * 关于我们界面
 */
class AboutActivity : MviBaseActivity<AboutViewModel, ActivityAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // In MODE_DEBUG builds a fixed suffix is appended to the version text; otherwise nothing
        // is added.
        val openLog = if (BuildConfig.MODE_DEBUG)  {
            "-内部测试版release"
        } else {
            ""
        }
        // The label joins the R.string.version_name text, the installed version name and the
        // suffix, concatenated with no separators.
        val version = ResourceUtil.getString(R.string.version_name) + AppUtil.getVersionName(this) + openLog
        mDatabind.version.text = version

        setFilingsUi()
    }


    private fun setFilingsUi() {
        if(TextUtils.isEmpty("")){
            return
        }
        mDatabind.aboutActivityFilings.text =
            "ICP备案号："
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun layoutId(): Int {
        return R.layout.activity_about
    }

    override fun initData() {
        super.initData()
        mViewModel.getInfo()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.companyBean.observe(this) {
            // Null emissions are ignored, so the fields keep whatever text they already had.
            if (it != null) {
                mDatabind.tvCompanyPhone.text = it.officalTel

                mDatabind.tvCooperateTel.text = it.businessTel

                mDatabind.tvAddress.text = it.address
            }
        }
    }

}
