/*
 * Gives dialog fragments empty defaults for their load, data and observer hooks, and hides the
 * soft keyboard whenever the fragment pauses. It also offers a loading dialog tied to the host
 * activity, which is built on first use and guarded against a finishing or destroyed activity.
 */
package com.talmefen.app.base.ui.mvi

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.talmefen.app.base.ext.hideSoftKeyboard
import com.talmefen.app.loading.LoadingDialog
import com.milarix.basemvvm.base.mvi.dialog.MviBaseDialogVmDbFragment

abstract class MviBaseDialogFragment<VM : ViewModel, DB : ViewDataBinding> :
    MviBaseDialogVmDbFragment<VM, DB>() {

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    /**
     * The dialog is built on the first show or close call. loadingInterceptBack is read only at
     * that moment.
     */
    private val mLoadingDialog by lazy { LoadingDialog(mActivity).setInterceptBack(loadingInterceptBack()) }

    protected open fun loadingInterceptBack(): Boolean {
        return false
    }

    fun showLoadingDialog(loadingText: String = "加载中") {
        // A repeated call while the dialog is showing keeps the old text. Nothing is shown once
        // the host activity is finishing or destroyed.
        if (mLoadingDialog.isShowing) {
            return
        }
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            mLoadingDialog.setLoadingText(loadingText)
            mLoadingDialog.show()
        }
    }

    fun closeLoadingDialog() {
        if (!mLoadingDialog.isShowing) {
            return
        }
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            mLoadingDialog.close()
        }
    }
}
