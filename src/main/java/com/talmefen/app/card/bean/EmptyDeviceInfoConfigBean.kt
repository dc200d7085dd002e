/*
 * Holds three nullable strings: two prompt texts and a picture URL.
 */
package com.talmefen.app.card.bean

data class EmptyDeviceInfoConfigBean(
    val operateStepPromptText: String?,
    val powerOnPromptText: String?,
    val promptPictureUrl: String?,
)
