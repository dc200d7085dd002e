/*
 * Holds page state, an order's pre-card package detail and its pay ways, all defaulting to SUCCESS
 * and empty values; copy() reuses the same mutable pwd list.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.home.bean.PreCardPackageDetailBean
import com.talmefen.app.pay.bean.PayWay
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPayInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val orderPayInfo: PreCardPackageDetailBean = PreCardPackageDetailBean(),
    val pwd: MutableList<PayWay> = mutableListOf()
): BaseUiState
