/*
 * Holds an uploaded item's name, url and media identifier, all nullable.
 */
package com.talmefen.app.chat.bean

data class ImUploadBean(
    var name: String? = null,
    var url: String? = null,
    var mediaId: String? = null,
    )
