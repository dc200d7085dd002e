package com.talmefen.app.pay

/**
 * UNKNOWN covers any outcome that is not success, failure or cancellation.
 */
enum class CloudQuickPayResult {
    SUCCESS, // 支付成功
    FAIL,    // 支付失败
    CANCEL,  // 支付取消
    UNKNOWN  // 未知结果
}
