/*
 * Stand-in for the Kuaiqian fused-pay SDK's FusedPayApiFactory (com.kuaiqian.fusedpay.sdk), which
 * is not served here. No payment can be made here, so every result handed back is "300"
 * (cancelled): a payment never reports paid.
 */
package com.kuaiqian.fusedpay.sdk;

import android.content.Context;
import android.content.Intent;

import com.kuaiqian.fusedpay.entity.FusedPayResult;

public class FusedPayApiFactory {

    public static IFusedPayApi createPayApi(Context context) {
        return new IFusedPayApi() {
            @Override
            public void handleIntent(Intent intent, IFusedPayEventHandler handler) {
                if (handler != null) handler.onResponse(new FusedPayResult("300"));
            }
        };
    }
}
