package com.talmefen.app.base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network checks for the domain selection: a connection at all, and whether a host answers ping.
 */
object NetWorkUtil {

    fun isNetConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * One ICMP echo through the system's ping, waiting at most 3 seconds.
     */
    fun ping(host: String): Boolean {
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-w", "3", host))
            process.waitFor() == 0
        } catch (e: Exception) {
            false
        }
    }
}
