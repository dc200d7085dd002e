/*
 * showDialog() is true only when tipsFlag is true and tips is neither null nor empty.
 */
package com.talmefen.app.home.bean

import android.text.TextUtils

/**
 * 绑定卡校验弹窗信息
 */
data class BindCheckCRATNDialogBean(
    /** 是否显示弹窗 */
    val tipsFlag: Boolean?,
    /** 弹窗提示信息 */
    val tips: String?
) {
    fun showDialog(): Boolean = tipsFlag == true && !TextUtils.isEmpty(tips)
}
