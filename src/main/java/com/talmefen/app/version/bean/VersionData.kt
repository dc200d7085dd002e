/*
 * Carries one version-check result; every field is required, with the per-brand market flags
 * nested in UpdateStrategyBean.
 */
package com.talmefen.app.version.bean

data class VersionData(
    val showDialog: Boolean,             // 客户端是否需要展示弹框
    val forceUpdateFlag: Boolean,        // 新版本强制更新标识
    val apkDownloadUrl: String,          // 应用下载地址
    val updateContent: String,           // 更新内容
    val tip: String,
    val marketUpdateStrategy: UpdateStrategyBean,
)
