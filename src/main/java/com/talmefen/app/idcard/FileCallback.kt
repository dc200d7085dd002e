/*
 * Callback that receives a result File, which may be null.
 */
package com.talmefen.app.idcard

import java.io.File

interface FileCallback {
    fun onResult(file: File?)
}
