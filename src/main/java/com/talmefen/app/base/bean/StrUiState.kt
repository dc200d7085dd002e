/*
 * UI state holding one string; defaults to a success page state and an empty string.
 */
package com.talmefen.app.base.bean

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class StrUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: String = ""
) : BaseUiState
