/*
 * Pairs a page state with recharge payment info and an optional repay message.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.home.bean.RechargePayInfoWrapper
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * repayMessage is nullable and defaults to null, and the bean defaults to a RechargePayInfoWrapper
 * built with no arguments.
 */
data class PayInfoProUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: RechargePayInfoWrapper = RechargePayInfoWrapper(),
    val repayMessage: String? = null,
) : BaseUiState
