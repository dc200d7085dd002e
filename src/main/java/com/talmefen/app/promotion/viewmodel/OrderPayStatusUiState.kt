/*
 * Holds the page state and order payment status bean that the order payment status query exposes
 * as one value.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.personal.bean.OrderPayStatuBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * Both fields have defaults, so the state can be built with no arguments; copy() makes changed
 * instances.
 */
data class OrderPayStatusUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val orderPayStatus: OrderPayStatuBean = OrderPayStatuBean(-1,"")
): BaseUiState
