/*
 * Stand-in for MNMLKitScanner's scan result callback (com.maning.mlkitscanner.scan.callback.act),
 * which is not served here.
 */
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {

    void onActivityResult(int resultCode, Intent data);
}
