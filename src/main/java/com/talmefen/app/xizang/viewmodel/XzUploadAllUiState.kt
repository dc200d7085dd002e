/*
 * UI state pairing a page state with an XzUploadBean; defaults let it be built without arguments,
 * starting at SUCCESS.
 */
package com.talmefen.app.xizang.viewmodel

import com.talmefen.app.xizang.bean.XzUploadBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class XzUploadAllUiState(
    override val pageState: PageState = PageState.SUCCESS,

    val info: XzUploadBean = XzUploadBean()
) : BaseUiState
