/*
 * Callback interface whose update receives one identifier string per notification.
 */
package com.talmefen.app.common

interface NorranexObserver {
    fun update(iccidOrSn: String)
}
