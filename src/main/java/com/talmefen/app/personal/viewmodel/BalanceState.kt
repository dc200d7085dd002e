package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.UserInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

/**
 * The wallet's user info (its balance); starts with an empty user.
 */
data class BalanceState(
    override val pageState: PageState = PageState.SUCCESS,
    val data: UserInfoBean = UserInfoBean("", 0, "", "", "", "")
) : BaseUiState {
    val state: PageState get() = pageState
}
