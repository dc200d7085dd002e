/*
 * Immutable UI state that pairs a page state, SUCCESS by default, with a freshly built
 * AppConfigBean.
 */
package com.talmefen.app.chat.viewmodel

import com.talmefen.app.base.bean.AppConfigBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class AppConfigUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val info: AppConfigBean = AppConfigBean(),
) : BaseUiState
