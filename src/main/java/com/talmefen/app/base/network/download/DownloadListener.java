/*
 * Declares a single hook that receives the response body when a download starts.
 */
package com.talmefen.app.base.network.download;

import okhttp3.ResponseBody;

public interface DownloadListener {

    void onStart(ResponseBody call);
}
