/*
 * Stand-in for the Kuaiqian fused-pay SDK's result (com.kuaiqian.fusedpay.entity), which is not
 * served here: the status code of a payment ("00" paid, "300" cancelled, ...).
 */
package com.kuaiqian.fusedpay.entity;

public class FusedPayResult {

    private final String resultStatus;

    public FusedPayResult(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
