/*
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which is not served here.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the asked permissions are granted; allGranted tells which. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some of the asked permissions are not granted. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
