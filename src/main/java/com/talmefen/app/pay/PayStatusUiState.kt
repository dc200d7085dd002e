/*
 * Payment outcome state for the UI: by default success is false, code is -1, desc is empty and the
 * page state is SUCCESS.
 */
package com.talmefen.app.pay

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class PayStatusUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val success: Boolean = false,
    val code: Int = -1,
    val desc: String = "",
) : BaseUiState
