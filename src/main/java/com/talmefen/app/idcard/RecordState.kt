package com.talmefen.app.idcard

/**
 * States of a video recording: idle, in progress, finished.
 */
enum class RecordState {
    // 空闲
    IDLE,

    // 录制中
    RECORDING,

    // 录制完成
    FINALIZED,
}
