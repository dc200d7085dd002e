/*
 * Shows the outcome of a package change. initView reads the ChangePackageResultBean that
 * ChangePackageActivity passes under "result" and fills in the old name, new name and effect time,
 * and the bound ProxyClick only closes the screen.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangePackageSuccessBinding
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.personal.viewmodel.ChangePackageSuccessViewModel
import com.talmefen.app.widget.topbar.ITopBar

/**
 * @description 改套餐结果界面
 *
 */
class ChangePackageSuccessActivity :
    MviBaseActivity<ChangePackageSuccessViewModel, ActivityChangePackageSuccessBinding>() {

    var result: ChangePackageResultBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_change_package_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        // The non-null cast needs the "result" extra to be present and of this type, so the screen
        // must be opened with that bundle.
        val bean: ChangePackageResultBean =
            intent.getSerializableExtra("result") as ChangePackageResultBean
        this.result = bean
        mDatabind.packageOld.text = result?.oldPackageName
        mDatabind.packageNew.text = result?.newPackageName
        mDatabind.packageTime.text = result?.effectTime
    }

    inner class ProxyClick() {
        fun finishAct() {
            finish()
        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }
}
