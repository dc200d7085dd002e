/*
 * Contract every page UI state implements: exposing its current PageState.
 */
package com.milarix.basemvvm.base.uistate

/**
 * 页面的统一UIState，由页面具体数据扩展字段实现。
 */
interface BaseUiState {
    val pageState: PageState
}
