/*
 * Bundles page state with a diagnosis bean that is never null, since the default builds one from
 * three empty strings.
 */
package com.talmefen.app.diagnosis.vm

import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DiagnosisImeiIdentifyUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: DiagnosisBean = DiagnosisBean("","","")
): BaseUiState
