/*
 * Stand-in for X5's WebChromeClient (com.tencent.smtt.sdk), which is not served here. It is a
 * platform android.webkit.WebChromeClient whose platform callbacks are passed on to the X5-typed
 * methods below, which apps override; their defaults do what the platform's defaults do.
 */
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

public class WebChromeClient extends android.webkit.WebChromeClient {

    /** X5's file chooser parameters, answered from the platform's. */
    public abstract static class FileChooserParams {
        public abstract int getMode();

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        public abstract CharSequence getTitle();

        public abstract String getFilenameHint();

        public abstract Intent createIntent();
    }

    // ---- X5-typed callbacks (overridden by apps) ----

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    // ---- platform callbacks, passed on ----

    @Override
    public final void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle(WebViewClient.x5(view), title);
    }

    @Override
    public final void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged(WebViewClient.x5(view), newProgress);
    }

    @Override
    public final boolean onShowFileChooser(android.webkit.WebView webView,
                                           final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                           final android.webkit.WebChromeClient.FileChooserParams params) {
        return onShowFileChooser(WebViewClient.x5(webView), filePathCallback::onReceiveValue,
                new FileChooserParams() {
                    @Override public int getMode() { return params.getMode(); }
                    @Override public String[] getAcceptTypes() { return params.getAcceptTypes(); }
                    @Override public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }
                    @Override public CharSequence getTitle() { return params.getTitle(); }
                    @Override public String getFilenameHint() { return params.getFilenameHint(); }
                    @Override public Intent createIntent() { return params.createIntent(); }
                });
    }
}
