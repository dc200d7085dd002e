/*
 * Stand-in for X5's WebViewClient (com.tencent.smtt.sdk), which is not served here. It is a
 * platform android.webkit.WebViewClient whose platform callbacks are passed on to the X5-typed
 * methods below, which apps override; their defaults do what the platform's defaults do.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/**
 * Unlike X5's own WebViewClient, which does not extend the platform client, this stub is an
 * android.webkit.WebViewClient, so it must be set on the platform WebView it wraps. Each platform
 * callback is final and forwards to its X5-typed overload. When the view is not this stub's
 * WebView, x5() hands that overload a null view.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    // ---- X5-typed callbacks (overridden by apps) ----

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    // ---- platform callbacks, passed on ----

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading(x5(view), url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                                                  final android.webkit.WebResourceRequest request) {
        return shouldOverrideUrlLoading(x5(view), new WebResourceRequest() {
            @Override public Uri getUrl() { return request.getUrl(); }
            @Override public boolean isForMainFrame() { return request.isForMainFrame(); }
            @Override public boolean hasGesture() { return request.hasGesture(); }
            @Override public String getMethod() { return request.getMethod(); }
            @Override public Map<String, String> getRequestHeaders() { return request.getRequestHeaders(); }
        });
    }

    @Override
    public final void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        onPageStarted(x5(view), url, favicon);
    }

    @Override
    public final void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished(x5(view), url);
    }

    @Override
    public final void onReceivedSslError(android.webkit.WebView view,
                                         final android.webkit.SslErrorHandler handler,
                                         final android.net.http.SslError error) {
        onReceivedSslError(x5(view), new SslErrorHandler() {
            @Override public void proceed() { handler.proceed(); }
            @Override public void cancel() { handler.cancel(); }
        }, new SslError() {
            @Override public int getPrimaryError() { return error.getPrimaryError(); }
            @Override public boolean hasError(int e) { return error.hasError(e); }
            @Override public String getUrl() { return error.getUrl(); }
            @Override public SslCertificate getCertificate() { return error.getCertificate(); }
        });
    }

    static WebView x5(android.webkit.WebView view) {
        return view instanceof WebView ? (WebView) view : null;
    }
}
