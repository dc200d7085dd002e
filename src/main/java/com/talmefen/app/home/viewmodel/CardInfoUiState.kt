/*
 * Carries a page state, defaulting to success, and optional card details that stay null until a
 * value is supplied.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.home.bean.CardMessageBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class CardInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val cardInfo: CardMessageBean? = null
) : BaseUiState
