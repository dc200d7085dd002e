/*
 * Holds the page state and an optional change-package bean for the package screen, defaulting to
 * SUCCESS with none.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.promotion.bean.ChangePackageBeanNew
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class ChangePackageUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: ChangePackageBeanNew? = null
):BaseUiState
