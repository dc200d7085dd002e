/*
 * Stand-in for X5's WebResourceRequest (com.tencent.smtt.export.external.interfaces), which is not
 * served here. Answers from the platform android.webkit.WebResourceRequest it wraps.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    boolean isForMainFrame();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
