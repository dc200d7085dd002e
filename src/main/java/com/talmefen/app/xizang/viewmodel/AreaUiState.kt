/*
 * Pairs a page status with a list of AreaBean entries; by default the status is SUCCESS and the
 * list is empty.
 */
package com.talmefen.app.xizang.viewmodel

import com.talmefen.app.area.bean.AreaBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class AreaUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val list: List<AreaBean> = mutableListOf(),
) : BaseUiState
