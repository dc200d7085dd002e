package com.talmefen.app.version.strategy.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.mcssdk.utils.Utils
import com.talmefen.app.version.strategy.IUpdateStrategy

/**
 * @desc：vivo应用商店更新
 */
class VivoUpdateStrategy : IUpdateStrategy {
    private val vivoMarketPackageName = "com.bbk.appstore"
    override fun startUpdate(context: Context) {
        // Any version code below 3100 aborts with a RuntimeException before an intent is built.
        if (Utils.getVersionCode(context, vivoMarketPackageName) < 3100) {
            throw RuntimeException("vivo应用商店版本过低")
        }
        // 跳转到本应用的应用详情页
        val uri =
            Uri.parse("vivomarket://details?id=" + context.packageName + "&th_name=self_update")
        val intent =
            Intent(Intent.ACTION_VIEW)
        intent.data = uri
        intent.setPackage(vivoMarketPackageName)
        // NEW_TASK is combined with CLEAR_TOP so the launch also works from a non-Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
