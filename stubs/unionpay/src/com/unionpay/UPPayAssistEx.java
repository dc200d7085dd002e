/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (com.unionpay), which is not served here. The pay
 * flow runs in the UnionPay app, which is not installed here, so startPay starts nothing and no
 * payment is ever reported paid.
 */
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    /** The answer when the UnionPay app is missing. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.d("UPPayAssistEx", "startPay " + orderInfo + " mode " + mode + ": no UnionPay app");
        return PLUGIN_NOT_FOUND;
    }
}
