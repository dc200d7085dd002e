package com.talmefen.app.idcard

/**
 * Selects which capture activity IdCardCameraMgr.openCamera launches.
 */
enum class IdCardCaptureType {
    // 身份证正面
    IMAGE_ID_CARD_FRONT,

    // 身份证背面
    IMAGE_ID_CARD_BACK,

    // 半身照
    IMAGE_HALF_BODY,

    // 录制视频
    VIDEO
}
