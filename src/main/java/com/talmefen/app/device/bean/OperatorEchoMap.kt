package com.talmefen.app.device.bean

/**
 * Both values are nullable; either may be absent independently of the other.
 */
data class OperatorEchoMap(val operator: String?, val packageGroupOperator: String?)
