/*
 * Stand-in for X5's SslError (com.tencent.smtt.export.external.interfaces), which is not served
 * here. Answers from the platform android.net.http.SslError it wraps.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslError {

    int getPrimaryError();

    boolean hasError(int error);

    String getUrl();

    SslCertificate getCertificate();
}
