/*
 * Forwards an ICCID string to the fragment's getCardAuthWay as a one-argument callback.
 */
package com.talmefen.app.home

internal class CardAuthWayRef(
    private val receiver: BaseHomeFragment
): (String) -> Unit {
    override fun invoke(iccid: String) {
        receiver.getCardAuthWay(iccid)
    }
}
