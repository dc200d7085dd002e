package com.talmefen.app.base.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network checks for the domain choice: is a network connected, and does a host answer a ping.
 */
object NetWorkUtil {

    fun isNetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * One echo request through the system's ping, waiting at most a second; false when the host
     * does not answer or ping cannot run.
     */
    fun ping(host: String): Boolean {
        return try {
            Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-w", "1", host)).waitFor() == 0
        } catch (e: Exception) {
            false
        }
    }
}
