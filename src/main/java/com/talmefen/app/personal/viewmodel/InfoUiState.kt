/*
 * Immutable screen state that pairs a page status with optional company details.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.CompanyInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * By default the page state is SUCCESS and info is null.
 */
data class InfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val info: CompanyInfoBean? = null
) : BaseUiState
