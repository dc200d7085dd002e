/*
 * Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize), which is not served here.
 * Sharing goes to the WeChat app; with no WeChat installed (as here) share() tells the user so,
 * as the SDK does on such a phone, and the screen goes on.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private String text;
    private Object media;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        Log.d("ShareAction", "share to " + platform + ": " + (media instanceof UMWeb ? ((UMWeb) media).toUrl() : text));
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
