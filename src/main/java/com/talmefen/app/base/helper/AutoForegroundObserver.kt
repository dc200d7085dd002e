/*
 * Lifecycle observer singleton whose start and stop callbacks only forward to the default
 * implementations.
 */
package com.talmefen.app.base.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AutoForegroundObserver : DefaultLifecycleObserver{

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

}
