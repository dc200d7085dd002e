/*
 * Holds a page state and a non-null diagnosis bean; with no arguments it reports SUCCESS and three
 * empty bean strings.
 */
package com.talmefen.app.diagnosis.vm

import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DiagnosisImeiChangedUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: DiagnosisBean = DiagnosisBean("","","")
): BaseUiState
