/*
 * Updates inside the app by running the callback given at construction, ignoring the Context.
 */
package com.talmefen.app.version.strategy.impl

import android.content.Context
import com.talmefen.app.version.strategy.IUpdateStrategy

/**
 * @desc：默认更新方式，应用内更新
 */

class AppUpdateStrategy(
    private val updateFun: () -> Unit
) : IUpdateStrategy {
    override fun startUpdate(context: Context) {
        // Any exception from the callback propagates to the startUpdate caller.
        updateFun.invoke()
    }
}
