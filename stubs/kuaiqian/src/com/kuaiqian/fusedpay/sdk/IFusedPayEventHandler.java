/*
 * Stand-in for the Kuaiqian fused-pay SDK's result handler (com.kuaiqian.fusedpay.sdk), which is
 * not served here.
 */
package com.kuaiqian.fusedpay.sdk;

import com.kuaiqian.fusedpay.entity.FusedPayResult;

public interface IFusedPayEventHandler {

    void onResponse(FusedPayResult result);
}
