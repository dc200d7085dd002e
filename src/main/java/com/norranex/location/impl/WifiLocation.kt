/*
 * Requests a single network-provider fix on the main looper and reports it through
 * InnerLocationListener: 200 with coordinates, 300 on timeout, 400 when the provider is off or the
 * fix is exactly 0,0. start() registers for updates and posts a timeout. The first fix or the
 * timeout removes the registration. onDestroy() cancels both.
 */
package com.norranex.location.impl

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.norranex.location.InnerLocationListener

class WifiLocation (private val locationManager: LocationManager,
                    private val listener: InnerLocationListener) : LocationListener {

    /**
     * Timeout in milliseconds: 5 * 1000 = 5000 ms.
     */
    private val time = 5 * 1000L
    private val mMainHandler: Handler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable {
        locationManager.removeUpdates(this@WifiLocation)
        listener.onResult(300,null,null,"timeout")
    }


    fun start(){
        // 网络定位通道是否可用
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            listener.onResult(400,null
                ,null,"no NETWORK_PROVIDER")
            return
        }
        // Updates at least 10 ms and 100 m apart are delivered on the main looper, so fix and
        // timeout handling never run concurrently.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
            10, 100f,
            this, Looper.getMainLooper())
        mMainHandler.postDelayed(timeoutRunnable,time)
    }

    override fun onLocationChanged(location: Location) {
        // Stops further fixes and cancels the pending timeout so only the first fix produces a
        // result.
        locationManager.removeUpdates(this)
        mMainHandler.removeCallbacks(timeoutRunnable)
        val lat = location.latitude //获取纬度

        val lng = location.longitude //获取经度

        // A fix with both latitude and longitude at zero reports 400 instead of a
        // result.
        if (lat == 0.0 && lng == 0.0) {
            listener.onResult(400,null,null,"lat is error or lng is error")
            return
        }
        listener.onResult(200,lat,lng,"success")
    }
    /**
     * Removes the registration and any pending timeout, so no result arrives after this call.
     */
    fun onDestroy() {
        locationManager.removeUpdates(this)
        mMainHandler.removeCallbacks(timeoutRunnable)
    }
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
