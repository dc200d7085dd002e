/*
 * Immutable pair of an acwDevice flag and an optional num string.
 */
package com.talmefen.app.home.bean

data class BindResult(val acwDevice: Boolean, val num: String?)
