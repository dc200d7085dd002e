/*
 * Stand-in for X5's ValueCallback (com.tencent.smtt.sdk), which is not served here; the same as
 * the platform's android.webkit.ValueCallback.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
