package com.talmefen.app.base.ui

/**
 * Possible status bar styles; StatusBarUiConfig assigns one to each of its four modes.
 */
enum class StatusBarUiState {
    WHITE,          // 白色
    APP_COLOR,      // 应用主题色
    IMMERSIVE,      // 沉浸式
}
