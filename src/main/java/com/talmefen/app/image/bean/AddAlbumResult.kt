/*
 * Outcome flag that AlbumRes carries alongside an optional bitmap and message.
 */
package com.talmefen.app.image.bean

enum class AddAlbumResult {
    //保存到相册的结果：成功或者失败
    SUCCESS, FAIL
}
