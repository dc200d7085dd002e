/*
 * Immutable UI state for authentication: page state (default SUCCESS), tip text, optional dialog
 * data, and whether to show a dialog.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.home.bean.HomeDialogBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class AuthenticationUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val tips: String = "",
    val bean: HomeDialogBean? = null,
    val popDialog: Boolean = false,
) : BaseUiState
