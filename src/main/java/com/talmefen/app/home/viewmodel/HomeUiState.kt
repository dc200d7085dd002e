/*
 * Holds the home screen state: a page state that defaults to SUCCESS and a mutable card list that
 * starts empty. copy() keeps the same list instance.
 */
package com.talmefen.app.home.viewmodel

import com.talmefen.app.home.bean.CardListBean
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState

data class HomeUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val cardList: MutableList<CardListBean> = arrayListOf()
) : BaseUiState
