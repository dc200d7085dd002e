/*
 * Holds SIM identifiers, customer, sale city and network block names as nullable strings, with no
 * logic.
 */
package com.talmefen.app.diagnosis.bean

data class SimInfo(
    val iccid: String?,
    val accessNumber: String?,
    val imis3G: String?,
    val imis4G: String?,
    val custNumber: String?,
    val custName: String?,

    val saleCityName: String?,
    val netBlockStatusName: String?,
    val netBlockTypeName: String?,
)
