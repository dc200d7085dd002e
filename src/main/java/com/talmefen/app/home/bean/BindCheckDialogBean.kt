package com.talmefen.app.home.bean

/**
 * 校验弹窗信息
 */
data class BindCheckDialogBean(
    /***
     * 等待时长
     */
    var waitTime: Int?,
    /***
     * 提示信息
     */
    var message: String?,
    /***
     * 是否弹窗 true-提示弹窗,false-不提示
     */
    var promptFlag: Boolean?
)
