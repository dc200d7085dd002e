package com.talmefen.app.home.viewmodel

import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 视频采集配置和台词的UI状态
 */
data class VideoConfigUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val config: IdCardCaptureConfig? = null,
    val readNum: String? = null
) : BaseUiState
