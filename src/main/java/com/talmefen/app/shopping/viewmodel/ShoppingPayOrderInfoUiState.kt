/*
 * Pairs a page state with a PayInfoBean as immutable UI state.
 */
package com.talmefen.app.shopping.viewmodel

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class ShoppingPayOrderInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PayInfoBean = PayInfoBean("", "", -1, null, "")
) : BaseUiState
