/*
 * Combines a page state with a promotion bill package list bean as one immutable value.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * A no-argument instance starts at SUCCESS with a bean built from its no-argument constructor.
 */
data class PackageUiState (
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PromotionBillPackageListBean = PromotionBillPackageListBean()
): BaseUiState
