/*
 * Holds a page status and an optional File, which stays null unless a new instance or copy
 * supplies one.
 */
package com.talmefen.app.xizang.viewmodel

import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.PageState
import java.io.File

data class FrontImgUiState(
    override val pageState: PageState = PageState.SUCCESS,
    val file: File? = null,
) : BaseUiState
