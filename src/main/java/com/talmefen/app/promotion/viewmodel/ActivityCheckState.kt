package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * The activity's identity check: needAuth sends the user to the ID page first.
 */
data class ActivityCheckState(
    override val pageState: PageState = PageState.SUCCESS,
    val needAuth: Boolean = false
) : BaseUiState
