package cn.selnono.menglian.base

import android.app.Application
import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import cn.selnono.menglian.push.PushBrand
import cn.selnono.menglian.push.UmengManager

import com.tencent.smtt.sdk.QbSdk
import com.milarix.basemvvm.base.BaseApplication

import umeng.BrandConfig
import umeng.PushMessage
import umeng.UmengConfig

import me.jessyan.autosize.AutoSizeConfig

import startup.Bootstrap

import util.SpStore

import service.ServiceInit

/**
 * Implementing CameraXConfig.Provider lets CameraX take its setup from getCameraXConfig below
 * rather than its default lookup.
 */
class MyApplication : BaseApplication(), CameraXConfig.Provider {
    companion object {
        lateinit var application: MyApplication
        lateinit var context: Context
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    fun initUmeng(context: Application) {
        val config = BrandConfig(PushBrand.XIAOMI,"","","")
        val config1 = BrandConfig(PushBrand.VIVO,"","","")
        val config2 = BrandConfig(PushBrand.OPPO,"","","")
        val config3 = BrandConfig(PushBrand.HUAWEI,"","","")
        val umengManager = UmengConfig(
            umAppKey = "YOUR_UMENG_APP_KEY",
            umMessageSecret = "YOUR_UMENG_MESSAGE_SECRET",
            umChannel = "office",
            isDebugModel = true
        )

        UmengManager.init(context)
        val manager = UmengManager.getManager()
        // The token is saved under "umeng_device_token"; any SpStore reader must use that exact
        // key.
        manager.setTokenListener { success, token ->
            println("--------push:${success}    token:${token}")
            SpStore.put("umeng_device_token", token)
        }
        manager.setMessageListener(PushMessageListener())
        UmengManager.initPush(umengManager,config,config1,config2,config3)
    }

    private class PushMessageListener : UmengManager.MessageListener {
        override fun dealWithNativeMessage(context: Context, message: PushMessage): Boolean {
            println("--------:dealWithNativeMessage    msg:${message.body.content}")
            return true
        }

        override fun dealWithMessage(context: Context, type: String, message: PushMessage) {
            println("--------:dealWithMessage type:${type}    msg:${message.body.custom}")
        }
    }

    fun initX5() {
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
        // Text sizes ignore the system font-scale setting when AutoSize adapts the screen.
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        // application and context are lateinit; reading either before these assignments throws
        // UninitializedPropertyAccessException.
        application = this
        context = this.baseContext
        ServiceInit.init(application)
        Bootstrap.start(this)
        initUmeng(this)
    }

    /**
     * Backs CameraX with the Camera2 implementation at default settings.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
