/*
 * Page state plus an optional one-click bean; unlike the other diagnosis states, the bean defaults
 * to null, so readers must null-check.
 */
package com.talmefen.app.diagnosis.vm

import com.talmefen.app.diagnosis.bean.OneClickDiagnosisBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class OneClickDiagnosisUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: OneClickDiagnosisBean? = null
): BaseUiState
