/*
 * Stand-in for the HeyTap (OPPO) push SDK's Utils (com.heytap.mcssdk.utils), which is not served
 * here. getVersionCode asks the package manager for an installed app's version code.
 */
package com.heytap.mcssdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Utils {

    /** The version code of the named installed app, or 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
