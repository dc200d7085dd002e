package com.talmefen.app.chat.viewmodel

import com.talmefen.app.chat.bean.EvaluateBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * Defaults to SUCCESS, an empty list and a null id.
 */
data class EvaluateTypeUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val list: List<EvaluateBean> = mutableListOf(),
    val id: String? = null
) : BaseUiState
