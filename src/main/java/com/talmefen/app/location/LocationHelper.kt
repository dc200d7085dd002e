/*
 * Finds the device's position and turns it into an address through GeoRepository.reverse.
 * getAddress calls getLocation, which returns a recent cached fix if one exists. Otherwise it
 * listens to the network and GPS providers until a fix is more accurate than 500 m. After 5
 * seconds it falls back to the best fix it has seen, as ranked by isBetterLocation, or throws
 * LocationException if it has none.
 */
package com.talmefen.app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import com.talmefen.app.area.bean.AddressComponent
import com.talmefen.app.geo.GeoRepository
import com.milarix.basemvvm.base.result.RepResult
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * 原生定位工具类：LocationManager + 逆地址解析
 */
class LocationHelper(context: Context) {

    companion object {
        private const val TAG = "LocationHelper"
        private const val LOCATION_TIMEOUT_MS = 5000L
        private const val NETWORK_ACCURACY_THRESHOLD = 500f
    }

    /**
     * Uses the application context, so the helper does not hold on to the context it was given.
     */
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val repository = GeoRepository()

    /**
     * A LocationException from getLocation is not caught here, so it reaches the caller instead of
     * becoming a RepResult.
     */
    suspend fun getAddress(): RepResult<AddressComponent> {
        val location = getLocation()
        return repository.reverse(location.latitude, location.longitude)
    }

    // 优先使用缓存位置；否则监听定位更新，超时后降级使用已收到的最佳位置
    @SuppressLint("MissingPermission")
    private suspend fun getLocation(
    ): Location {
        // A cached fix returns at once, and no listener is ever registered.
        getLastKnownLocation()?.let { return it }
        // Set by the listener callbacks on the main looper, and read by the catch block after the
        // timeout.
        var bestLocation: Location? = null
        return try {
            // On timeout, withTimeout cancels the inner suspension, which runs
            // invokeOnCancellation to remove the listeners before the catch block runs.
            return withTimeout(LOCATION_TIMEOUT_MS) {
                suspendCancellableCoroutine { cont ->
                    val listeners = mutableListOf<LocationListener>()

                    // Removes the listeners for both providers, so the first good fix also stops
                    // the other provider.
                    fun stop() = listeners.forEach { locationManager.removeUpdates(it) }

                    fun makeListener(): LocationListener = object : LocationListener {
                        override fun onLocationChanged(loc: Location) {
                            Log.d(TAG, "定位更新: provider=${loc.provider} accuracy=${loc.accuracy}")
                            // Accuracy is a radius in metres, so lower is better: a 35 m GPS fix
                            // ends the wait, while an 800 m network fix is only kept as a
                            // candidate.
                            if (loc.accuracy < NETWORK_ACCURACY_THRESHOLD) {
                                stop()
                                // The isActive guard stops a second resume when both providers
                                // report good fixes in quick succession.
                                if (cont.isActive) cont.resume(loc)
                            } else if (isBetterLocation(loc, bestLocation)) {
                                bestLocation = loc
                            }
                        }
                    }

                    // If neither provider is enabled, nothing is registered, the full 5 s pass,
                    // and the catch block throws.
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        makeListener().also {
                            listeners += it
                            // A minimum time of 0 and a minimum distance of 0 ask for every
                            // update, delivered on the main looper.
                            locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER,
                                0,
                                0f,
                                it,
                                Looper.getMainLooper()
                            )
                        }
                    }

                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        makeListener().also {
                            listeners += it
                            locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                0,
                                0f,
                                it,
                                Looper.getMainLooper()
                            )
                        }
                    }

                    cont.invokeOnCancellation { stop() }
                }
            }
        } catch (e: TimeoutCancellationException) {
            Log.d(TAG, "超时，降级使用缓存位置: $bestLocation")
            bestLocation ?: throw LocationException("定位超时，请确认已开启定位服务或网络")
        }
    }


    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        var best: Location? = null
        // Goes through enabled providers only and ranks their last fixes with isBetterLocation.
        for (provider in locationManager.getProviders(true)) {
            val loc = locationManager.getLastKnownLocation(provider) ?: continue
            if (isBetterLocation(loc, best)) best = loc
        }
        // Keeps the fix only if it is under 5 minutes (300000 ms) old and under 1000 m accurate;
        // for example, a 3-minute-old 1200 m fix is dropped, and live updates follow.
        best = best?.takeIf {
            System.currentTimeMillis() - it.time < 5 * 60 * 1000L && it.accuracy < 1000f
        }
        if (best != null) {
            Log.d(TAG, "使用缓存位置: ${best.latitude},${best.longitude}")
        }
        return best
    }

    // ==================== 内部工具 ====================

    internal fun isBetterLocation(newLoc: Location?, currentBest: Location?): Boolean {
        if (newLoc == null) return false
        if (currentBest == null) return true

        // Fixes more than 2 s apart are decided by time alone; closer ones are decided by
        // accuracy.
        val timeDelta = newLoc.time - currentBest.time
        val hasNewerTime = timeDelta > 2000
        val hasOlderTime = timeDelta < -2000
        val accuracyDelta = (newLoc.accuracy - currentBest.accuracy)
        val isMoreAccurate = accuracyDelta < 0
        val isEqualAccuracy = accuracyDelta == 0f
        val isSameProvider = newLoc.provider == currentBest.provider
        // Compares the two accuracy radii, not the distance between the fixes: a fix 1 s newer
        // from the same provider wins if it is 150 m less accurate, but not if it is 250 m less
        // accurate.
        val isLessThan200MetersAway = accuracyDelta < 200

        return when {
            hasNewerTime -> true
            hasOlderTime -> false
            isMoreAccurate -> true
            timeDelta > 0 && isEqualAccuracy -> true
            timeDelta > 0 && isLessThan200MetersAway && isSameProvider -> true
            else -> false
        }
    }



}
