/*
 * Holds the screen state for a promotion detail list: the list of promotions, a notice text and an
 * optional type code.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.promotion.bean.CommonPromotionListBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * Every field has a default, so an empty successful state can be built with no arguments.
 */
data class ActDetailUiState(
    override val pageState: PageState = PageState.SUCCESS,
    var actList: List<CommonPromotionListBean> = mutableListOf(),
    var noticeText: String = "",
    var type: Int? = 0,
    ): BaseUiState
