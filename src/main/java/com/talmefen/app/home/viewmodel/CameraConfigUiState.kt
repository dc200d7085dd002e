/*
 * Holds the camera screen state: a page state that defaults to SUCCESS and an optional
 * IdCardCaptureConfig that is null by default.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class CameraConfigUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val config: IdCardCaptureConfig? = null,
) : BaseUiState
