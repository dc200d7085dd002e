/*
 * Gives the whole app one ViewModelStore, so ViewModels fetched through getAppViewModelProvider
 * live as long as the process and every page gets the same instance per class. onCreate also
 * starts Ktx's page tracking.
 */
package com.milarix.basemvvm.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 应用基类：启动时初始化 [Ktx]，并提供与应用同生命周期的 ViewModel（各页面共享同一实例）。
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    private val mAppViewModelStore = ViewModelStore()

    private var mFactory: ViewModelProvider.Factory? = null

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        Ktx.init(this)
    }

    /**
     * 应用级的 ViewModelProvider
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        // The factory is made on first use and then reused; AndroidViewModelFactory can also build
        // ViewModels that take the Application.
        return mFactory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(this).also { mFactory = it }
    }
}
