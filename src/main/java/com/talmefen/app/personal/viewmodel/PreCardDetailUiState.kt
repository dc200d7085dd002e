package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.PreCardDetailBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 卡详情界面状态数据
 */
data class PreCardDetailUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PreCardDetailBean = PreCardDetailBean(null, ArrayList(), null, null, null, null, -1)
) : BaseUiState
