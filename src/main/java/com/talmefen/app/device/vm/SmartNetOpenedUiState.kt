/*
 * Holds the smart-net switch screen state: page status, the switch value, and a caller-supplied
 * flag, with null meaning not known.
 */
package com.talmefen.app.device.vm

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class SmartNetOpenedUiState(
    override val pageState: PageState = PageState.SUCCESS,

    val opened: Boolean? = null,
    val initData: Boolean? = null
) : BaseUiState
