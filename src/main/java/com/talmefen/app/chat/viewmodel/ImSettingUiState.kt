/*
 * Immutable UI state that carries a page state, SUCCESS by default, a settings bean and optional
 * app info.
 */
package com.talmefen.app.chat.viewmodel

import com.talmefen.app.chat.bean.ImAppInfo
import com.talmefen.app.chat.bean.ImSettingBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * imAppInfo is null by default, so any reader must handle its absence.
 */
data class ImSettingUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val info: ImSettingBean = ImSettingBean(),
    val imAppInfo: ImAppInfo? = null,
) : BaseUiState
