package com.talmefen.app.version.strategy.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talmefen.app.version.strategy.IUpdateStrategy

/**
 * @desc：魅族应用商店更新
 */
class MeizuUpdateStrategy : IUpdateStrategy {
    private val meizuMarketPackageName = "com.meizu.mstore"
    override fun startUpdate(context: Context) {
        val uri =
            Uri.parse("mstore://details")
                .buildUpon()
                .appendQueryParameter(
                    "package_name",
                    context.packageName
                )
                .appendQueryParameter(
                    "source_apkname",
                    context.packageName
                )
                .build()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Restricting the intent to the store package means no other app can handle it.
            // startActivity throws ActivityNotFoundException when that store is absent.
            setPackage(meizuMarketPackageName)
        }
        context.startActivity(intent)
    }
}
