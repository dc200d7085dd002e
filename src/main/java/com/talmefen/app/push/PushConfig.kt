/*
 * Pairs a push brand with its id, key and secret; open for subclassing.
 */
package com.talmefen.app.push

open class PushConfig(
    val brand: PushBrand,
    val id: String = "",
    val key: String = "",
    val secret: String = ""
)
