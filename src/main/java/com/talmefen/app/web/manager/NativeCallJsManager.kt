/*
 * Asks the page to run its queryOrderPayStatus function, skipping silently without an entry.
 */
package com.talmefen.app.web.manager

import com.norranex.agentweb.JsAccessEntrace

class NativeCallJsManager {

    fun queryOrderPayStatus(jsAccessEntrace: JsAccessEntrace?) {
        jsAccessEntrace?.quickCallJs("queryOrderPayStatus")
    }

}
