package com.talmefen.app.base

import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import com.talmefen.app.base.crash.CrashConfig
import com.talmefen.app.base.crash.CustomActivityOnCrash
import com.talmefen.app.base.ext.initMMKV
import com.talmefen.app.bugly.BuglyManager
import com.talmefen.app.push.UmengManager
import com.talmefen.app.utils.CacheUtil

import com.tencent.smtt.sdk.QbSdk
import com.milarix.basemvvm.base.BaseApplication

import dagger.hilt.android.HiltAndroidApp

/**
 * Implementing CameraXConfig.Provider lets CameraX take its setup from getCameraXConfig below
 * rather than its default lookup.
 */
@HiltAndroidApp(BaseApplication::class)
class MyApplication : Hilt_MyApplication(), CameraXConfig.Provider {
    companion object {
        @get:JvmName("application")
        lateinit var application: MyApplication
        lateinit var context: Context

        fun getApplication(): MyApplication = application

        val instance: MyApplication
            get() = application

        fun instance(): MyApplication = application
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    fun initX5app() {
        // Lets the X5 core download over mobile data, not only Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(this, X5PreInitCallback())
    }

    private class X5PreInitCallback : QbSdk.PreInitCallback {
        override fun onViewInitFinished(isX5Core: Boolean) {

        }

        override fun onCoreInitFinished() {

        }
    }

    override fun onCreate() {
        super.onCreate()
        // application and context are lateinit; reading either before these assignments throws
        // UninitializedPropertyAccessException.
        application = this
        context = this.baseContext
        // MMKV is read by CacheUtil before the splash screen routes.
        initMMKV()
        // An uncaught exception opens DefaultErrorActivity, whose restart button starts the
        // launcher activity (the splash).
        CustomActivityOnCrash.install(this, CrashConfig())
        // On the first launch GuideActivity starts push and Bugly once the terms are agreed;
        // later launches start them here.
        if (CacheUtil.termsAgreement) {
            UmengManager.initPush()
            BuglyManager.init()
        }
    }

    /**
     * Backs CameraX with the Camera2 implementation at default settings.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
