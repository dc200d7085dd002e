/*
 * Requests a single GPS fix on the main looper and reports it through InnerLocationListener with a
 * status code: 200 with coordinates, 300 on timeout, 400 when the provider is off or the fix is
 * out of range. start() registers for updates and arms a timeout. The first fix or the timeout,
 * whichever comes first, unregisters the listener. onDestroy() cancels both.
 */
package com.norranex.location.impl

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.norranex.location.InnerLocationListener

class GpsLocation constructor(private val locationManager: LocationManager,
                              private val listener: InnerLocationListener) : LocationListener {

    /**
     * Timeout in milliseconds: 5 * 1000 = 5000 ms after start().
     */
    private val time = 5 * 1000L
    private val mMainHandler: Handler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable{
        locationManager.removeUpdates(this@GpsLocation)
        listener.onResult(300,null,null,"timeout")
    }


    fun start(){
        // GPS定位通道是否可用
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            listener.onResult(400,null
                ,null,"no GPS_PROVIDER")
            return
        }
        // Updates at least 10 ms and 100 m apart arrive on the main looper, the same thread as the
        // timeout.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
            10, 100f,
            this, Looper.getMainLooper())
        mMainHandler.postDelayed(timeoutRunnable,time)
    }

    override fun onLocationChanged(location: Location) {
        // Unregistering and cancelling the timeout first means only this first fix is reported and
        // no 300 follows it.
        locationManager.removeUpdates(this)
        mMainHandler.removeCallbacks(timeoutRunnable)
        val lat = location.latitude //获取纬度

        val lng = location.longitude //获取经度

        // Only fixes with both coordinates inside their valid ranges count as success; any other
        // value reports 400.
        if (lat !in -90.0..90.0 || lng !in -180.0..180.0) {
            listener.onResult(400,null,null,"lat is error or lng is error")
            return
        }
        listener.onResult(200,lat,lng,"success")
    }
    /**
     * Call when the caller goes away so no fix or timeout reaches the listener afterwards.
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
