/*
 * Describes a version record; every field has a default, so it builds with no arguments.
 */
package com.talmefen.app.personal.bean

data class VersionBean(
    var createTime: String? = "",
    var forceUpdateFlag: Boolean = false,
    var platform: String? = "",
    var updateUrl: String? = "",
    var versionCode: String = "",
    var versionNum: String? = "",
    var updateContent: String? = ""
)
