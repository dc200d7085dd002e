/*
 * Groups four StatusBarUiState values, one per mode, compared by value.
 */
package com.talmefen.app.base.ui

data class StatusBarUiConfig(
    val modeOneState: StatusBarUiState,
    val modeTwoState: StatusBarUiState,
    val modeThreeState: StatusBarUiState,
    val modeFourState: StatusBarUiState,
)
