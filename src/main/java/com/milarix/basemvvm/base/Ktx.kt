/*
 * Holds the Application and, through one set of lifecycle callbacks, keeps KtxActivityManger's
 * page stack in step with activity creation and destruction. init must run before app is read.
 */
package com.milarix.basemvvm.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.milarix.basemvvm.ext.lifecycle.KtxActivityManger

/**
 * 库的全局入口：持有 Application，并登记页面生命周期以维护 [KtxActivityManger] 的页面栈。
 * 由 [BaseApplication.onCreate] 调用 [init]。
 */
object Ktx {

    lateinit var app: Application
        private set

    fun init(application: Application) {
        // Calling init again with the same Application does nothing, so the callbacks are never
        // registered twice for it.
        if (::app.isInitialized && app === application) return
        // 新的 Application 即新的进程：之前登记的页面已不在
        KtxActivityManger.clear()
        app = application
        application.registerActivityLifecycleCallbacks(activityLifecycle)
    }

    /**
     * Built when the object is first loaded, before init can run. Only the create and destroy
     * callbacks are used; the others are empty.
     */
    private val activityLifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            KtxActivityManger.pushActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            KtxActivityManger.popActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
