/*
 * Gives MVI fragments one shared loading dialog and hides the soft keyboard on every pause;
 * subclasses must supply the layout and view setup, while the data, lazy-load and observer hooks
 * are empty here. The dialog is built lazily on the first show or close call, so
 * loadingInterceptBack is read only once, at that moment.
 */
package com.talmefen.app.base.ui.mvi

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.talmefen.app.base.ext.hideSoftKeyboard
import com.talmefen.app.loading.LoadingDialog
import com.milarix.basemvvm.base.mvi.fragment.MviBaseVmDbFragment

/**
 * Mvi基类Fragment
 */
abstract class MviBaseFragment<VM : ViewModel, DB : ViewDataBinding> :
    MviBaseVmDbFragment<VM, DB>() {

    protected open fun loadingInterceptBack() = false

    /**
     * Because of the lazy delegate, overriding loadingInterceptBack has effect only if it returns
     * the same value every time, since later changes are never picked up.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(mActivity).setInterceptBack(loadingInterceptBack())
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    /**
     * 没有任何效果
     */
    override fun initData() {
    }

    /**
     * 没有任何效果
     */
    override fun lazyLoadData() {
    }

    /**
     * 没有任何效果
     */
    override fun createObserver() {
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    /**
     * 展示加载中弹窗
     */
    fun showLoadingDialog(loadingText: String = "加载中") {
        // While the dialog is already showing, calls return early, so the first call's text stays
        // on screen.
        if (mLoadingDialog.isShowing) return
        // The dialog is not shown over a finishing or destroyed activity; the call is simply
        // dropped.
        if (mActivity.isFinishing || mActivity.isDestroyed) return
        mLoadingDialog.setLoadingText(loadingText)
        mLoadingDialog.show()
    }

    /**
     * 关闭加载中弹窗
     */
    fun closeLoadingDialog() {
        if (!mLoadingDialog.isShowing) return
        // If the activity is finishing or destroyed, the dialog is left as it is.
        if (mActivity.isFinishing || mActivity.isDestroyed) return
        mLoadingDialog.close()
    }

}
