/*
 * Holds the single fine location permission and checks whether the activity already has it.
 */
package com.talmefen.app.location

import android.Manifest
import android.app.Activity
import com.talmefen.app.utils.PermissionUtils

/*
 * 描述: 位置权限
 */
object LocationPermission {

    /**
     * 位置权限
     */
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION

    private val PERMISSIONS = arrayOf(ACCESS_FINE_LOCATION)

    /**
     * 是否有权限
     */
    fun hasPermission(activity: Activity): Boolean {
        return PermissionUtils.checkPermission(activity, ACCESS_FINE_LOCATION)
    }

    /**
     * Returns the same array on each call, so a change made by a caller is seen by later requests.
     */
    fun getPERMISSIONS(): Array<String> {
        return PERMISSIONS
    }
}
