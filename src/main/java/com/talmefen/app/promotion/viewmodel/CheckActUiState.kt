/*
 * A page state plus one flag for whether a check is needed; it defaults to true.
 */
package com.talmefen.app.promotion.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class CheckActUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val needCheck: Boolean = true,
): BaseUiState {

}
