/*
 * Stand-in for MNMLKitScanner's MNScanManager (com.maning.mlkitscanner.scan), which is not served
 * here. There is no camera to scan with here: startScan shows a dialog where the code the camera
 * would read is typed in, and answers like the scanner: RESULT_SUCCESS with the code in the
 * string list INTENT_KEY_RESULT_SUCCESS, or RESULT_CANCEL.
 */
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;

public class MNScanManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCEL = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    public static void startScan(Activity activity, MNScanConfig config, final MNScanCallback callback) {
        final EditText input = new EditText(activity);
        input.setId(android.R.id.input);
        input.setSingleLine(true);
        input.setHint("扫描结果");
        new AlertDialog.Builder(activity)
                .setTitle("扫一扫")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String code = input.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        callback.onActivityResult(RESULT_CANCEL, null);
                        return;
                    }
                    ArrayList<String> results = new ArrayList<>();
                    results.add(code);
                    Intent data = new Intent();
                    data.putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results);
                    callback.onActivityResult(RESULT_SUCCESS, data);
                })
                .setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> callback.onActivityResult(RESULT_CANCEL, null))
                .setOnCancelListener(dialog -> callback.onActivityResult(RESULT_CANCEL, null))
                .show();
    }
}
