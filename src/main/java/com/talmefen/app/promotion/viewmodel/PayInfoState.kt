package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * The wallet recharge's order; starts with the same placeholder order as PayInfoUiState.
 */
data class PayInfoState(
    override val pageState: PageState = PageState.SUCCESS,
    val data: PayInfoBean = PayInfoBean("", "", -1, null, null)
) : BaseUiState {
    val state: PageState get() = pageState
}
