/*
 * Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), which is not served here.
 * No share platform app is started here, so there are no results to pass on or resources to free.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * No WeChat app is installed here, so the sign-in ends with an error at once.
     */
    public void getPlatformInfo(Activity activity, com.umeng.socialize.bean.SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 2, new IllegalStateException("WeChat is not installed"));
    }

    public void release() {
    }
}
