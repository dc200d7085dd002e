/*
 * Carries a page state and diagnosis bean; as a data class, copy() can change either field while
 * keeping the other.
 */
package com.talmefen.app.diagnosis.vm

import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DiagnosisOrderExeUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: DiagnosisBean = DiagnosisBean("","","")
): BaseUiState
