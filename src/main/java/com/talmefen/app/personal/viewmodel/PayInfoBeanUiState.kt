package com.talmefen.app.personal.viewmodel

import com.talmefen.app.home.bean.PayInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 支付信息界面状态数据
 */
data class PayInfoBeanUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: PayInfoBean? = null
) : BaseUiState
