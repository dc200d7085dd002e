/*
 * Screen state for a money list, with a flag for showing received money that defaults to false.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.personal.bean.MoneyListBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class MoneyListUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val list: List<MoneyListBean> = mutableListOf(),
    val showReceivedMoney: Boolean = false
): BaseUiState
