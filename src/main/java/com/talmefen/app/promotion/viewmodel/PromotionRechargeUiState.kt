/*
 * Pairs a page state with an order payment status. With no arguments it means SUCCESS with an
 * empty bean.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.promotion.bean.PayOrderStatusBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class PromotionRechargeUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PayOrderStatusBean = PayOrderStatusBean(),
) : BaseUiState
