/*
 * Pairs a nullable execute status string with a nullable order status string.
 */
package com.talmefen.app.personal.bean

data class CommissionState(val executeStatus:String?,val orderStatus:String?)
