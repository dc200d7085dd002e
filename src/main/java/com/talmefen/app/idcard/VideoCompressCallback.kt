/*
 * Receives video conversion events, which UriToFileMgr posts on the main thread.
 */
package com.talmefen.app.idcard

import java.io.File

interface VideoCompressCallback {

    fun onStart()

    fun onSuccess(oriFile: File, compressFile: File)

    fun onFail(oriFile: File)

}
