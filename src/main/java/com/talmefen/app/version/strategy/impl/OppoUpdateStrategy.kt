package com.talmefen.app.version.strategy.impl

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.talmefen.app.version.strategy.IUpdateStrategy

/**
 * @desc：OPPO、一加、realme应用商店更新
 * 跳转到应用商店，根据应用商店包名跳转到不同的应用市场
 */
class OppoUpdateStrategy : IUpdateStrategy {
    private val oppoMarketPackageName = "com.oppo.market"
    private val oldOppoMarketPackageName = "com.heytap.market"

    @Throws(PackageManager.NameNotFoundException::class)
    override fun startUpdate(context: Context) {
        val uri: Uri = Uri.parse(
            "market://details?id=" + context.packageName + "&atd=true"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageManager = context.packageManager
        var oppoMarketFound = false
        // 优先使用oppo应用商店，查询失败时再尝试另一个商店包名
        val canJump = try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only thing that makes the second package name get tried. If the first store is
            // installed but disabled, the result is false and the fallback is skipped.
            val info = packageManager.getPackageInfo(oppoMarketPackageName, 0)
            if (info?.applicationInfo?.enabled == true) {
                oppoMarketFound = true
                intent.setPackage(oppoMarketPackageName)
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            // If this lookup also misses, its NameNotFoundException escapes startUpdate, which is
            // why the method is declared with @Throws.
            val info = packageManager.getPackageInfo(oldOppoMarketPackageName, 0)
            if (info?.applicationInfo?.enabled == true) {
                intent.setPackage(oldOppoMarketPackageName)
                true
            } else {
                oppoMarketFound
            }
        }
        // Reached when the chosen store is installed but disabled.
        if (!canJump) {
            throw RuntimeException("oppo应用商店未安装")
        }
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
