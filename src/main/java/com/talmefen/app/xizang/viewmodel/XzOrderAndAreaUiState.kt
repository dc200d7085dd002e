/*
 * Combines an optional XzCardBoardInfo and a list of AreaBean entries under one page status, so
 * both are exposed through a single state object.
 */
package com.talmefen.app.xizang.viewmodel

import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.xizang.bean.XzCardBoardInfo
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class XzOrderAndAreaUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val cardBoardInfo: XzCardBoardInfo? = null,
    val list: List<AreaBean> = mutableListOf(),
) : BaseUiState
