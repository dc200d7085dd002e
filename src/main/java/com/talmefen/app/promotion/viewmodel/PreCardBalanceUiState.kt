/*
 * Pairs a page state with a PreCardBalanceBean as immutable UI state.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * With no arguments this gives SUCCESS and a bean from PreCardBalanceBean's no-argument
 * constructor.
 */
data class PreCardBalanceUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PreCardBalanceBean = PreCardBalanceBean()
) : BaseUiState
