/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not served here. No
 * payment can be made here: payV2 answers at once that the user cancelled (resultStatus 6001),
 * so a payment started never reports paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
