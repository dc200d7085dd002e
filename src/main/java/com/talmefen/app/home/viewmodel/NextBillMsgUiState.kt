/*
 * Holds the next-bill message state: a page state, an optional CardMessageBean that defaults to
 * null, and a showGiftCoupon flag that defaults to false.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.home.bean.CardMessageBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class NextBillMsgUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val nextBillMsg: CardMessageBean? = null,
    val showGiftCoupon: Boolean = false
) : BaseUiState
