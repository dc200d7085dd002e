/*
 * Holds the bind-card result screen state: a page state that defaults to SUCCESS, a nullable
 * success flag that defaults to null, a failure description and an ACW device flag.
 */
package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class BindCardResulUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bindSuccess: Boolean? = null,
    val failDes: String = "",
    // 是否为 ACW 设备
    val acwDevice: Boolean = false,
) : BaseUiState
