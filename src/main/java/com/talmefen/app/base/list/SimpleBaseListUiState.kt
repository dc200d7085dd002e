/*
 * Immutable snapshot of a list screen: its page state plus its items, defaulting to SUCCESS with
 * no items.
 */
package com.talmefen.app.base.list

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class SimpleBaseListUiState<IB>(
    override val pageState: PageState = PageState.SUCCESS,
    val list: List<IB> = mutableListOf()
) : BaseUiState
