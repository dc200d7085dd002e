/*
 * Holds page state and an order's package info, defaulting to SUCCESS and a placeholder
 * PayInfoBean with -1 as its numeric value.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class OrderPackageInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val orderPackageInfo: PayInfoBean = PayInfoBean("", "", -1, null, ""),
): BaseUiState
