/*
 * Stand-in for XXPermissions' Permission names (com.hjq.permissions), which are not served here.
 */
package com.hjq.permissions;

public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
