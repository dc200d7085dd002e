/*
 * Base fragment on the MVVM framework that adds a lazily built loading dialog, app-wide shared
 * view models, and hiding of the soft keyboard on pause. Subclasses supply the layout and
 * initView, and the remaining hooks are empty defaults to override.
 */
package com.talmefen.app.base.ui

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.talmefen.app.base.event.AppViewModel
import com.talmefen.app.base.event.EventViewModel
import com.talmefen.app.base.ext.hideSoftKeyboard
import com.talmefen.app.loading.LoadingDialog
import com.milarix.basemvvm.base.BaseApplication
import com.milarix.basemvvm.base.fragment.BaseVmDbFragment
import com.milarix.basemvvm.base.viewmodel.BaseViewModel

/*
* Fragment基类继承MVVM框架中的懒加载Fragment
* 增加了软键盘隐藏及Dialog显示的方法
* */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    // 定义一个 LoadingDialog，延迟初始化
    private val mLoadingDialog: LoadingDialog by lazy {
        // Built on the first call to showLoading or dismissLoading. loadingInterceptBack() is read
        // only at that point, so later changes in its result are not picked up.
        LoadingDialog(mActivity).setInterceptBack(loadingInterceptBack()) // 创建 LoadingDialog 并设置是否拦截返回键
    }

    // 懒加载获取 AppViewModel
    val shareViewModel: AppViewModel by lazy {
        // Taken from the application's shared provider, so every fragment gets the same
        // AppViewModel. It throws if the Application is not a BaseApplication, and
        // requireActivity() throws if the fragment is detached.
        val application = requireActivity().application as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    // 懒加载获取 EventViewModel
    val eventViewModel: EventViewModel by lazy {
        val application = requireActivity().application as? BaseApplication
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        application.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    /**
     * 布局layout
     */
    abstract override fun layoutId(): Int

    /**
     * 初始化操作
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * 懒加载的数据集合
     */
    override fun lazyLoadData() {
    }


    /**
     * 网络请求信息提示
     */
    override fun showLoading(message: String) {
        // The message argument is not used here.
        mLoadingDialog.show()
    }

    /**
     * 隐藏网络请求
     */
    override fun dismissLoading() {
        mLoadingDialog.close()
    }

    /**
     * 处理返回键拦截逻辑
     * 返回 true 表示拦截返回键
     */
    protected open fun loadingInterceptBack(): Boolean {
        return false
    }

    /**
     * 在 Fragment 暂停时隐藏软键盘
     */
    override fun onPause() {
        super.onPause()
        // Runs on every pause so the keyboard does not stay open after the fragment leaves the
        // foreground.
        activity.hideSoftKeyboard()
    }

    /**
     * ui及livedata监听回调
     */
    override fun createObserver() {}

    /**
     * 初始化控件，网络请求
     */
    override fun initData() {
    }

}
