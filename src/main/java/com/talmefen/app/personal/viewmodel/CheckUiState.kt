/*
 * UI state for a check: a `can` flag and `desc` text, which default to SUCCESS, true and empty.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class CheckUiState(
    override val pageState: PageState = PageState.SUCCESS,

    val can: Boolean = true,
    val desc: String = "",
) : BaseUiState
