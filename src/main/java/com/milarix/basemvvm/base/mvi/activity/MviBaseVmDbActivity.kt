/*
 * Turns a layout id and the subclass's generic arguments into a bound content view and a
 * ViewModel, then runs the subclass hooks in a fixed order.
 */
package com.milarix.basemvvm.base.mvi.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milarix.basemvvm.ext.getVmClazz

/**
 * MVI 页面基类：由 [layoutId] 造出 DataBinding 作为内容，由泛型参数造出 ViewModel。
 * onCreate 中依次调用 [getValueFromIntent]、（造界面与 ViewModel）、[setStatusBar]、[initView]、
 * [createObserver]、[initData]。
 */
abstract class MviBaseVmDbActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun createObserver()

    abstract fun setStatusBar()

    /**
     * 读取启动参数，在界面创建之前调用
     */
    open fun getValueFromIntent() {}

    /**
     * The default ViewModel is scoped to this activity, and its class is the first ViewModel type
     * argument that getVmClazz finds; override this to take one from another store.
     */
    open fun createViewModel(): VM = ViewModelProvider(this)[getVmClazz<VM>(this)]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout exists, so it may read extras but must not touch mDatabind or
        // mViewModel.
        getValueFromIntent()
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Lets LiveData used in binding expressions update the views while the activity is active.
        mDatabind.lifecycleOwner = this
        mViewModel = createViewModel()
        setStatusBar()
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
