/*
 * Holds the Umeng app key, message secret and channel; debug defaults to true.
 */
package com.talmefen.app.push

open class UmengConfig(
    val key: String,
    var messageSecret: String,
    val channel: String,
    var debug: Boolean = true
)
