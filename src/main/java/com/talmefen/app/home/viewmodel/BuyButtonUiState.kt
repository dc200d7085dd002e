/*
 * Carries a page state, defaulting to success, and a list of strings that starts empty.
 */
package com.talmefen.app.home.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class BuyButtonUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val buyList: List<String> = arrayListOf()
) : BaseUiState
