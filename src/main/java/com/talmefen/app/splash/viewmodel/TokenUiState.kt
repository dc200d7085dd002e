package com.talmefen.app.splash.viewmodel

import com.talmefen.app.login.bean.TokenBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * UI state for the token refresh
 */
data class TokenUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: TokenBean = TokenBean()
) : BaseUiState
