package com.milarix.basemvvm.base.fragment

import androidx.databinding.ViewDataBinding
import com.milarix.basemvvm.base.mvi.fragment.MviBaseVmDbFragment
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/**
 * 带加载提示的 Fragment 基类（ViewModel 为 [BaseViewModel]），视图与 ViewModel 的创建同 [MviBaseVmDbFragment]。
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : MviBaseVmDbFragment<VM, DB>() {

    /**
     * 显示加载中
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 关闭加载中
     */
    abstract fun dismissLoading()
}
