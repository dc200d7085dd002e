/*
 * Holds the page state and an optional change-package result bean for the result screen,
 * defaulting to SUCCESS with no bean.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class ChangePackageResultUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean:ChangePackageResultBean? = null
):BaseUiState
