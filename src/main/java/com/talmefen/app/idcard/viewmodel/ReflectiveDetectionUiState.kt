package com.talmefen.app.idcard.viewmodel

import com.talmefen.app.opencv.ReflectiveResult
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 反光检测UI状态
 *
 * @property pageState 界面加载状态
 * @property result 反光检测结果
 */
data class ReflectiveDetectionUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val result: ReflectiveResult = ReflectiveResult(false)
) : BaseUiState
