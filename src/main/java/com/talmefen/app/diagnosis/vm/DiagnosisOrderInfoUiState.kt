/*
 * Screen state of a page state plus diagnosis bean, defaulting to SUCCESS with a bean of three
 * empty strings.
 */
package com.talmefen.app.diagnosis.vm

import com.talmefen.app.diagnosis.bean.DiagnosisBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class DiagnosisOrderInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: DiagnosisBean = DiagnosisBean("","","")
): BaseUiState
