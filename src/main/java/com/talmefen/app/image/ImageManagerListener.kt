/*
 * Callback pair reporting whether ImageManager's album save succeeded or failed, with a message.
 */
package com.talmefen.app.image

interface ImageManagerListener {
    fun onSuccess()
    fun onFail(msg: String)
}
