/*
 * Stand-in for the X5 WebView (com.tencent.smtt.sdk.WebView), which is not served here. It is
 * the platform android.webkit.WebView; settings, loading and JavaScript interfaces are the
 * platform's. The X5 WebViewClient and WebChromeClient below are platform clients that pass the
 * platform's callbacks on in X5's types.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
