/*
 * Contract for starting an app update from a given Context.
 */
package com.talmefen.app.version.strategy

import android.content.Context
import android.content.pm.PackageManager

interface IUpdateStrategy {
    //开始更新
    @Throws(PackageManager.NameNotFoundException::class)
    fun startUpdate(context: Context)
}
