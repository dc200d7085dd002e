/*
 * Holds app settings whose nullable fields default to an empty URL and password sign-in turned
 * off.
 */
package cn.selnono.menglian.base.bean

data class AppConfigBean(
    var externalWebUrl: String? = "",
    var signInByPasswordEnabled: Boolean? = false
)
