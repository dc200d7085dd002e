package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.CardBalanceBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 余额 充值
 * **/
data class CardMoneyUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: CardBalanceBean = CardBalanceBean()
) : BaseUiState
