package com.talmefen.app.base.network.stateCallback

/**
 *
 * Description: 收藏之前的实体类
 *
 */
data class CollectUiState(
    var isSuccess: Boolean = true,
    var collect: Boolean = false,
    var id:Int = -1,
    var errorMsg: String = ""
)
