/*
 * Stand-in for X5's SslErrorHandler (com.tencent.smtt.export.external.interfaces), which is not
 * served here. Passes the choice to the platform android.webkit.SslErrorHandler it wraps.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
