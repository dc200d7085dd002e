/*
 * Adds loading-indicator hooks on top of MviBaseVmDbActivity's setup, with VM narrowed to
 * BaseViewModel; subclasses decide how loading is shown and hidden.
 */
package com.milarix.basemvvm.base.activity

import androidx.databinding.ViewDataBinding
import com.milarix.basemvvm.base.mvi.activity.MviBaseVmDbActivity
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/**
 * 带加载提示的页面基类（ViewModel 为 [BaseViewModel]），界面与 ViewModel 的创建同 [MviBaseVmDbActivity]；
 * 状态栏保持系统默认，子类可覆写 [setStatusBar]。
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : MviBaseVmDbActivity<VM, DB>() {

    /**
     * Does nothing, so the window keeps its theme's status bar.
     */
    override fun setStatusBar() {}

    /**
     * 显示加载中
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 关闭加载中
     */
    abstract fun dismissLoading()
}
