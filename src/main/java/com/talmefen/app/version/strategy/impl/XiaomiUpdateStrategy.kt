package com.talmefen.app.version.strategy.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talmefen.app.version.strategy.IUpdateStrategy

/**
 * @desc：小米、红米应用商店更新
 */
class XiaomiUpdateStrategy : IUpdateStrategy {
    private val xiaomiMarketPackageName = "com.xiaomi.market"
    override fun startUpdate(context: Context) {
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(xiaomiMarketPackageName)
            // NEW_TASK lets the activity start from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
