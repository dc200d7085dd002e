/*
 * Holds the area list, an ID-card flag and page state.
 */
package com.talmefen.app.shopping.viewmodel

import com.talmefen.app.area.bean.AreaProBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * A plain class, not a data class, so it has no copy() and uses reference equality; needIdCard
 * defaults to true.
 */
class ShoppingDetailInfo(
    val areaList: MutableList<AreaProBean> = arrayListOf(),
    val needIdCard: Boolean = true,
    override val pageState: PageState = PageState.SUCCESS
) : BaseUiState
