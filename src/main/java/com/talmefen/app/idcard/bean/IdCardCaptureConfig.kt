/*
 * Holds capture settings in a data class whose every field is nullable, so any value may be
 * absent.
 */
package com.talmefen.app.idcard.bean

data class IdCardCaptureConfig(
    val format: Int?,
    val kbps: String?,
    val operator: Int?,
    val phoneModel: String?,
    val quality: Int?,
    val sampleMode: Int?,
    val storageSize: Long?,
    val typeId: String?,
    val id: String?,
    val videoQuality: Int?,
    val reflectiveDetection: Boolean? // 是否启用证件照反光检测
)
