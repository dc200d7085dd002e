/*
 * Reads three device identifiers on the IO dispatcher and returns them together in a DeviceIdBean,
 * so callers must invoke it from a coroutine.
 */
package com.norranex.deviceid

import android.content.Context
import com.norranex.deviceid.bean.DeviceIdBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DeviceIdManager {
    suspend fun getIds(context: Context): DeviceIdBean {
        var androidId: String
        var widevineId: String
        var deviceHash: String
        // withContext suspends the caller until this block ends, so all three vars are assigned
        // before the bean is built.
        withContext(Dispatchers.IO) {
            androidId = DeviceId.getAndroidID(context)
            widevineId = DeviceId.getWidevineIdHash()
            // toString turns whatever getDeviceHash returns into text.
            deviceHash = PhysicsInfo.getDeviceHash(context).toString()
        }
        return DeviceIdBean(
            androidId,
            widevineId,
            deviceHash
        )
    }
}
