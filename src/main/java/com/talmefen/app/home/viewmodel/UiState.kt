package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * State of the add-card wizard's ICCID step (InputIccidViewModel.state): after the card is bound,
 * a card not yet opened goes on to the opening order (jumpToOrder); an opened one shows the
 * "bound, pick a package" dialog (showDialog).
 */
data class UiState(
    override val pageState: PageState = PageState.SUCCESS,
    val jumpToOrder: Boolean? = null,
    val showDialog: Boolean? = null
) : BaseUiState
