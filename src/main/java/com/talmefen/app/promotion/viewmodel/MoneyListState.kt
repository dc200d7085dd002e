package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.personal.bean.MoneyListBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * The wallet's recharge amounts; its page reads them as state and data.
 */
data class MoneyListState(
    override val pageState: PageState = PageState.SUCCESS,
    val moneyList: List<MoneyListBean> = listOf()
) : BaseUiState {
    val state: PageState get() = pageState
    val data: List<MoneyListBean> get() = moneyList
}
