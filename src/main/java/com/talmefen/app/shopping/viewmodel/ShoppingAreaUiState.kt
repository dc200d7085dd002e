/*
 * Pairs a page state with a mutable list of AreaProBean items.
 */
package com.talmefen.app.shopping.viewmodel

import com.talmefen.app.area.bean.AreaProBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class ShoppingAreaUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val list: MutableList<AreaProBean> = arrayListOf()
) : BaseUiState
