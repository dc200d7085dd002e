/*
 * UI state for an ID-info screen: a page state, SUCCESS by default, plus an optional IdInfoBean.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.IdInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class IdInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val idInfo: IdInfoBean? = null
) : BaseUiState
