/*
 * Holds page state for a one-click screen, defaulting to SUCCESS with inFiveMinutes false.
 */
package com.talmefen.app.diagnosis.vm

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class OneClickUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val inFiveMinutes: Boolean = false

) : BaseUiState
