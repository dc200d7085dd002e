/*
 * Data holder for upload fields, each nullable and defaulting to null.
 */
package com.talmefen.app.xizang.bean

data class XzUploadBean(
    val activityPopupImagesPlace: String? = null,
    val cardActivityId: String? = null,
    val iccid: String? = null
)
