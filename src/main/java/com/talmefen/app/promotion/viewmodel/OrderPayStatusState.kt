package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * The activity page's order pay status; statusCode 2 is paid.
 */
data class OrderPayStatusState(
    override val pageState: PageState = PageState.SUCCESS,
    val orderPayStatus: OrderPayStatuBean = OrderPayStatuBean(-1, "")
) : BaseUiState
