/*
 * UI state holding a page state and an info string; defaults start at SUCCESS with empty info.
 */
package com.talmefen.app.xizang.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class XzSubmitUiState(
    override val pageState: PageState = PageState.SUCCESS,

    val info: String = ""
    ) : BaseUiState
