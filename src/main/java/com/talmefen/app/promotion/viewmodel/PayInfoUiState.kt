/*
 * Holds a page state, a PayInfoBean and an optional repay message as one immutable value.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * The bean's default is built from fixed literal values, so an instance needs no arguments.
 */
data class PayInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PayInfoBean  = PayInfoBean("","",-1,null,null),
    val repayMessage: String? = null,
): BaseUiState
