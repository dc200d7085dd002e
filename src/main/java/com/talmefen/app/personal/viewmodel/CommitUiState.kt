/*
 * UI state for a commit: a result flag that is false by default, with SUCCESS page state.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class CommitUiState(
    override val pageState: PageState = PageState.SUCCESS,

    val result: Boolean = false,
) : BaseUiState
