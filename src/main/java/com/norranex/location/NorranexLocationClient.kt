/*
 * Gets one location fix by trying GpsLocation first and falling back to WifiLocation, then reports
 * a single result to the caller's NorranexLocationListener. start checks permissions and a shared
 * locating flag before it launches GPS. A GPS FAIL or TIME_OUT hands the request to WifiLocation,
 * whose result is always final and is tagged SELF_NETWORK on success. The flag blocks overlapping
 * requests until a final result arrives.
 */
package com.norranex.location

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.norranex.location.impl.GpsLocation
import com.norranex.location.impl.WifiLocation

class NorranexLocationClient(
    private val context: Context,
    locationManager: LocationManager,
    val listener: NorranexLocationListener
) {

    private val tag : String = "NorranexLocationClient"

    private val gpsLocation: GpsLocation
    private val wifiLocation: WifiLocation
    /**
     * This is true from start until a final result is reported, and while it is set, further start
     * calls only log.
     */
    private var locating = false

    private val gpsListener = object : InnerLocationListener {
        override fun onResult(code: Int, lat: Double?, lng: Double?, desc: String?) {
            when (code) {
                InnerLocationListener.SUCCESS -> {
                    locating = false
                    listener.onResult(
                        NorranexLocationListener.SUCCESS,
                        lat,
                        lng,
                        NorranexLocationType.SELF_GPS,
                        desc
                    )
                }
                // A GPS failure or timeout does not end the request: locating stays true and the
                // caller hears only the fallback's outcome.
                InnerLocationListener.FAIL -> wifiLocation.start()
                InnerLocationListener.TIME_OUT -> wifiLocation.start()
            }

        }

    }

    private val wifiListener = object : InnerLocationListener {
        override fun onResult(code: Int, lat: Double?, lng: Double?, desc: String?) {
            // Every Wi-Fi result is final, so the flag is cleared before the code is mapped.
            locating = false
            when (code) {
                InnerLocationListener.SUCCESS -> {
                    listener.onResult(
                        NorranexLocationListener.SUCCESS,
                        lat,
                        lng,
                        NorranexLocationType.SELF_NETWORK,
                        desc
                    )
                }
                InnerLocationListener.FAIL -> {
                    listener.onResult(NorranexLocationListener.FAIL, desc = desc)
                }
                InnerLocationListener.TIME_OUT -> {
                    listener.onResult(NorranexLocationListener.TIME_OUT, desc = desc)
                }
            }

        }

    }

    /**
     * This runs after the listener properties above are initialized, because Kotlin initializes in
     * declaration order. gpsListener reads wifiLocation only when a callback fires.
     */
    init {
        this.gpsLocation = GpsLocation(locationManager, gpsListener)
        this.wifiLocation = WifiLocation(locationManager, wifiListener)
    }

    private fun allPermissionsGranted() = LocationPermission.PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }


    fun start() {
        // A permission failure is reported before the busy check and never sets locating.
        if (!allPermissionsGranted()) {
            listener.onResult(
                NorranexLocationListener.FAIL,
                desc = "permission is not granted"
            )
            return
        }
        if (locating) {
            Log.i(tag,"is locating, please wait")
            return
        }
        locating = true
        try {
            gpsLocation.start()
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing the flag lets a later start retry after GpsLocation throws synchronously.
            locating = false
            listener.onResult(NorranexLocationListener.FAIL, desc = e.message)
        }
    }

    fun onDestroy() {
        gpsLocation.onDestroy()
        wifiLocation.onDestroy()
    }
}
