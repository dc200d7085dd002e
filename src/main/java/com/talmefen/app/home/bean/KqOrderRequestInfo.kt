/*
 * Mutable holder for one order request key, null until it is assigned.
 */
package com.talmefen.app.home.bean

class KqOrderRequestInfo {
    var orderRequestKey: String? = null
}
