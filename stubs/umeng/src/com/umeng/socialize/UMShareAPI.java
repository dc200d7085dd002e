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
     * The user authorises at once as this phone's one stand-in WeChat account: the profile the
     * platform hands back (ids fixed per account, as the real ones are).
     */
    public void getPlatformInfo(Activity activity, com.umeng.socialize.bean.SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("unionid", "standin-union-0001");
        data.put("openid", "standin-open-0001");
        data.put("name", "微信用户");
        data.put("iconurl", "");
        data.put("city", "");
        data.put("province", "");
        data.put("country", "");
        listener.onComplete(platform, 0, data);
    }

    public void release() {
    }
}
