package com.talmefen.app.base.list

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * @Description 列表ui状态对象
 */
data class BaseListUiState<T>(

    override val pageState: PageState = PageState.SUCCESS,

    val bean: T? = null

) : BaseUiState
