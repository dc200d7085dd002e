/*
 * Immutable screen state pairing a page state with a diagnosis bean; defaults give SUCCESS and a
 * bean of three empty strings.
 */
package com.talmefen.app.diagnosis.vm

import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DiagnosisCardStatusUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: DiagnosisBean = DiagnosisBean("","","")
): BaseUiState
