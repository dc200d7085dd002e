package com.milarix.basemvvm.base.uistate

/**
 * 一个bean及传入参数的页面状态
 */
data class BeanUiStateWithParam<T, R>(
    override val pageState: PageState = PageState.SUCCESS,
    val bean: T? = null,
    val param: R? = null,
) : BaseUiState
