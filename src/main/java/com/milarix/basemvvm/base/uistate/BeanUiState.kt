package com.milarix.basemvvm.base.uistate

/**
 * 一个bean的页面状态
 */
data class BeanUiState<T>(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: T? = null,
) : BaseUiState {
    /** Callers also name the bean `data`. */
    constructor(pageState: PageState = PageState.SUCCESS, data: T?, vararg unused: Unit) : this(pageState, data)
}
