package com.talmefen.app.base.network.stateCallback

/**
 *
 * Description: 分页数据的实体类
 *
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean, //网络请求是否成功
    val errMessage: String = "",//请求或者解析错误的话的错误信息，已经给默认值
    val isRefresh: Boolean = false,//是否是刷新
    val isEmpty: Boolean = false,//返回的数据是否是空
    val hasMore: Boolean = false,//是否还有更多数据
    val isFirstEmpty: Boolean = false,//第一页数据就为空
    val listData: MutableList<T> = mutableListOf()//因为不少地方都要根据条目判断，所以给个空集合
)
