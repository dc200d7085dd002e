/*
 * Holds at most one pending access target, set by putValue. consume turns it into a tab index
 * posted on the LiveDataBus "index" channel, using 0 for home and 2 for kf. The target is then
 * cleared, so each stored value is acted on at most once.
 */
package com.talmefen.app.access

import com.talmefen.app.access.bean.AccessBean
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

object AccessManager {
    private const val HOME = "/home"
    private const val KF = "/kf"

    /**
     * Null means nothing is pending. A second putValue before consume replaces the first value.
     */
    private var accessBean: AccessBean? = null

    fun putValue(accessBean: AccessBean) {
        this.accessBean = accessBean
    }

    fun consume() {
        accessBean?.let { access ->
            if (access.host == "app.example") {
                when {
                    access.path.contains("home") -> {
                        LiveDataBus.get().with("index", Int::class.java).value = 0
                    }

                    access.path.contains("kf") -> {
                        LiveDataBus.get().with("index", Int::class.java).value = 2
                    }
                }
            } else {
                when (access.path) {
                    HOME -> {
                        LiveDataBus.get().with("index", Int::class.java).value = 0
                    }

                    KF -> {
                        LiveDataBus.get().with("index", Int::class.java).value = 2
                    }
                }
            }
        }
        // Cleared even when no path matched.
        accessBean = null
    }
}
