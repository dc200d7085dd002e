/*
 * Holds six nullable per-brand market update flags, each false unless set, nested in VersionData
 * as its market strategy.
 */
package com.talmefen.app.version.bean

data class UpdateStrategyBean(
    val xiaomiUpdateByMarket: Boolean? = false,
    val oppoUpdateByMarket: Boolean? = false,
    val vivoUpdateByMarket:  Boolean?  = false,
    val meizuUpdateByMarket:  Boolean? = false,
    val huaweiUpdateByMarket: Boolean? = false,
    val honorUpdateByMarket: Boolean? = false,
)
