/*
 * Pairs a page state with a token result; defaults are SUCCESS and a default-constructed
 * TokenBean.
 */
package com.talmefen.app.login.viewmodel

import com.talmefen.app.login.bean.TokenBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class TokenUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: TokenBean = TokenBean()
) : BaseUiState
