package com.talmefen.app.push

import android.content.Context
import com.milarix.basemvvm.base.Ktx
import com.talmefen.app.base.ext.UmengChannelNameExt
import com.talmefen.app.push.pushhandler.WzNoticationClickHandler
import com.talmefen.app.utils.MmkvUtil
import com.milarix.basemvvm.util.LogUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback

/**
 * Sets up Umeng push once the terms are agreed (GuideActivity, or MyApplication on later
 * launches) and counts app starts for push (MainActivity). The device token that registration
 * hands back is kept in MMKV under [DEVICE_TOKEN_KEY], where the home and settings view models
 * read it to report it to the server.
 */
class UmengManager private constructor() {

    companion object {
        const val DEVICE_TOKEN_KEY = "umeng_device_token"

        @JvmStatic
        val instance: UmengManager by lazy { UmengManager() }

        /**
         * Push with the app's Umeng keys and the manifest's UMENG_CHANNEL; the vendor channels
         * have no ids of their own yet.
         */
        @JvmStatic
        fun initPush() {
            val context = Ktx.app
            instance.initPush(
                context,
                UmengConfig(
                    "YOUR_UMENG_APP_KEY",
                    "YOUR_UMENG_MESSAGE_SECRET",
                    UmengChannelNameExt().getChannel(context)
                ),
                PushConfig(PushBrand.XIAOMI),
                PushConfig(PushBrand.VIVO),
                PushConfig(PushBrand.OPPO),
                PushConfig(PushBrand.HUAWEI)
            )
        }
    }

    private var mContext: Context? = null

    //各厂商通道配置
    var pushConfigs: List<PushConfig> = emptyList()
        private set

    fun initPush(context: Context, config: UmengConfig, vararg brands: PushConfig) {
        mContext = context.applicationContext ?: context
        pushConfigs = brands.toList()
        UMConfigure.setLogEnabled(config.debug)
        UMConfigure.init(context, config.key, config.channel, UMConfigure.DEVICE_TYPE_PHONE, config.messageSecret)
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.setNotificationClickHandler(WzNoticationClickHandler())
        pushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                LogUtils.debugInfo("push token:$deviceToken")
                // The token is saved under "umeng_device_token"; the readers use that exact key.
                MmkvUtil.encode(DEVICE_TOKEN_KEY, deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                LogUtils.debugInfo("push register failed:$errCode $errDesc")
            }
        })
    }

    /**
     * 推送统计：应用启动
     */
    fun statisticsPush() {
        val context = mContext ?: Ktx.app
        PushAgent.getInstance(context).onAppStart()
    }
}
