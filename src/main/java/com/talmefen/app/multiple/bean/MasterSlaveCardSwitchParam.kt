/*
 * Pairs the current card's iccid with the iccid to switch to.
 */
package com.talmefen.app.multiple.bean

data class MasterSlaveCardSwitchParam(
    val iccid: String,
    val targetIccid: String
)
