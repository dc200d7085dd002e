/*
 * Screen state that pairs a page state with user info, defaulting to SUCCESS and a bean of blank
 * values.
 */
package com.talmefen.app.personal.viewmodel

import com.talmefen.app.personal.bean.UserInfoBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class UserInfoUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: UserInfoBean = UserInfoBean("",0,"","","","")
): BaseUiState
