/*
 * Holds the immutable UI state of the balance page; by default the page is in the success state,
 * with an empty BalanceBean and showPreCardMoney set to false.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.personal.bean.BalanceBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class BalanceUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: BalanceBean = BalanceBean(),
    val showPreCardMoney: Boolean = false
) : BaseUiState
