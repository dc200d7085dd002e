/*
 * Pairs two nullable operator strings in a Java-serializable value object.
 */
package com.talmefen.app.device.bean

import java.io.Serializable

data class OperatorEchoMap(val operator: String?, val packageGroupOperator: String?) : Serializable
