/*
 * Stand-in for the Kuaiqian fused-pay SDK's API (com.kuaiqian.fusedpay.sdk), which is not served
 * here.
 */
package com.kuaiqian.fusedpay.sdk;

import android.content.Intent;

public interface IFusedPayApi {

    /** Reads the pay result the intent brings back and passes it to the handler. */
    void handleIntent(Intent intent, IFusedPayEventHandler handler);
}
