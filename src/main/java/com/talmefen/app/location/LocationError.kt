/*
 * Lists the kinds of location failure, each with a fixed string code.
 */
package com.talmefen.app.location

enum class LocationError(val code: String) {
    COMMON("-100001"),
    PERMISSION("-100002"),
    UNKNOWN("-100003")
}
