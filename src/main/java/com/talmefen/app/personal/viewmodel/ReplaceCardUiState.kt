/*
 * Holds the replace-card screen state: the page status plus two flags about a card-detail query,
 * both false by default.
 */
package com.talmefen.app.personal.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class ReplaceCardUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val needQueryCardDetail: Boolean = false,
    val cardDetailResult: Boolean = false
) : BaseUiState
