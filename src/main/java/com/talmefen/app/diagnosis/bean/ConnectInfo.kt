/*
 * Plain holder for a connection property and its advice text, both possibly null.
 */
package com.talmefen.app.diagnosis.bean

data class ConnectInfo(
    val connectProperty: String?,
    val advice: String?
)
