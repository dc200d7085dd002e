/*
 * Holds the outcome flag of a check and its description, and either may be null.
 */
package com.talmefen.app.personal.bean

data class CheckBean(
    val checkResult: Boolean?,
    val checkResultDesc: String?
)
