/*
 * Keeps one process-wide observable network state, seeded once from a reachability check when the
 * singleton is first touched.
 */
package com.milarix.basemvvm.network.manager

import android.content.Context
import com.milarix.basemvvm.base.Ktx
import com.milarix.basemvvm.callback.livedata.UnPeekLiveData
import com.milarix.basemvvm.network.NetworkUtil
import kotlin.LazyThreadSafetyMode

class NetworkStateManager private constructor() {
    val mNetworkStateCallback = UnPeekLiveData<NetState>()
    
    init {
        mNetworkStateCallback.postValue(NetState(NetworkUtil.isNetworkAvailable(Ktx.app)))
    }
    
    companion object {
        /**
         * Synchronized lazy init makes every caller, including the receiver, share one instance
         * and one initial check.
         */
        val instance: NetworkStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}
