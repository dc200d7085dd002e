package com.talmefen.app.host

import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone is in Guangzhou: its network location is on and knows where it is. */
fun phoneInGuangzhou() {
    val lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    lm.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
        latitude = 23.12; longitude = 113.30; accuracy = 30f; time = System.currentTimeMillis()
    })
}
