/*
 * Immutable UI state that pairs a page state, SUCCESS by default, with a freshly built
 * ImUploadBean.
 */
package com.talmefen.app.chat.viewmodel

import com.talmefen.app.chat.bean.ImUploadBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class ImUploadFileUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val info: ImUploadBean = ImUploadBean(),
) : BaseUiState
