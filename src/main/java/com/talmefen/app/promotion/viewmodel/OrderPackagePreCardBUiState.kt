/*
 * Holds the state for ordering a package, with placeholder PayInfoBean values until real payment
 * information and an optional repay message arrive.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPackagePreCardBUiState constructor(
    override val pageState: PageState = PageState.SUCCESS,
    val orderPackageInfo: PayInfoBean = PayInfoBean(
        "", "", -1, null, ""
    ),
    val repayMessage: String? = null,
) : BaseUiState
