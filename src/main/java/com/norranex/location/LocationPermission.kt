/*
 * Holds the runtime permissions that NorranexLocationClient checks before locating, which is only
 * ACCESS_FINE_LOCATION.
 */
package com.norranex.location

import android.Manifest

object LocationPermission {
    val PERMISSIONS: Array<String>

    init {
        val permissionsToRequest = mutableListOf<String>()
        permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        PERMISSIONS = permissionsToRequest.toTypedArray()
    }
}
