/*
 * Immutable UI state implementing BaseUiState; its defaults describe a successful page with empty
 * tips, no dialog bean and popDialog false.
 */
package com.talmefen.app.authentication.bean

import com.talmefen.app.home.bean.HomeDialogBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class AuthUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val tips: String = "",
    val bean: HomeDialogBean? = null,
    val popDialog: Boolean = false
) : BaseUiState
