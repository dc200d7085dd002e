package com.talmefen.app.base.network.stateCallback

/**
 *
 * Description: 更新之前的实体类
 *
 */
data class UpdateUiState<T>(
    var isSuccess: Boolean = true,
    var data: T? = null,
    var errorMsg: String = ""
)
