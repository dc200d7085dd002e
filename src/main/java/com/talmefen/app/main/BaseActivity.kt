/*
 * An activity base that exposes the app-wide view models and passes loading requests to the
 * loading dialog of MviBaseActivity. Both view models are fetched lazily from the application's
 * provider, which needs the application to be a BaseApplication.
 */
package com.talmefen.app.main

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.talmefen.app.base.event.AppViewModel
import com.talmefen.app.base.event.EventViewModel
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.milarix.basemvvm.base.BaseApplication
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : MviBaseActivity<VM, DB>() {
    /**
     * The first read throws NullPointerException if the application is not a BaseApplication.
     */
    val shareViewModel: AppViewModel by lazy {
        val baseApplication = application as? BaseApplication
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        baseApplication.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    val eventViewModel: EventViewModel by lazy {
        val baseApplication = application as? BaseApplication
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        baseApplication.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    override fun initData() {

    }

    override fun createObserver() {

    }

    fun showLoading(message: String) {
        // The shared loading dialog of MviBaseActivity; a dialog already showing keeps its text.
        showLoadingDialog(message)
    }

    fun dismissLoading() {
        closeLoadingDialog()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // The argument is ignored and true is always passed on, so the task moves back even when
        // this activity is not its root.
        return super.moveTaskToBack(true)
    }

    override fun onResume() {
        super.onResume()
    }
}
