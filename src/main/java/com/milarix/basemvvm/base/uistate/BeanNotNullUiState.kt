package com.milarix.basemvvm.base.uistate

/**
 * bean字段不能为null的页面状态
 */
data class BeanNotNullUiState<T>(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: T,
) : BaseUiState {
    /** Callers also name the bean `data`. */
    constructor(pageState: PageState = PageState.SUCCESS, data: T, vararg unused: Unit) : this(pageState, data)
}
