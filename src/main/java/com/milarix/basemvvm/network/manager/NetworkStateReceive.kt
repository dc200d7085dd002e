/*
 * Reacts to connectivity broadcasts by re-checking reachability and pushing a new NetState into
 * the shared manager only when the result flips.
 */
package com.milarix.basemvvm.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.milarix.basemvvm.network.NetworkUtil

class NetworkStateReceive : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                // Posting only on a change avoids repeat notifications; a null current value
                // matches neither branch, so nothing is posted until the initial state is present.
                if (NetworkStateManager.instance.mNetworkStateCallback.value?.isSuccess == true) {
                    NetworkStateManager.instance.mNetworkStateCallback.postValue(NetState(false))
                }
            } else {
                if (NetworkStateManager.instance.mNetworkStateCallback.value?.isSuccess == false) {
                    NetworkStateManager.instance.mNetworkStateCallback.postValue(NetState(true))
                }
            }
        }
    }
}
